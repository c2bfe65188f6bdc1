package unnamed;

import driver.Driver;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * The listener for the start over button.  Clears all states of the grid of ToggleButtons and sets
 * the isPlaying value to false.  Sets the controls of the GUI to invisible.
 * 
 */
public final class ResetListener implements ActionListener {

    private Driver driver;

    public ResetListener(final Driver d) {
	driver = d;
    }

    @Override
    public final void actionPerformed(final ActionEvent ae) {
	driver.getSequencer().close();
	// With playing false, ApplyInputListener and the tempo buttons do nothing, and the tempo field
	// only stores a new tempo.
	driver.setPlaying(false);

	for (int row = 0; row < driver.getRowCount(); row++) {
	    for (int c = 0; c < driver.getColumnCount(); c++) {
		driver.getBeatButtons()[row][c].setIcon(driver.goldBeatIcon);
		// Both icon and state are cleared, so showBeat receives an all-off grid.
		driver.getBeatButtons()[row][c].setOff();
	    }
	}

	driver.getContentPanel().showBeat(driver.getBeatButtons());

	// The controls shown by CellClickListener stay hidden until the next cell click.
	driver.getRestartButton().setVisible(false);
	driver.getPermutationField().setVisible(false);
	driver.getPermutationUpButton().setVisible(false);
	driver.getPermutationDownButton().setVisible(false);
	driver.getPermutationLabel().setVisible(false);
	driver.getSaveButton().setVisible(false);

	driver.getContentPanel().repaint();
    }
}
