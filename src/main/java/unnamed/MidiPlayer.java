/*
 * Plays a one-bar drum loop through the Java Sound MIDI system. setPattern takes a 4 by 4 grid of
 * per-beat hit masks, puts a fixed count-off row above it, turns every mask into tick times with
 * NoteTable, and writes one note-on and note-off pair per hit. A sequencer with no default device
 * is wired to a separately opened synthesizer and set to loop without end. setPattern has to run
 * before play, which, like stop, does nothing while no sequencer exists; close releases both
 * devices.
 */
package unnamed;

import javax.sound.midi.InvalidMidiDataException;
import javax.sound.midi.MidiEvent;
import javax.sound.midi.MidiSystem;
import javax.sound.midi.MidiUnavailableException;
import javax.sound.midi.Receiver;
import javax.sound.midi.Sequence;
import javax.sound.midi.Sequencer;
import javax.sound.midi.ShortMessage;
import javax.sound.midi.Synthesizer;
import javax.sound.midi.Track;

public final class MidiPlayer {

	/**
	 * Beats in the bar and MIDI ticks per quarter note; beat k starts at tick k * 12.
	 */
	private static int BEATS = 4;	
	private static int TICKS = 12;

	/**
	 * 127 is the highest MIDI velocity.
	 */
	private int velocity = 127;
	private int tempo; 
	private Sequencer sequencer;
	private Synthesizer synthesizer;
	private Sequence sequence;
	private ShortMessage message;
	private Track track;
	private MidiEvent event;

	private int[] drumNotes;
	private int[][] grid;
	private int[][] pattern;
	private NoteTable[][][] notes;

	public MidiPlayer(int bpm){

		tempo = bpm;
		// Row 0 is the count-off row, each value 8, giving one hit at the start of every beat;
		// rows 1 to 4 hold the pattern.
		grid = new int[5][4];

		grid[0][0] = 8;
		grid[0][1] = 8;
		grid[0][2] = 8;			
		grid[0][3] = 8;	

		new DrumKit(); 
		drumNotes = new int[5];		// General MIDI percussion note numbers
		drumNotes[0] = 76;
		drumNotes[1] = 51;
		drumNotes[2] = 38;
		drumNotes[3] = 36;	
		drumNotes[4] = 44;	
	}


	public final void setPattern(int[][] in) throws InvalidMidiDataException, MidiUnavailableException{

		// Row r of in goes to grid row r + 1; in is expected to be 4 by 4 with values 0 to 15.
		for (int row = 0; row < in.length; row++)
			for (int col = 0; col < in.length; col++)
				grid[row+1][col] = in[row][col];

		// pattern and grid are the same array, so later calls overwrite the same rows.
		pattern = grid; 
		notes = NoteTable.build(pattern);

		// false means the sequencer is not connected to the default synthesizer, so sound only
		// comes through the receiver wired below.
		sequencer = MidiSystem.getSequencer(false);
		sequencer.open(); 
		sequencer.setTempoInBPM(tempo);

		sequence = new Sequence(Sequence.PPQ, TICKS);					
		buildTrack(); 	

		sequencer.setSequence(sequence);
		synthesizer = MidiSystem.getSynthesizer();
		synthesizer.open();

		Receiver receiver = synthesizer.getReceiver();
		sequencer.getTransmitter().setReceiver(receiver);

		// A loop end of -1 means the end of the sequence, and a count of -1 loops until stop;
		// every hit ends by tick 12 of its beat, so the last event sits at 12 + 3 * 12 = 48.
		sequencer.setLoopStartPoint(0);
		sequencer.setLoopEndPoint(-1);					
		sequencer.setLoopCount(-1);
	}

	// getters and setters

	public final int getTempo(){
		return tempo;

	}

	public final void setTempo(int input){
		tempo = input;
	}

	public final void play(){
		if (sequencer != null)
			sequencer.start();
	}

	public final void stop(){
		if (sequencer != null)
			sequencer.stop();
	}

	public final void close(){
		if (sequencer != null) {
			sequencer.stop();
			sequencer.close();
			if (synthesizer != null)
				synthesizer.close();
		}
		sequencer = null;
		synthesizer = null;
	}

	private void buildTrack() throws InvalidMidiDataException{
		track = sequence.createTrack();		

		// add hits to the first beat placeholder row
		// this is a count off for the beats

		for (int k = 0; k < BEATS; k++){
			// The count-off only needs slot 0, since value 8 yields a single hit; equal on and off
			// ticks mark an empty slot.
			if(notes[0][k][0].getOnTick() != notes[0][k][0].getOffTick()){			
				addNote(ShortMessage.NOTE_ON, drumNotes[0], notes[0][k][0].getOnTick() + (k*TICKS), velocity);
				addNote(ShortMessage.NOTE_OFF, drumNotes[0], notes[0][k][0].getOffTick() + (k*TICKS), velocity);						
			}
		}

		// add hits to the rest of the rows 
		for (int drum = 1; drum < 5; drum++)
			for (int beat = 0; beat < BEATS; beat++)
				for (int subdivision = 0; subdivision < 4; subdivision++)
					if(notes[drum][beat][subdivision].getOnTick() != notes[drum][beat][subdivision].getOffTick()){			
						// Example: mask 1 on beat 2 gives a note on at 10 + 2 * 12 = 34 and a note
						// off at 36.
						addNote(ShortMessage.NOTE_ON, drumNotes[drum], notes[drum][beat][subdivision].getOnTick() + (beat*TICKS), velocity);
						addNote(ShortMessage.NOTE_OFF, drumNotes[drum], notes[drum][beat][subdivision].getOffTick() + (beat*TICKS), velocity);						
					}
	}

	private void addNote(int onOrOff, int drum, long time, int velocity) throws InvalidMidiDataException{
		message = new ShortMessage(); 
		// channel index 9 is the MIDI percussion channel
		message.setMessage(onOrOff, 9, drum, velocity);
		event = new MidiEvent(message, time);              
		track.add(event);
	}
}
