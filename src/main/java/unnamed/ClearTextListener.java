package unnamed;

import driver.Driver;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * The listener for the permutation field of the GUI, which simply clears the text contents of the component
 * when the user clicks on it.
 * 
 * 
 */
public final class ClearTextListener extends MouseAdapter {

    private Driver driver;

    public ClearTextListener(final Driver d) {
	driver = d;
    }

    /**
     * Override for the mouse adapter class -- replaces the contents of the text field with an empty string when clicked.
     */
	@Override
	public final void mouseClicked(final MouseEvent me) {
		// The field is left empty; pressing Enter on it then fails to parse, and
		// ApplyInputListener changes nothing.
		driver.getPermutationField().setText("");
	}

}
