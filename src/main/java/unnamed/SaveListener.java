/*
 * Writes the current grid to a pattern file. The pattern store turns the beat buttons into hit
 * data and saves it. Playback is stopped while this happens and restarted afterward only if it was
 * running.
 */
package unnamed;

import driver.Driver;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.sound.midi.InvalidMidiDataException;
import javax.sound.midi.MidiUnavailableException;
import javax.swing.JOptionPane;

/**
 * The listener for the Save button.  Leads to user generating a pattern file exactly replicating the current state of the GUI.
 * 
 */
public final class SaveListener implements ActionListener {

    private Driver driver;

    public SaveListener(final Driver d) {
	driver = d;
    }

    @Override
    public final void actionPerformed(final ActionEvent ae) {
    	// Closing first means the loop is silent during the save and during any error dialog.
    	driver.getSequencer().close();
    	
    	try {
    		driver.getPatternStore().saveBeat(driver.getPatternStore().applyHits(driver.getBeatButtons()));
    	} catch (IOException ex) {
    		Logger.getLogger(Driver.class.getName()).log(Level.SEVERE, null, ex);
    		// A failed save is logged, and its message is shown in a modal error dialog. Playback
    		// resumes only after the dialog is dismissed.
    		JOptionPane.showMessageDialog(driver, ex.getMessage(), "perMUbeat Save As...", JOptionPane.ERROR_MESSAGE);
    	}

    	if (driver.isRunning()) {
    		try {
    			driver.getSequencer().setPattern(driver.getContentPanel().getPattern());
    		} catch (MidiUnavailableException ex) {
    			Logger.getLogger(Driver.class.getName()).log(Level.SEVERE, null, ex);
    		} catch (InvalidMidiDataException ex) {
    			Logger.getLogger(Driver.class.getName()).log(Level.SEVERE, null, ex);
    		}

    		driver.getSequencer().play();
    	}
    }
}
