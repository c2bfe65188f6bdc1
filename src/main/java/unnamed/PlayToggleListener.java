package unnamed;

import driver.Driver;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.sound.midi.InvalidMidiDataException;
import javax.sound.midi.MidiUnavailableException;
import javax.swing.ImageIcon;

/**
 * The listener for the Pause/Mute button.  Toggles between putting the looping MIDI data on pause and resuming playback when
 * the button is pressed.
 * 
 */
public final class PlayToggleListener implements ActionListener {

    private ImageIcon playingIcon;
    private ImageIcon idleIcon;
    private Driver driver;

    /**
     * Default constructor.  Sets the playingIcon and idleIcon data members to the given images,
     * and sets the driver. 
     * 
     * @param d
     * @param playing
     * @param idle
     */
    public PlayToggleListener(final Driver d, final ImageIcon playing, final ImageIcon idle) {
    	driver = d;
        playingIcon = playing;
        idleIcon = idle;
    }

    /**
     * The action method, which will stop playback (make it dormant) if the button is pressed while the sequencer is active, or
     * start the playback again (resume) if the button is pressed during dormant playback.
     */
    @Override
    public final void actionPerformed(final ActionEvent ae) {
        // The mute button's icon holds the play state: playingIcon means sound is on, so this
        // press pauses.
        if (driver.getMuteButton().getIcon() == playingIcon) {
            driver.getSequencer().close();
            driver.getMuteButton().setIcon(idleIcon);
            // With running false, the other listeners close the sequencer without restarting it.
            driver.setRunning(false);
        } else {
            try {
                // Resuming loads the panel's current pattern, which picks up edits made while
                // paused.
                driver.getSequencer().setPattern(driver.getContentPanel().getPattern());
            } catch (MidiUnavailableException ex) {
                Logger.getLogger(Driver.class.getName()).log(Level.SEVERE, null, ex);
            } catch (InvalidMidiDataException ex) {
                Logger.getLogger(Driver.class.getName()).log(Level.SEVERE, null, ex);
            }

            // Running is set before play so edits made from now on restart playback.
            driver.setRunning(true);
            driver.getSequencer().play();
            driver.getMuteButton().setIcon(playingIcon);
        }
    }
}
