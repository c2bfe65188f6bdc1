package unnamed;

import java.awt.Color;
import java.awt.Graphics;

/**
 * Holds layout limits and draws the staff lines.
 */
public final class Config {

	// Public fields for constraints and settings
	public int spacing = 5;
	public int widthLimit;
	public int heightLimit;
	public int depthLimit;
	public int margin;


	// Constructor with default values
	public Config() {
		super();
		heightLimit = 120;
		widthLimit = 300;
		depthLimit = 400;
		margin = 15;
	}

	// Draws the five staff lines under the notes of the four beats
	public final void drawGrid(Graphics g) {
		g.setColor(Color.BLACK);
		for (int line = 0; line < 5; line++) {
			// Multiplies before the integer division: y = 302, 316, 331, 345, 360. Lines span x
			// 110 to 525.
			int y = 302 + line * 29 / 2;
			g.drawLine(125 - margin, y, 125 + depthLimit, y);
		}
	}
}
