/*
 * Its only work is constructing a Driver and discarding the reference.
 */
package unnamed;

import driver.Driver;

import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.sound.midi.InvalidMidiDataException;
import javax.sound.midi.MidiUnavailableException;

/**
 * Launches the GUI by creating the Driver.
 *
 */
public final class LauncherRunnable implements Runnable {

	/**
	 * Run method for the thread.
	 */
	public final void run() {
		//  GUI Launcher
		try {
			// MIDI and I/O exceptions thrown while constructing the Driver are logged at SEVERE,
			// and run then returns normally.
			new Driver();
		} catch (MidiUnavailableException ex) {
			Logger.getLogger(Driver.class.getName()).log(Level.SEVERE, null, ex);
		} catch (InvalidMidiDataException ex) {
			Logger.getLogger(Driver.class.getName()).log(Level.SEVERE, null, ex);
		} catch (IOException ex) {
			Logger.getLogger(Driver.class.getName()).log(Level.SEVERE, null, ex);
		}
	}
}
