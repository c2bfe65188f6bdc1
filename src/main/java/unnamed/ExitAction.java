package unnamed;

import driver.Driver;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * The action triggered by pressing the Escape key in the main window.
 * 
 * 
 */
public final class ExitAction extends AbstractAction {

	private Driver driver;
	
	public ExitAction(final Driver d) {
		driver = d;
	}
	
	@Override
    public final void actionPerformed(final ActionEvent ae) {
		// Closes the sequencer before ending the JVM with status 0, the same as ExitListener.
		driver.getSequencer().close();
		System.exit(0);
    }

}
