/*
 * Loads a saved pattern into the GUI. Playback is stopped, the pattern store reads a beat grid and
 * builds the cells the content panel shows, and each grid button's on flag and icon are set from
 * that grid. Afterward the beat is flagged as playing. When playback is running and the store
 * reports a loaded file, the permutation and restart controls are shown and the loop restarts with
 * the panel's pattern.
 */
package unnamed;

import driver.Driver;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.sound.midi.InvalidMidiDataException;
import javax.sound.midi.MidiUnavailableException;

/**
 * The listener for the load button which loads a pattern file into the GUI for the user to inspect a loaded pattern.
 * 
 */
public final class LoadListener implements ActionListener {

    private Driver driver;

    public LoadListener(final Driver d) {
	driver = d;
    }

    @Override
    public final void actionPerformed(final ActionEvent ae) {
        driver.getSequencer().close();

        try {
            // The grid must be at least rowCount by columnCount. A value of 1 marks a hit, and any
            // other value is off.
            int[][] grid = driver.getPatternStore().openBeat();

            driver.getContentPanel().showCells(driver.getPatternStore().buildCells());

            for (int row = 0; row < driver.getRowCount(); row++) {
                for (int column = 0; column < driver.getColumnCount(); column++) {
                    driver.getBeatButtons()[row][column].on = grid[row][column] == 1;
                    if (grid[row][column] == 1) {
                    	driver.getBeatButtons()[row][column].setIcon(driver.greenBeatIcon);
                    } else {
                    	driver.getBeatButtons()[row][column].setIcon(driver.goldBeatIcon);
                    }
                }
            }
        } catch (FileNotFoundException ex) {
            // Read failures are only logged; the buttons keep their previous states, and the code
            // below still runs.
            Logger.getLogger(Driver.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IOException ex) {
            Logger.getLogger(Driver.class.getName()).log(Level.SEVERE, null, ex);
        }

        // This is set even when loading failed, so the grid is treated as holding a beat either
        // way.
        driver.setPlaying(true);

        // Unlike a cell click, this path leaves the save button's visibility unchanged.
        if (driver.isRunning() && driver.getPatternStore().isFileLoaded()) {
        	driver.getRestartButton().setVisible(true);
        	driver.getPermutationField().setVisible(true);
        	driver.getPermutationUpButton().setVisible(true);
        	driver.getPermutationDownButton().setVisible(true);
        	driver.getPermutationLabel().setVisible(true);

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
