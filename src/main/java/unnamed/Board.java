/*
 * Turns a four-row grid of toggle states into drum-notation figures and draws them, and reorders
 * the four rows through a per-instance lookup table indexed by a position from 0 to 23. loadPieces
 * packs every four columns of a row into a 4-bit value. It stores that value both in pieces, which
 * is what is shown, and in patterns, which keeps the rows as entered, and then layoutCells builds
 * two TileLayout cells per column group from pieces. nextPermutation and previousPermutation step
 * a shared index, copy pattern rows into pieces through the table and rebuild the cells;
 * filledMask applies the same row mapping to raw button states. drawCells walks every active
 * figure of each cell and renders it by its kind. The arrays and the index are static and so
 * shared by all instances, while the table belongs to each instance.
 */
package unnamed;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.geom.Ellipse2D;
import java.awt.geom.GeneralPath;
import java.awt.geom.Path2D;

public final class Board {
    // Define the dimensions of the board and related arrays
    private static int rows = 2;
    /**
     * rows and cols size the grid of cells, while height and width are the toggle grid's 4 rows
     * and 16 columns; width divided by four gives the 4 packed values per row.
     */
    private static int cols = 4;
    private static int height = 4;
    private static int width = 16;

    /**
     * One TileLayout per column group for the upper half (row 0) and the lower half (row 1);
     * entries stay null until layoutCells runs, and drawCells relies on them existing.
     */
    private static TileLayout cells[][] = new TileLayout[rows][cols];
    /**
     * pieces is rewritten on every permutation step, while patterns keeps the values as entered,
     * so each step copies from an unchanged source.
     */
    private static int pieces[][] = new int[4][4];
    private static int patterns[][] = new int[4][4];
    /**
     * Row r at column k names which entered row is shown in row r at permutation index k.
     */
    private int permutationTable[][];

    private Permutations pm; // Permutation instance

    // Cell size and starting position
    private static int cellSize = 25;
    private static int xOrigin = 125;// horizontal starting position
    private static int yOrigin = 292;// vertical starting position

    /**
     * Shared by all instances and kept in 0..23 by the step methods; setPermutation stores any
     * value, and the table lookups then need it inside the table's width.
     */
    private static int permutationIndex = 0;// current permutation index

    // Instantiate the board
    public Board() {
        super();
        // This allocation is replaced by the table returned from Permutations, so the table's
        // actual shape is whatever getPermutations gives.
        permutationTable = new int[height][24];
        permutationIndex = 0;
        pm = new Permutations();
        permutationTable = pm.getPermutations();
    }

    // Set every cell offset
    private static void layoutCells() {
        // The outer loop runs only for cellY 0 because rows - 1 is 1, yet each pass fills both
        // halves, so every entry gets built. Rows 0 and 1 of pieces feed the upper cell and rows 2
        // and 3 the lower one; both share one origin, and the last buildLayout argument (0 or 1)
        // tells them apart. Example: with cellSize 25 the column origins are x = 125, 225, 325 and
        // 425, all at y = 292.
        int x = xOrigin;
        int y = yOrigin;
        for (int cellY = 0; cellY < rows - 1; cellY++) {
            for (int cellX = 0; cellX < cols; cellX++) {
                // Top cell
                cells[cellY][cellX] = new TileLayout();
                cells[cellY][cellX].setOrigin(x, y, cellSize);
                cells[cellY][cellX].buildLayout(pieces[cellY][cellX], pieces[cellY + 1][cellX], 0);
                // Bottom cell
                cells[cellY + 1][cellX] = new TileLayout();
                cells[cellY + 1][cellX].setOrigin(x, y, cellSize);
                cells[cellY + 1][cellX].buildLayout(pieces[cellY + 2][cellX], pieces[cellY + 3][cellX], 1);
                // Advance x by four positions
                x += 4 * cellSize;
            }
            // Reset x
            x = xOrigin;
        }
    }

    // Returns the current pieces
    public static int[][] getPieces() {
        return pieces;
    }

