/*
 * Steps the beat back by one permutation. The field is refreshed, the content panel's
 * permuteBeatBack recomputes the on/off grid, and each button's icon is set from it. A running
 * loop is reloaded with the panel's pattern and played again; when playback is paused, the
 * sequencer is only closed.
 */
package unnamed;

import driver.Driver;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.sound.midi.InvalidMidiDataException;
import javax.sound.midi.MidiUnavailableException;

/**
 * The listener for the decrement button of the permutation field.  Steps the beat back to the previous permutation via button press,
 * wrapping around to 24.
 * 
 */
public final class DefaultSizeListener implements ActionListener {
	
    private Driver driver;

    public DefaultSizeListener(final Driver d) {
        driver = d;
    }

    @Override
    public final void actionPerformed(final ActionEvent ae) {
        // The field shows the panel's permutation as it stands before the step back, with zero or
        // any negative value shown as 24. For example, 0 shows 24 and 7 shows 7.
        int permutation = driver.getContentPanel().getPermutation();

        if (permutation <= 0) {
            permutation = 24;
        }

        driver.getPermutationField().setText(Integer.toString(permutation));
        driver.setBeatStates(new boolean[driver.getRowCount()][driver.getColumnCount()]);

        driver.setBeatStates(driver.getContentPanel().permuteBeatBack(driver.getBeatButtons()));

        for (int row = 0; row < driver.getRowCount(); row++) {
        	for (int c = 0; c < driver.getColumnCount(); c++) {
        		if (driver.getBeatStates()[row][c]) {
        			driver.getBeatButtons()[row][c].setIcon(driver.greenBeatIcon);
        		} else {
        			driver.getBeatButtons()[row][c].setIcon(driver.goldBeatIcon);
        		}
        	}
        }

        // Closing first stops any playback. If setPattern fails below, the error is only logged
        // and play is still called.
        driver.getSequencer().close();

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
