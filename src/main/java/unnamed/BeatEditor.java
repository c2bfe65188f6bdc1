/*
 * Converts a 4-row by 16-step drum grid between button states, Cell objects and a text file.
 * applyHits copies button states into both int grids, and buildCells then makes fresh cells from
 * pattern. saveBeat writes the hits grid as 64 lines of 0 or 1, row by row, and openBeat reads the
 * same layout back into pattern. Both int grids persist between calls, and openBeat returns
 * pattern itself rather than a copy, so its caller sees later edits.
 */
package unnamed;

import java.awt.geom.Ellipse2D;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.PrintWriter;
import java.util.Scanner;

import javax.swing.JFileChooser;
import javax.swing.JFrame;

public final class BeatEditor {

	/**
	 * One entry per grid position, 1 or 0, refreshed by applyHits and copyCells; saveBeat writes
	 * this grid.
	 */
	private int[][] hits;
	/**
	 * The grid that buildCells reads, filled by applyHits and by openBeat.
	 */
	private int[][] pattern;
	private Cell[][] cells;
	private Permutations permutations;

	private boolean fileLoaded;

	private static int PANEL_HEIGHT = 193;
	private static int ROWS = 4;
	private static int COLUMNS = 16;
	private static int PERMUTATION_COUNT = 24;	

	public BeatEditor() {
		hits = new int[ROWS][COLUMNS];
		pattern = new int[ROWS][COLUMNS];
		// Allocates the static table that Permutations.getPermutations fills; saveBeat depends on
		// this having run.
		permutations = new Permutations();
		fileLoaded = false;
	}

	private void copyCells(Cell[][] noteboard){

		for (int e = 0; e < ROWS; e++) {
			for (int f = 0; f < COLUMNS; f++) {
				// noteboard must be at least 4 by 16, or this throws
				// ArrayIndexOutOfBoundsException.
				if (noteboard[e][f].active)
					hits[e][f] = 1; 
				else
					hits[e][f] = 0;					
			}
		}
	}		

	public final Cell[][] applyHits(ToggleButton[][] input){

		for (int c = 0; c < ROWS; c++){
			for (int d = 0; d < COLUMNS; d++){		
				if (input[c][d].on){
					pattern[c][d] = 1;
					hits[c][d] = 1;					
				}
				else{
					pattern[c][d] = 0;
					hits[c][d] = 0;					
				}
			}
		}		
		Cell[][] note = buildCells();
		return note; 
	}

	public final Cell[][] buildCells(){ // Returns the grid of cells built from the current pattern
		// Screen origin of the first note: each step moves 22 pixels right and each row moves 22
		// down, so row 1 starts at y 72.
		int x1 = 121;
		int y1 = 50;		
		cells = null;		
		cells = new Cell[ROWS][COLUMNS];

		for (int drum = 0; drum < ROWS; drum++){
			for (int beat = 0; beat < COLUMNS; beat++){

				cells[drum][beat] = new Cell();

				if (pattern[drum][beat] == 1)	
					cells[drum][beat].active = true;
				else
					cells[drum][beat].active = false;	

				// note shape at this position, currently not kept
				new Ellipse2D.Double(x1, y1, 19, 11.4); 
				// Step 4 of a row lands at 121 + 4 * 22 + 11 = 220, the 11 coming from the bar gap
				// added after step 3.
				x1 += 22; 

				if ((beat+1) % 4 == 0) // extra gap between bars
					x1 += 11; 
			}
			x1 = 121; 
			y1 += 22;
		}
		return cells; 
	}	

	public final void saveBeat(Cell[][] noteboard) throws FileNotFoundException{

		JFileChooser saveFile = new JFileChooser ();      	
		JFrame f = new JFrame();               		
		saveFile.setDialogTitle ("perMUbeat Save As..."); 
		saveFile.showSaveDialog (f);
		File saveFileName = saveFile.getSelectedFile (); 
		// The state to save comes from the given cells, not from the buttons, and is copied before
		// checking whether a file was chosen.
		copyCells(noteboard);
		System.out.println("permNum="+0);

		// A cancelled dialog leaves saveFileName null, and nothing is written.
		if (saveFileName != null) {  				
			PrintWriter writer = new PrintWriter(saveFileName);
			// Each call regenerates the table, and the wrapped column counter refills the same
			// columns, so column 0 is always the ordering 0,1,2,3 and rows are written in stored
			// order.
			int first = Permutations.getPermutations()[0][0];
			for (int i = 0; i < COLUMNS; i++) 
				writer.println(hits[first][i]);
			int second = Permutations.getPermutations()[1][0];
			for (int i = 0; i < COLUMNS; i++) 
				writer.println(hits[second][i]);
			int third = Permutations.getPermutations()[2][0];
			for (int i = 0; i < COLUMNS; i++) 
				writer.println(hits[third][i]);
			int fourth = Permutations.getPermutations()[3][0];
			for (int i = 0; i < COLUMNS; i++) 
				writer.println(hits[fourth][i]);							
			writer.close();     	
		}      	
	}



	public final boolean isFileLoaded(){
		return fileLoaded;
	}

	public final int[][] openBeat() throws FileNotFoundException{
		JFileChooser openFile = new JFileChooser ();           
		JFrame f = new JFrame();	                       
		openFile.setDialogTitle ("perMUbeat Open Beat...");   
		openFile.showOpenDialog (f);
		File openFileName = openFile.getSelectedFile ();     

		if (openFileName != null) {

			// Set before reading, so it stays true if the file holds fewer than 64 integers and
			// nextInt throws.
			fileLoaded = true;

			try (Scanner reader = new Scanner(openFileName)) {
				// Reads 16 values per row in row order, the layout saveBeat writes; values are
				// stored as read and are not checked to be 0 or 1.
				for (int row = 0; row < ROWS; row++) 
					for (int column = 0; column < COLUMNS; column++) 
						pattern[row][column] = reader.nextInt();
			}
		}
		else {
			// Cancel clears pattern instead of keeping the previous beat.
			fileLoaded = false;
			for (int row = 0; row < ROWS; row++){
				for (int col = 0; col < COLUMNS; col++) {
					pattern[row][col] = 0;
				}
			}
		}		
		// Runs on both paths, so Board is asked for permutation 0 after any open attempt.
		Board.setPermutation(0);
		return pattern;}	
}