    // Update the board from the button states
    public static void loadPieces(Cell[][] button) {
        // row counts the position inside a group of four columns and piece accumulates its bits,
        // the first column weighing 8 and the fourth 1; toggles on, off, on, on give 8 + 2 + 1 =
        // 11. row and piece are not reset between grid rows, so each row's column count must be a
        // multiple of four to keep the groups aligned. With 16 columns col runs from 0 to 3, and
        // button may have at most 4 rows.
        int piece = 0;
        int row = 0;
        int col = 0;
        for (int gridRow = 0; gridRow < button.length; gridRow++) {
            for (int gridCol = 0; gridCol < button[0].length; gridCol++) {
                if (button[gridRow][gridCol].active) {
                    if (row == 0)
                        piece += 8;
                    if (row == 1)
                        piece += 4;
                    if (row == 2)
                        piece += 2;
                    if (row == 3)
                        piece++;
                }
                row++;
                if (row == 4) {
                    row = 0;
                    // Writing the same value to both arrays puts the display back into entered
                    // order and gives the permutation steps a fresh source.
                    pieces[gridRow][col] = piece;
                    patterns[gridRow][col] = piece;
                    piece = 0;
                    col++;
                }
            }
            col = 0;
        }
        // Rebuilds the cells from the new values; before this first call the cells entries do not
        // exist, so drawCells cannot run yet.
        layoutCells();
    }

    // Revert to the entered beat
    public static void resetPermutation() {
        // Only the index changes; pieces and cells keep their current content until loadPieces or
        // a step rebuilds them.
        permutationIndex = 0;
    }

    // Set the current permutation
    public static void setPermutation(int permutation) {
        // nextPermutation and previousPermutation then step from this value, and filledMask reads
        // the table column it names.
        permutationIndex = permutation;
    }

    // Get the current permutation
    public static int getPermutation() {
        return permutationIndex;
    }

    // Move the drums to the next permutation
    public final void nextPermutation() {
        int reference = 0;

        // Clean out structure
        cells = null;
        // The fresh array drops the old layouts; layoutCells at the end of the method refills
        // every entry.
        cells = new TileLayout[rows][cols];

        // Advance to the next of 24 permutations
        permutationIndex++;
        // Wraps 23 back to 0, so 24 forward steps return to the starting index.
        if (permutationIndex == 24)
            permutationIndex = 0;

        // For each displayed row, the table entry at the new index names the patterns row to copy.
        // Example: if permutationTable[1][index] is 3, row 1 now shows the values entered on row
        // 3. width / pieces.length is 16 / 4 = 4, the number of packed values per row.
        for (int row = 0; row < height; row++) {
            // Select segment to be moved
            reference = permutationTable[row][permutationIndex];
            // Move by memory copy
            for (int col = 0; col < width / pieces.length; col++) {
                pieces[row][col] = patterns[reference][col];
            }
        }
        layoutCells();
    }

    // Get the current board as a filled (lit) boolean representation
    public final boolean[][] filledMask(ToggleButton buttons[][]) {
        // Builds a 4 x 16 lit mask in the current row order, using the same table lookup as the
        // step methods but on the raw toggles; buttons needs at least 4 rows of 16. The index is
        // only read, so the result follows the last step or setPermutation call.
        int reference = 0;

        // Local rendering components
        boolean[][] filled = new boolean[height][width];

        for (int row = 0; row < height; row++) {
            // Select segment to be moved
            reference = permutationTable[row][permutationIndex];
            // Create Boolean array for filled state
            for (int col = 0; col < width; col++) {
                filled[row][col] = buttons[reference][col].isOn();
            }
        }
        return filled;
    }

    // Move the drums to the previous permutation
    public final void previousPermutation() {
        int reference = 0;

        // Clean out structure
        cells = null;
        cells = new TileLayout[rows][cols];

        // Step back to the previous of 24 permutations
        permutationIndex--;
        // Wraps below 0 to 23, mirroring nextPermutation so that one step of each cancels out.
        if (permutationIndex < 0)
            permutationIndex = 23;

        // Copies from the unchanged patterns as nextPermutation does, so stepping back restores
        // exactly the rows shown before the forward step.
        for (int row = 0; row < height; row++) {
            // Select segment to be moved
            reference = permutationTable[row][permutationIndex];
            // Move by memory copy
            for (int col = 0; col < width / pieces.length; col++) {
                pieces[row][col] = patterns[reference][col];
            }
        }
        layoutCells();
    }

    // Get the current board as a filled (lit) boolean representation
    public final boolean[][] filledMaskCopy(ToggleButton buttons[][]) {
        // Computes its mask in the same way as filledMask and returns a new array on each call.
        int reference = 0;

        // Local rendering components
        boolean[][] filled = new boolean[height][width];

        for (int row = 0; row < height; row++) {
            // Select segment to be moved
            reference = permutationTable[row][permutationIndex];
            // Create Boolean array for filled state
            for (int col = 0; col < width; col++) {
                filled[row][col] = buttons[reference][col].isOn();
            }
        }
        return filled;
    }

