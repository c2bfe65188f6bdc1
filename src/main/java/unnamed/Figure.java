/*
 * Holds one notation symbol's kind, curve side and stem variant, and draws it with Java2D. Heads,
 * diamonds and crosses get a stem chosen by direction, rests are filled polygons placed at half
 * the figure's y, and the bar fields hold rectangles that Board draws. place must run before any
 * draw method, since each one reads the ellipse it creates. Each draw method turns on antialiasing
 * and quality rendering on the Graphics it is given, and these hints stay set after it returns.
 */
package unnamed;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.geom.Ellipse2D;
import java.awt.geom.GeneralPath;
import java.awt.geom.Path2D;

// A single drawable symbol of the drum notation
public final class Figure {
	/**
	 * Set only by place, and every draw method reads it; at size 30 it is 15 px wide and 9 px
	 * tall.
	 */
	Ellipse2D.Double shape; // Note head frame (ellipse)
	int size = 30;

	/**
	 * Board switches on this value to choose which drawing to make.
	 */
	long kind; // Symbol kind
	/**
	 * The kind constructors and the bar setters set this to 1, and the no-argument constructor
	 * sets it to 0.
	 */
	long active; // Render flag (0 or 1)

	public long flip; // Curve side flag
	/**
	 * drawStem reads it: 0 and 1 give an upward stem on the right of 30 and 57 px, while 2 and any
	 * other value give a downward stem on the left of 40 and 19 px.
	 */
	public long direction; // Stem variant (0-3)

	// Bar positions and lengths
	long firstBarX, firstBarY, firstBarLength;
	/**
	 * Board draws a filled 5 px tall rectangle from whichever of these sets matches kind 9, 10 or
	 * 11.
	 */
	long secondBarX, secondBarY, secondBarLength;
	long thirdBarX, thirdBarY, thirdBarLength;

	// Active element with kind, curve side and stem variant
	Figure(long kind, long flip, long direction) {
		this.kind = kind;
		this.flip = flip;
		this.direction = direction;
		active = 1;
	}

	// Active element with the first stem variant
	Figure(long kind, long flip) {
		this.kind = kind;
		this.flip = flip;
		direction = 0;
		active = 1;
	}

	// Inactive element
	Figure() {
		// Kind 0 has no case in Board.drawCells, and active 0 already keeps the figure from being
		// drawn.
		kind = 0;
		active = 0;
	}

	// Sets the first bar's position and length
	public final void setFirstBar(long firstBarX, long firstBarY, long firstBarLength) {
		// Setting a bar also makes the figure drawable, even if it was built inactive.
		active = 1;
		this.firstBarX = firstBarX;
		this.firstBarY = firstBarY;
		this.firstBarLength = firstBarLength;
	}

	// Sets the second bar's position and length
	public final void setSecondBar(long secondBarX, long secondBarY, long secondBarLength) {
		active = 1;
		this.secondBarX = secondBarX;
		this.secondBarY = secondBarY;
		this.secondBarLength = secondBarLength;
	}

	// Sets the third bar's position and length
	public final void setThirdBar(long thirdBarX, long thirdBarY, long thirdBarLength) {
		active = 1;
		this.thirdBarX = thirdBarX;
		this.thirdBarY = thirdBarY;
		this.thirdBarLength = thirdBarLength;
	}

	// Positions the figure (shape instantiation)
	public final void place(double x, double y) {
		// Replaces any earlier frame; x and y are its top-left corner, and its width and height
		// scale with size.
		shape = new Ellipse2D.Double(x, y, 0.5 * size, 0.3 * size);
	}

