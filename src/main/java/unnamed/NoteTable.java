/*
 * Translates each per-beat value of a 5 by 4 pattern into up to four hits, each an on and off tick
 * inside a 12-tick beat, stored in a 5 by 4 by 4 table. build keeps a reference to the pattern in
 * static state, allocates a new table and fills it, so every call replaces the shared table while
 * arrays returned earlier keep their contents. Bit 8 means a hit from tick 1 to 12, bit 4 from 4
 * to 6, bit 2 from 7 to 12 and bit 1 from 10 to 12. Hits fill slots from 0 in time order, and
 * (0,0) marks an empty slot.
 */
package unnamed;

public final class NoteTable {

	/**
	 * Tick offsets within one beat, from 0 to 12; MidiPlayer adds the beat's start tick.
	 */
	private int onTick;
	private int offTick;
	private static NoteTable notes[][][]; 
	/**
	 * Holds the caller's array itself, not a copy, until the next build.
	 */
	private static int beats[][] = new int[5][4];

	/**
	 * Only fillNotes creates entries, so each empty slot gets its own (0,0) object.
	 */
	private NoteTable(int on, int off) {
		this.onTick = on;
		this.offTick = off;					
	}

	public NoteTable() {
		fillNotes();
	}

	public static NoteTable[][][] build(int[][] pattern){
		beats = pattern; 
		notes = new NoteTable[5][4][4]; 
		fillNotes(); 
		return notes; 
	}

	// each value is a 4-bit mask of hits within a beat; each entry holds the on and off tick of one hit
	private static void fillNotes(){

		// Bounds are fixed at 5 by 4, so a smaller pattern throws ArrayIndexOutOfBoundsException.
		for (int row = 0; row < 5; row++){
			for (int col = 0; col < 4; col++){ 
				// A value outside 0 to 15 matches no case and leaves its four slots null, which
				// fails later when getOnTick is called on them.
				switch(beats[row][col]){
				case 0: // no notes
					notes[row][col][0] = new NoteTable(0,0);
					notes[row][col][1] = new NoteTable(0,0); 
					notes[row][col][2] = new NoteTable(0,0);
					notes[row][col][3] = new NoteTable(0,0);
					break; 				
				case 1:
					notes[row][col][0] = new NoteTable(10,12);
					notes[row][col][1] = new NoteTable(0,0);
					notes[row][col][2] = new NoteTable(0,0); 
					notes[row][col][3] = new NoteTable(0,0);
					break; 
				case 2:
					notes[row][col][0] = new NoteTable(7,12);
					notes[row][col][1] = new NoteTable(0,0);
					notes[row][col][2] = new NoteTable(0,0); 
					notes[row][col][3] = new NoteTable(0,0);					
					break; 
				case 3:
					notes[row][col][0] = new NoteTable(7,12);
					notes[row][col][1] = new NoteTable(10,12);
					notes[row][col][2] = new NoteTable(0,0);
					notes[row][col][3] = new NoteTable(0,0);
					break; 
				case 4:
					notes[row][col][0] = new NoteTable(4,6);
					notes[row][col][1] = new NoteTable(0,0);
					notes[row][col][2] = new NoteTable(0,0);
					notes[row][col][3] = new NoteTable(0,0);
					break; 		
				case 5:  
					notes[row][col][0] = new NoteTable(4,6);
					notes[row][col][1] = new NoteTable(10,12);
					notes[row][col][2] = new NoteTable(0,0);
					notes[row][col][3] = new NoteTable(0,0);
					break; 		
				case 6:  
					notes[row][col][0] = new NoteTable(4,6);
					notes[row][col][1] = new NoteTable(7,12);
					notes[row][col][2] = new NoteTable(0,0);
					notes[row][col][3] = new NoteTable(0,0);
					break; 		
				case 7: 
					notes[row][col][0] = new NoteTable(4,6);
					notes[row][col][1] = new NoteTable(7,12);
					notes[row][col][2] = new NoteTable(10,12);
					notes[row][col][3] = new NoteTable(0,0);
					break; 		
				// Bit 8 alone gives one long hit covering nearly the whole beat.
				case 8:
					notes[row][col][0] = new NoteTable(1,12);
					notes[row][col][1] = new NoteTable(0,0);
					notes[row][col][2] = new NoteTable(0,0);
					notes[row][col][3] = new NoteTable(0,0);
					break; 		
				case 9:  
					notes[row][col][0] = new NoteTable(1,12);
					notes[row][col][1] = new NoteTable(10,12);
					notes[row][col][2] = new NoteTable(0,0);
					notes[row][col][3] = new NoteTable(0,0);
					break; 	
				case 10:  
					notes[row][col][0] = new NoteTable(1,12);
					notes[row][col][1] = new NoteTable(7,12);
					notes[row][col][2] = new NoteTable(0,0);
					notes[row][col][3] = new NoteTable(0,0);
					break; 		
				case 11:  
					notes[row][col][0] = new NoteTable(1,12);
					notes[row][col][1] = new NoteTable(7,12);
					notes[row][col][2] = new NoteTable(10,12);
					notes[row][col][3] = new NoteTable(0,0);
					break; 		
				case 12:
					notes[row][col][0] = new NoteTable(1,12);
					notes[row][col][1] = new NoteTable(4,6);
					notes[row][col][2] = new NoteTable(0,0);
					notes[row][col][3] = new NoteTable(0,0);
					break; 		
				// 13 = 8 + 4 + 1, so hits start at ticks 1, 4 and 10, in that order.
				case 13:
					notes[row][col][0] = new NoteTable(1,12);
					notes[row][col][1] = new NoteTable(4,6);
					notes[row][col][2] = new NoteTable(10,12);
					notes[row][col][3] = new NoteTable(0,0);
					break; 		
				case 14:
					notes[row][col][0] = new NoteTable(1,12);
					notes[row][col][1] = new NoteTable(4,6);
					notes[row][col][2] = new NoteTable(7,12);
					notes[row][col][3] = new NoteTable(0,0);
					break; 		
				case 15:
					notes[row][col][0] = new NoteTable(1,12);
					notes[row][col][1] = new NoteTable(4,6);
					notes[row][col][2] = new NoteTable(7,12);
					notes[row][col][3] = new NoteTable(10,12);
					break; 		
				}
			}
		}
	}

	/**
	 * Equals getOffTick only for an empty slot; MidiPlayer uses that to skip it.
	 */
	public final int getOnTick(){
		return onTick;
	}

	public final int getOffTick(){
		return offTick;
	}
}
