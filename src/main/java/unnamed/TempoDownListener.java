/*
 * Lowers the tempo by 3 on each press while a beat is playing and running. The field is updated,
 * and the sequencer is replaced by a new MidiPlayer at that tempo, loaded with the panel's pattern
 * and started.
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
 * The listener for the decrement button of the tempo field.  Decrements the looping tempo of the MIDI sequencer
 * via button press.
 * 
 */
public final class TempoDownListener implements ActionListener {

    private Driver driver;

    public TempoDownListener(final Driver d) {
	driver = d;
    }

    @Override
    public final void actionPerformed(final ActionEvent ae) {
        // The new tempo comes from the current sequencer. For example, 120 becomes 117, while 2
        // becomes -1, fails the 0 to 300 check, and the press does nothing.
        int tempo = driver.getSequencer().getTempo();

        tempo -= 3;

        if (driver.getSequencer() != null 
        		&& driver.isPlaying() 
        		&& driver.isRunning() 
        		&& tempo >= 0 && tempo <= 300) {
            driver.getTempoField().setText(Integer.toString(tempo));

            driver.getSequencer().stop();
            driver.getSequencer().close();
            // The old player is stopped, closed and dropped before its replacement is built.
            driver.setSequencer(null);

            try {
                driver.setSequencer(new MidiPlayer(tempo));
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
