package unnamed;

import driver.Driver;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * The listener for the ExitButton.  Closes Java.
 * 
 */
public final class ExitListener implements ActionListener {

    private Driver driver;

    /**
     * Default constructor.  Sets the driver.
     * 
     * @param d
     */
    public ExitListener(final Driver d) {
	driver = d;
    }

    /**
     * The action performed by the listener.  Closes the sequencer then exits Java.
     */
    @Override
    public final void actionPerformed(final ActionEvent ae) {
	// The same shutdown as ExitAction, which serves the Escape key: the sequencer is closed first,
	// then the JVM ends with status 0.
	driver.getSequencer().close();
	System.exit(0);
    }

}