	// Draws a tilted ellipse head with its stem
	public final void drawHead(Graphics graphics) {
		Graphics2D g2d = (Graphics2D) graphics;
		RenderingHints hints = new RenderingHints(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		hints.put(RenderingHints.KEY_RENDERING, RenderingHints.VALUE_RENDER_QUALITY);
		g2d.setRenderingHints(hints);

		double x = shape.getX();
		double y = shape.getY();
		double w = shape.getWidth();
		double h = shape.getHeight();
		// Rotates the head by pi/8 (22.5 degrees) anticlockwise about the frame's centre, then
		// rotates back so that the stem and any later drawing on the shared Graphics stay upright.
		double angle = Math.PI / 8;

		g2d.rotate(-angle, x + (w / 2), y + (h / 2));
		g2d.setColor(Color.BLACK);
		g2d.fill(shape);
		g2d.draw(shape);

		g2d.rotate(angle, x + (w / 2), y + (h / 2));
		drawStem(graphics, x, y);
	}

	// Draws a quarter rest, a wedge-shaped polygon
	public final void drawQuarterRest(Graphics graphics) {
		Graphics2D g2 = (Graphics2D) graphics;
		RenderingHints hints = new RenderingHints(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		hints.put(RenderingHints.KEY_RENDERING, RenderingHints.VALUE_RENDER_QUALITY);
		g2.setRenderingHints(hints);

		int x = (int) (shape.getX());
		int y = (int) (shape.getY());
		// The quarter rest is placed at half the frame's y and then moved up 5 more, so y 300
		// gives a top of 145. Its 20 points trace one closed outline that is filled with the
		// even-odd rule.
		y /= 2;
		y -= 5;

		GeneralPath wedge;
		int[] xArr = { x + 10, x + 18, x + 13, x + 12, x + 18, x + 12, x + 10, x + 7, x + 10, x + 13, x + 7, x + 5, x + 6,
				x + 8, x + 11, x + 15, x + 6, x + 11, x + 12, x + 10 };
		int[] yArr = { y, y + 10, y + 14, y + 18, y + 27, y + 25, y + 26, y + 30, y + 33, y + 36, y + 33, y + 30, y + 25,
				y + 23, y + 23, y + 24, y + 15, y + 11, y + 5, y };

		wedge = new GeneralPath(Path2D.WIND_EVEN_ODD, xArr.length);
		wedge.moveTo(xArr[0], yArr[0]);
		for (int index = 1; index < xArr.length; index++) {
			wedge.lineTo(xArr[index], yArr[index]);
		}
		wedge.closePath();
		g2.setColor(Color.BLACK);
		g2.fill(wedge);
		g2.draw(wedge);
	}

	// Draws an eighth rest, one small ellipse and a polygon
	public final void drawEighthRest(Graphics graphics) {
		Graphics2D g2 = (Graphics2D) graphics;
		RenderingHints hints = new RenderingHints(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		hints.put(RenderingHints.KEY_RENDERING, RenderingHints.VALUE_RENDER_QUALITY);
		g2.setRenderingHints(hints);

		int x = (int) shape.getX();
		int y = (int) shape.getY();
		// Eighth and sixteenth rests also use half the frame's y, without the extra shift, so y
		// 300 places them from 150.
		y /= 2;

		Shape sHead = new Ellipse2D.Double(x + 7, y + 4, 0.25 * size, 0.2 * size);// top head
		g2.setColor(Color.BLACK);
		g2.fill(sHead);
		g2.draw(sHead);

		int[] xArr = { x + 10, x + 16, x + 18, x + 12, x + 11, x + 15, x + 10, x + 7, x + 10 };
		int[] yArr = { y + 10, y + 9, y + 4, y + 24, y + 23, y + 11, y + 12, y + 9, y + 10 };

		GeneralPath rest = new GeneralPath(Path2D.WIND_EVEN_ODD, xArr.length);
		rest.moveTo(xArr[0], yArr[0]);
		for (int index = 1; index < xArr.length; index++) {
			rest.lineTo(xArr[index], yArr[index]);
		}
		rest.closePath();
		g2.setColor(Color.BLACK);
		g2.fill(rest);
		g2.draw(rest);
	}

	// Draws a sixteenth rest, two small ellipses and a polygon
	public final void drawSixteenthRest(Graphics graphics) {
		Graphics2D g2 = (Graphics2D) graphics;
		RenderingHints hints = new RenderingHints(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		hints.put(RenderingHints.KEY_RENDERING, RenderingHints.VALUE_RENDER_QUALITY);
		g2.setRenderingHints(hints);

		int x = (int) shape.getX();
		int y = (int) shape.getY();
		y /= 2;

		Shape sHead = new Ellipse2D.Double(x + 7, y + 5, 0.25 * size, 0.2 * size);// top head
		g2.setColor(Color.BLACK);
		g2.fill(sHead);
		g2.draw(sHead);

		// The second dot sits 9 px lower and 3 px further left than the first, and is 7.5 x 6 px
		// at the default size.
		Shape cHead = new Ellipse2D.Double(x + 4, y + 14, 0.25 * size, 0.2 * size);// bottom head
		g2.setColor(Color.BLACK);
		g2.fill(cHead);
		g2.draw(cHead);

		int[] xArr = { x + 18, x + 10, x + 9, x + 12, x + 10, x + 9, x + 11, x + 12, x + 15, x + 13, x + 12, x + 14, x + 15,
				x + 18 };
		int[] yArr = { y + 4, y + 30, y + 29, y + 21, y + 22, y + 20, y + 21, y + 21, y + 12, y + 13, y + 11, y + 12, y + 12,
				y + 4 };

		GeneralPath rest = new GeneralPath(Path2D.WIND_EVEN_ODD, xArr.length);
		rest.moveTo(xArr[0], yArr[0]);
		for (int index = 1; index < xArr.length; index++) {
			rest.lineTo(xArr[index], yArr[index]);
		}
		rest.closePath();
		g2.setColor(Color.BLACK);
		g2.fill(rest);
		g2.draw(rest);
	}

	// Stem shared by heads, diamonds and crosses
	private void drawStem(Graphics graphics, double x, double y) {
		// Draws from the x and y passed in, which drawCross has already shifted; with direction 0
		// at y 300, the stem runs from 270 to 300 at x + 13.
		if (direction == 0)
			graphics.drawLine((int) x + 13, (int) y - 30, (int) x + 13, (int) y);
		else if (direction == 1)
			graphics.drawLine((int) x + 13, (int) y - 57, (int) x + 13, (int) y);
		else if (direction == 2)
			graphics.drawLine((int) x, (int) y + 6, (int) x, (int) y + 46);
		else
			graphics.drawLine((int) x, (int) y + 10, (int) x, (int) y + 29);
	}

	// Draws a diamond with its stem
	public final void drawDiamond(Graphics graphics) {
		Graphics2D g2 = (Graphics2D) graphics;
		RenderingHints hints = new RenderingHints(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		hints.put(RenderingHints.KEY_RENDERING, RenderingHints.VALUE_RENDER_QUALITY);
		g2.setRenderingHints(hints);

		int x = (int) shape.getX();
		int y = (int) shape.getY();

		GeneralPath diamond;

		// Create the diamond shape using GeneralPath for precise control

		// Diamond vertices
		int[] xArr = { x, x + 8, x + 16, x + 8, x };
		// The vertices span 16 px wide and 12 px tall, starting and ending at the left point.
		int[] yArr = { y + 6, y, y + 6, y + 12, y + 6 };

		diamond = new GeneralPath(Path2D.WIND_EVEN_ODD, xArr.length);
		diamond.moveTo(xArr[0], yArr[0]);
		for (int index = 1; index < xArr.length; index++) {
			diamond.lineTo(xArr[index], yArr[index]);
		}
		diamond.closePath();

		// Shift up and draw
		g2.translate(0, -7);
		g2.setColor(Color.BLACK);
		g2.fill(diamond);
		g2.draw(diamond);

		// Undoing the 7 px shift before the stem keeps the stem at the frame's own y and leaves
		// the shared Graphics unshifted for later drawing.
		g2.translate(0, 7);
		drawStem(graphics, x, y);
	}

	// Draws a cross between four small squares, with its stem
	public final void drawCross(Graphics graphics) {
		Graphics2D g2 = (Graphics2D) graphics;
		RenderingHints hints = new RenderingHints(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		hints.put(RenderingHints.KEY_RENDERING, RenderingHints.VALUE_RENDER_QUALITY);
		g2.setRenderingHints(hints);

		// Base x,y of cross frame
		double x = shape.getX();
		double y = shape.getY();

		// The cross is drawn 11 px above the frame's y, and this shifted y is also where the stem
		// starts.
		y -= 11;

		// Cross is constructed from rectangles
		Rectangle rectUL = new Rectangle();
		Rectangle rectDL = new Rectangle();
		Rectangle rectUR = new Rectangle();
		Rectangle rectDR = new Rectangle();

		// Four 4 x 4 squares sit at the corners of a 13 x 13 box, and the two diagonals below run
		// from inside one square to the opposite one.
		rectUR.setRect(x + 9, y, 4, 4);
		rectDR.setRect(x + 9, y + 9, 4, 4);
		rectUL.setRect(x, y, 4, 4);
		rectDL.setRect(x, y + 9, 4, 4);

		g2.setColor(Color.BLACK);
		g2.fill(rectUR);
		g2.fill(rectDR);
		g2.fill(rectUL);
		g2.fill(rectDL);

		g2.draw(rectUR);
		g2.draw(rectDR);
		g2.draw(rectUL);
		g2.draw(rectDL);

		// The 1 px stroke stays set on the shared Graphics after this method returns.
		g2.setStroke(new BasicStroke(1));

		g2.drawLine((int) x + 3, (int) y + 3, (int) x + 10, (int) y + 10);
		g2.drawLine((int) x + 3, (int) y + 10, (int) x + 10, (int) y + 3);

		drawStem(g2, x, y);
	}
}
