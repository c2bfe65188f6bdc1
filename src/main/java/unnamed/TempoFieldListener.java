/*
 * Applies a tempo typed into the tempo field. Text that is not an integer after trimming is
 * ignored, as is any value outside 0 to 300. An accepted value restarts the loop at that tempo
 * when a beat is playing and running; otherwise it is set on the stopped sequencer.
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
 * The listener for the tempo field.  Changes the looping tempo of the MIDI sequencer
 * depending on the value submitted in the text field.
 * 
 */
public final class TempoFieldListener implements ActionListener {

    private Driver driver;

    public TempoFieldListener(final Driver d) {
    	driver = d;
    }

    @Override
    public final void actionPerformed(final ActionEvent ae) {
        String input = driver.getTempoField().getText();
        int tempo;
        try {
        	tempo = Integer.parseInt(input.trim());
        } catch (NumberFormatException ex) {
        	return;
        }

        // For example, 140 with a running beat closes the sequencer, sets 140, reloads the panel's
        // pattern and plays. A value of 301 changes nothing and leaves the typed text in place.
        if (driver.getSequencer() != null 
        		&& driver.isPlaying() 
        		&& driver.isRunning() 
        		&& tempo >= 0 && tempo <= 300) {
        	driver.setRunning(true);

        	driver.getSequencer().close();
        	driver.getSequencer().setTempo(tempo);
        	
        	try {
        		driver.getSequencer().setPattern(driver.getContentPanel().getPattern());
        	} catch (MidiUnavailableException ex) {
        		Logger.getLogger(Driver.class.getName()).log(Level.SEVERE, null, ex);
        	} catch (InvalidMidiDataException ex) {
        		Logger.getLogger(Driver.class.getName()).log(Level.SEVERE, null, ex);
        	}

        	driver.getSequencer().play();
        } else if (tempo >= 0 && tempo <= 300) {
        	driver.getSequencer().close();
        	driver.getSequencer().setTempo(tempo);
        }
    }
}