    // Draw all the cells based upon the type of digit
    public static void drawCells(Graphics graphics) {
        // Expects each cell's tiles to span at least 17 rows of 4 and draws only tiles whose
        // active flag is 1; kinds with no case, such as 0, draw nothing. Each case sets
        // antialiasing and quality hints on the shared Graphics, and these stay set for any later
        // drawing.
        for (int cellY = 0; cellY < rows; cellY++) {
            for (int cellX = 0; cellX < cols; cellX++) {
                for (int row = 0; row < 17; row++) {
                    for (int col = 0; col < 4; col++) {
                        if (cells[cellY][cellX].tiles[row][col].active == 1) {
                            switch ((int) cells[cellY][cellX].tiles[row][col].kind) {
                                case 5: // Tilted head
                                    cells[cellY][cellX].tiles[row][col].drawHead(graphics);
                                    break;
                                case 6: // Diamond
                                    cells[cellY][cellX].tiles[row][col].drawDiamond(graphics);
                                    break;
                                case 4: // Cross
                                    cells[cellY][cellX].tiles[row][col].drawCross(graphics);
                                    break;
                                case 13: // Sixteenth rest
                                    cells[cellY][cellX].tiles[row][col].drawSixteenthRest(graphics);
                                    break;
                                case 14: // Eighth rest
                                    cells[cellY][cellX].tiles[row][col].drawEighthRest(graphics);
                                    break;
                                case 15: // Quarter rest
                                    cells[cellY][cellX].tiles[row][col].drawQuarterRest(graphics);
                                    break;
                                case 7: // Small dot

                                    Graphics2D g2 = (Graphics2D) graphics;
                                    RenderingHints hints = new RenderingHints(RenderingHints.KEY_ANTIALIASING,
                                            RenderingHints.VALUE_ANTIALIAS_ON);
                                    hints.put(RenderingHints.KEY_RENDERING, RenderingHints.VALUE_RENDER_QUALITY);
                                    g2.setRenderingHints(hints);

                                    // The dot sits 10 px right of and 15 px above the head frame's
                                    // corner; at the default size 30 its diameter is 0.15 x 30 =
                                    // 4.5 px.
                                    double x = cells[cellY][cellX].tiles[row][col].shape.getX();
                                    double y = cells[cellY][cellX].tiles[row][col].shape.getY();

                                    // Small ellipse for the dot
                                    Ellipse2D.Double redDot = new Ellipse2D.Double(x + 10, y - 15,
                                            0.15 * cells[cellY][cellX].tiles[row][col].size,
                                            0.15 * cells[cellY][cellX].tiles[row][col].size);

                                    g2.setColor(Color.BLACK);
                                    g2.fill(redDot);
                                    g2.draw(redDot);
                                    break;
                                case 8: // Note with one flag

                                    Graphics2D g3 = (Graphics2D) graphics;
                                    RenderingHints flagHints = new RenderingHints(RenderingHints.KEY_ANTIALIASING,
                                            RenderingHints.VALUE_ANTIALIAS_ON);
                                    flagHints.put(RenderingHints.KEY_RENDERING, RenderingHints.VALUE_RENDER_QUALITY);
                                    g3.setRenderingHints(flagHints);

                                    double x1 = cells[cellY][cellX].tiles[row][col].shape.getX();
                                    double w1 = cells[cellY][cellX].tiles[row][col].shape.getWidth();
                                    double h1 = cells[cellY][cellX].tiles[row][col].shape.getHeight();
                                    // The flag's vertical base comes from the head frame's height
                                    // plus 253, not from its y, so at size 30 it starts at 9 + 253
                                    // = 262 whatever row the tile is in.
                                    h1 += 253;

                                    // Draw the figure for its stem variant
                                    if (cells[cellY][cellX].tiles[row][col].direction == 0)
                                        cells[cellY][cellX].tiles[row][col].drawDiamond(graphics);
                                    else if (cells[cellY][cellX].tiles[row][col].direction == 1)
                                        cells[cellY][cellX].tiles[row][col].drawHead(graphics);
                                    else if (cells[cellY][cellX].tiles[row][col].direction == 2)
                                        cells[cellY][cellX].tiles[row][col].drawHead(graphics);
                                    else
                                        cells[cellY][cellX].tiles[row][col].drawCross(graphics);

                                    // With flip 0 the flag starts 2 px inside the head's right
                                    // edge and curves down and to the right. Any other flip adds
                                    // 66 to the base and then starts another 66 lower at the
                                    // head's left edge, which at size 30 is y = 262 + 66 + 66 =
                                    // 394.
                                    GeneralPath flag = new GeneralPath(Path2D.WIND_EVEN_ODD);
                                    if (cells[cellY][cellX].tiles[row][col].flip == 0) {
                                        flag.moveTo(x1 + w1 - 2, h1);
                                        flag.curveTo(x1 + w1 + 18, h1 + 25, w1 + x1 + 5, h1 + 30, x1 + w1 + 7, h1 + 28);
                                    }

                                    else {
                                        h1 += 66;
                                        flag.moveTo(x1, h1 + 66);
                                        flag.curveTo(x1 + 20, h1 + 48, x1 + 7, h1 + 43, x1 + 9, h1 + 45);

                                    }
                                    // The flag is only stroked, in the black left set by the
                                    // figure method above.
                                    g3.draw(flag);
                                    break;

                                case 9: // Draw the first bar solidly

                                {

                                    // Each bar case sits in its own braces so the three cases can
                                    // reuse the same local names. The bar is a filled rectangle 5
                                    // px tall at the tile's first-bar fields, and Rectangle keeps
                                    // it in whole pixels.
                                    Graphics2D bar = (Graphics2D) graphics;
                                    RenderingHints barHints = new RenderingHints(RenderingHints.KEY_ANTIALIASING,
                                            RenderingHints.VALUE_ANTIALIAS_ON);
                                    barHints.put(RenderingHints.KEY_RENDERING, RenderingHints.VALUE_RENDER_QUALITY);
                                    bar.setRenderingHints(barHints);

                                    double xBar = cells[cellY][cellX].tiles[row][col].firstBarX;
                                    double yBar = cells[cellY][cellX].tiles[row][col].firstBarY;
                                    double wBar = cells[cellY][cellX].tiles[row][col].firstBarLength;

                                    Rectangle scriptBars;
                                    scriptBars = new Rectangle();
                                    scriptBars.setRect(xBar, yBar, wBar, 5);
                                    bar.setColor(Color.BLACK);
                                    bar.fill(scriptBars);
                                    bar.draw(scriptBars);
                                    break;
                                }

                                case 10: // Draw the second bar solidly

                                {
                                    Graphics2D bar = (Graphics2D) graphics;
                                    RenderingHints barHints = new RenderingHints(RenderingHints.KEY_ANTIALIASING,
                                            RenderingHints.VALUE_ANTIALIAS_ON);
                                    barHints.put(RenderingHints.KEY_RENDERING, RenderingHints.VALUE_RENDER_QUALITY);
                                    bar.setRenderingHints(barHints);

                                    // Same drawing as the first bar, reading the second-bar
                                    // fields.
                                    double xBar = cells[cellY][cellX].tiles[row][col].secondBarX;
                                    double yBar = cells[cellY][cellX].tiles[row][col].secondBarY;
                                    double wBar = cells[cellY][cellX].tiles[row][col].secondBarLength;
                                    Rectangle scriptBars;
                                    scriptBars = new Rectangle();
                                    scriptBars.setRect(xBar, yBar, wBar, 5);
                                    bar.setColor(Color.BLACK);
                                    bar.fill(scriptBars);
                                    bar.draw(scriptBars);
                                    break;
                                }

                                case 11: // Draw the third bar solidly

                                {
                                    Graphics2D bar = (Graphics2D) graphics;
                                    RenderingHints barHints = new RenderingHints(RenderingHints.KEY_ANTIALIASING,
                                            RenderingHints.VALUE_ANTIALIAS_ON);
                                    barHints.put(RenderingHints.KEY_RENDERING, RenderingHints.VALUE_RENDER_QUALITY);
                                    bar.setRenderingHints(barHints);

                                    // Same again, reading the third-bar fields.
                                    double xBar = cells[cellY][cellX].tiles[row][col].thirdBarX;
                                    double yBar = cells[cellY][cellX].tiles[row][col].thirdBarY;
                                    double wBar = cells[cellY][cellX].tiles[row][col].thirdBarLength;

                                    Rectangle scriptBars;
                                    scriptBars = new Rectangle();
                                    scriptBars.setRect(xBar, yBar, wBar, 5);
                                    bar.setColor(Color.BLACK);
                                    bar.fill(scriptBars);
                                    bar.draw(scriptBars);
                                    break;
                                }

                                case 12: // Note without flag

                                    // Draws only the figure and its stem for the tile's direction,
                                    // with no flag.
                                    Graphics2D g4 = (Graphics2D) graphics;
                                    RenderingHints stemHints = new RenderingHints(RenderingHints.KEY_ANTIALIASING,
                                            RenderingHints.VALUE_ANTIALIAS_ON);
                                    stemHints.put(RenderingHints.KEY_RENDERING, RenderingHints.VALUE_RENDER_QUALITY);
                                    g4.setRenderingHints(stemHints);

                                    // Draw the figure for its stem variant
                                    if (cells[cellY][cellX].tiles[row][col].direction == 0)
                                        cells[cellY][cellX].tiles[row][col].drawDiamond(graphics);
                                    else if (cells[cellY][cellX].tiles[row][col].direction == 1)
                                        cells[cellY][cellX].tiles[row][col].drawHead(graphics);
                                    else if (cells[cellY][cellX].tiles[row][col].direction == 2)
                                        cells[cellY][cellX].tiles[row][col].drawHead(graphics);
                                    else
                                        cells[cellY][cellX].tiles[row][col].drawCross(graphics);
                                    break;

                                case 16: // Note with two flags

                                    Graphics2D g5 = (Graphics2D) graphics;
                                    RenderingHints hints1 = new RenderingHints(RenderingHints.KEY_ANTIALIASING,
                                            RenderingHints.VALUE_ANTIALIAS_ON);
                                    hints1.put(RenderingHints.KEY_RENDERING, RenderingHints.VALUE_RENDER_QUALITY);
                                    g5.setRenderingHints(hints1);

                                    double x3 = cells[cellY][cellX].tiles[row][col].shape.getX();
                                    double w3 = cells[cellY][cellX].tiles[row][col].shape.getWidth();
                                    double h3 = cells[cellY][cellX].tiles[row][col].shape.getHeight();
                                    // Same base as the one-flag case: the head frame's height plus
                                    // 253, which is 262 at the default size.
                                    h3 += 253;

                                    // Draw the figure for its stem variant
                                    if (cells[cellY][cellX].tiles[row][col].direction == 0)
                                        cells[cellY][cellX].tiles[row][col].drawDiamond(graphics);
                                    else if (cells[cellY][cellX].tiles[row][col].direction == 1)
                                        cells[cellY][cellX].tiles[row][col].drawHead(graphics);
                                    else if (cells[cellY][cellX].tiles[row][col].direction == 2)
                                        cells[cellY][cellX].tiles[row][col].drawHead(graphics);
                                    else
                                        cells[cellY][cellX].tiles[row][col].drawCross(graphics);

                                    // With flip 0 the first flag starts at h3 - 1 and the second
                                    // at h3 + 3, stacking them 4 px apart on the right. With any
                                    // other flip, h3 is raised by 66 once, before the first flag,
                                    // and keeps that value for the second. Both flags then start
                                    // at h3 + 66 on the left edge, 394 at the default size, and
                                    // differ only in their curves.
                                    GeneralPath flag1 = new GeneralPath(Path2D.WIND_EVEN_ODD);
                                    if (cells[cellY][cellX].tiles[row][col].flip == 0) {
                                        flag1.moveTo(x3 + w3 - 2, h3 - 1);
                                        flag1.curveTo(x3 + w3, h3 + 5, w3 + x3 + 9, h3 + 3, x3 + w3 + 8, h3 + 19);
                                    }

                                    else {
                                        h3 += 66;
                                        flag1.moveTo(x3, h3 + 66);
                                        flag1.curveTo(x3, h3 + 68, x3 + 11, h3 + 70, x3 + 12, h3 + 54);

                                    }
                                    g5.draw(flag1);

                                    GeneralPath flag2 = new GeneralPath(Path2D.WIND_EVEN_ODD);
                                    if (cells[cellY][cellX].tiles[row][col].flip == 0) {
                                        flag2.moveTo(x3 + w3 - 2, h3 + 3);
                                        flag2.curveTo(x3 + w3 + 18, h3 + 25, w3 + x3 + 5, h3 + 30, x3 + w3 + 7, h3 + 28);
                                    }
                                    else {

                                        flag2.moveTo(x3, h3 + 66);
                                        flag2.curveTo(x3 + 20, h3 + 48, x3 + 7, h3 + 43, x3 + 9, h3 + 45);

                                    }
                                    g5.draw(flag2);

                                    break;
                            }
                        }
                    }
                }
            }
        }
    }
}
