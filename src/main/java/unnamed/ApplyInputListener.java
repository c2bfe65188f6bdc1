package unnamed;

import driver.Driver;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.sound.midi.InvalidMidiDataException;
import javax.sound.midi.MidiUnavailableException;

/**
 * The listener for the permutation field.  Gets the current contents of the text field and checks to see if it's valid (positive integer value
 * lesser than or equal to 24).  If it determines the value to be valid, translates the current pattern state via setPermutation(int) to
 * reflect the new permutation number.
 * 
 */
public final class ApplyInputListener implements ActionListener {

    private Driver driver;

    public ApplyInputListener(final Driver d) {
	driver = d;
    }

    @Override
    public final void actionPerformed(final ActionEvent ae) {
	String input = driver.getPermutationField().getText();
	int permutation;
	try {
	    // Surrounding spaces are trimmed; any non-integer input, including an empty field, returns
	    // without touching the pattern.
	    permutation = Integer.parseInt(input.trim());
	} catch (NumberFormatException ex) {
	    return;
	}

	// Only values 1 through 24 are applied, and only once a beat has been entered; out-of-range
	// numbers are ignored without feedback.
	if (driver.getSequencer() != null 
			&& driver.isPlaying() 
			&& permutation > 0 && permutation <= 24) {
	    // The tempo is read before close and set again afterwards so the rebuilt loop keeps the
	    // current speed.
	    int tempo = driver.getSequencer().getTempo();

	    driver.getSequencer().close();
	    driver.getSequencer().setTempo(tempo);

	    driver.getContentPanel().setPermutation(permutation);
	    // Writes back the text exactly as typed, before trimming.
	    driver.getPermutationField().setText(input);

	    driver.setBeatStates(new boolean[driver.getRowCount()][driver.getColumnCount()]);
	    driver.setBeatStates(driver.getContentPanel().permuteBeatBack(driver.getBeatButtons()));

	    // Repaints each cell from the permuted states: green for on, gold for off.
	    for (int row = 0; row < driver.getRowCount(); row++) {
		for (int c = 0; c < driver.getColumnCount(); c++) {
		    if (driver.getBeatStates()[row][c]) {
		    	driver.getBeatButtons()[row][c].setIcon(driver.greenBeatIcon);
		    } else {
		    	driver.getBeatButtons()[row][c].setIcon(driver.goldBeatIcon);
		    }
		}
	    }

	    driver.getSequencer().close();

	    // Playback restarts only while running, so a loop paused by the play toggle stays silent.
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

	    driver.getContentPanel().repaint();
	}
    }
}
