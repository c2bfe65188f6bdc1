/*
 * Swing panel for the beat grid. Button changes go through BeatEditor to become cells, which Board
 * stores, permutes and draws on top of the background and the Config grid. Each edit rebuilds
 * every cell from the whole button array rather than updating one cell.
 */
package unnamed;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;
import java.io.IOException;

import javax.imageio.ImageIO;
import javax.swing.JPanel;

public final class BeatPanel extends JPanel {

	private Config layout;		// panel settings
	private Board controller;
	private BeatEditor grid;
	private ToggleButton[][] buttons;

	private int rows = 4;
	private int columns = 16;
	private Image background;
	
	public BeatPanel() throws IOException{

		layout = new Config();
		// Loaded from the classpath; if the resource is missing, getResource returns null and
		// ImageIO.read throws IllegalArgumentException.
		background = ImageIO.read(getClass().getResource("/driver/bkgnd.png"));
		buttons = new ToggleButton[rows][columns];
		grid = new BeatEditor();
		controller = new Board(); 
	}

	public final void showCells(Cell[][] noteboard){
		controller.loadPieces(noteboard);
	}	

	public final void resetPermutation(){
		controller.resetPermutation(); 
	}

	public final boolean[][] permuteBeat(ToggleButton[][] on){ 

		controller.nextPermutation();
		boolean[][] mask = controller.filledMask(on); 
		
		return mask;
	}

	public final boolean[][] permuteBeatBack(ToggleButton[][] on){

		controller.previousPermutation();
		boolean[][] mask = controller.filledMaskCopy(on);
		
		return mask;
	}

	public final int getPermutation(){
		return controller.getPermutation(); 
	}

	public final void setPermutation(int n){
		controller.setPermutation(n);
	} 

	public final void showBeat(ToggleButton[][] input){

		buttons = input;
		Cell[][] b = grid.applyHits(buttons);

		showCells(b);
	}
		
	public final int[][] getPattern(){
		return controller.getPieces();
	}
	
	public final void toggleCell(ToggleButton[][] input, int drum, int note){
		buttons = input; 
		// The button's own flag is flipped first, so applyHits sees the new state.
		buttons[drum][note].toggle();
		Cell[][] b = grid.applyHits(buttons);
		showCells(b);
	}
	
	public final void paintComponent(Graphics g) {

		// Layers are drawn back to front: background, then the Config grid, then the cells, so the
		// cells stay visible.
		super.paintComponent(g);			
		Graphics2D g2D =	(Graphics2D) g; 
		
		g2D.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
		
		// background image is set  		
		g2D.drawImage(background, 0, 0, null);

		// draw the grid 
		layout.drawGrid(g);
		controller.drawCells(g);
	}
}
