/*
 * Handles a click on one grid button. The beat drops back to permutation 1, the button's icon and
 * the content panel's cell are flipped, and the loop is rebuilt from the new pattern if it is
 * running. The click also makes the restart, permutation and save controls visible.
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
 * The listener class for the grid of ToggleButtons -- 
 * notifies the contentPanel of status updates when a ToggleButton is toggled.
 * 
 * 
 */
public final class CellClickListener implements ActionListener {

    /**
     * Grid row and column of the button this listener was built for; they are fixed for its
     * lifetime.
     */
    private int row;
    
    private int column;

    private Driver driver;

    public CellClickListener(final Driver d, final int r, final int c) {
    	driver = d;
        row = r;
        column = c;
    }

    @Override
    public final void actionPerformed(final ActionEvent ae) {
    	// Any edit discards the current permutation, so the field is reset to match. Playing is
    	// set true, which the tempo and permutation listeners check before they restart playback.
    	driver.getContentPanel().resetPermutation();
    	driver.getPermutationField().setText("1");
    	driver.setPlaying(true);
    	
        ToggleButton cmp = (ToggleButton) ae.getSource();

        // Gold becomes green, and any other icon becomes gold.
        cmp.setIcon(cmp.getIcon() == driver.goldBeatIcon
                ? driver.greenBeatIcon : driver.goldBeatIcon);

        driver.getContentPanel().toggleCell(driver.getBeatButtons(), row, column);

        // Playback is stopped first and restarted only when running, so a paused loop stays silent
        // after the edit.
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

        driver.getRestartButton().setVisible(true);
        driver.getPermutationField().setVisible(true);
        driver.getPermutationUpButton().setVisible(true);
        driver.getPermutationDownButton().setVisible(true);
        driver.getPermutationLabel().setVisible(true);
        driver.getSaveButton().setVisible(true);

        driver.getContentPanel().repaint();
    }
}
