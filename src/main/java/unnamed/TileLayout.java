/*
 * Turns three bit masks into figures placed on a grid. buildLayout stores the masks and their OR
 * in a 17-entry code table and derives more codes from that OR and from a BitMask built from the
 * masks. It then walks the table and places Figure objects into the matching row of the public
 * tiles array. A code is read either as a bit set, where each bit picks a column, or as a
 * selector, where its value picks a position, width or orientation. Coordinates come from the
 * origin and cell size given to setOrigin, plus fixed row gaps and pixel offsets. The third mask
 * switches many rows between two vertical placements.
 */
package unnamed;

public final class TileLayout
{
	/**
	 * Base point added to every computed coordinate; only setOrigin changes it.
	 */
	private int originX, originY;
	/**
	 * Vertical offsets from originY used by the selector codes: 2, 6 and 10 use rowGap2, 3, 7 and
	 * 11 use rowGap3, and 4, 8 and 12 use rowGap4; setOrigin leaves them unchanged.
	 */
	private int rowGap2, rowGap3, rowGap4;
	/**
	 * Horizontal step between columns, so column c sits at originX + c * cellSize; placeRightTile
	 * also uses half of it.
	 */
	private int cellSize;
	/**
	 * One code per tile row, fully recomputed by buildLayout before any figure is placed.
	 */
	private long[] codes;
	/**
	 * Indexed [row][column], 17 by 4 to match codes; every slot holds a Figure from construction
	 * on, and slots with nothing placed keep a default Figure, never null.
	 */
	public Figure[][] tiles;
	/**
	 * Rebuilt on each buildLayout call; only its value, left, right and combined fields are read,
	 * by the formulas for codes 8, 12 and 16.
	 */
	private BitMask spec;
	public TileLayout()
	{
		// Defaults give row offsets 0, 27, 56 and 82 and columns 20 apart; the codes array starts
		// all zero.
		originX = 0; originY = 0; rowGap2 = 27; rowGap3 = 56; rowGap4 = 82; cellSize = 20;
		codes = new long[17];
		tiles = new Figure[17][4];
		for(int i = 0; i < 17; i++)
			for(int j = 0; j < 4; j++)
				tiles[i][j] = new Figure();
	}
	/**
	 * Works in two passes: it first fills all 17 codes, then places figures row by row. The order
	 * matters because the placement for row 7 reads codes[14], and most rows read codes[2], so
	 * every code must exist before the loop starts.
	 */
	public final void buildLayout(long aMask, long bMask, long nMask)
	{
		// Resetting every slot drops the figures of the previous call; without it, rows that this
		// call leaves empty would still show the old figures.
		for(int i = 0; i < 17; i++)
			for(int j = 0; j < 4; j++)
				tiles[i][j] = new Figure();
		spec = new BitMask(aMask, bMask, nMask);
		codes[0] = aMask;
		codes[1] = bMask;
		codes[2] = nMask;
		// OR of the first two masks that drives most derived codes; for example aMask 5 and bMask
		// 8 give 13.
		codes[3] = aMask | bMask;
		// The placement switch has no case for indexes 2 to 6, so those rows never get a placed
		// figure.
		codes[4] = 0; codes[5] = 0; codes[6] = 0;
		// codes 7..16 are derived from the combined mask and the spec
		codes[7] = (codes[3] == 1 || codes[3] == 4 || codes[3] == 9) ? 4 : 0;
		// Tests run in order and the first match wins: left before right, and the 2 checks before
		// the 4 checks. A spec value of 0 selects 1, 2, 5 or 6, and any other value selects 3, 4,
		// 7 or 8. Example: value 0, left 4, right 0, combined 3 gives 5, which row 8 places in
		// column 2 at (originX + cellSize, originY) with orientation 0.
		codes[8] = (spec.value == 0) ? ((spec.left == 2 && spec.combined <= 2) ? 1 : (spec.right == 2 && spec.combined <= 2) ? 2 : (spec.left == 4 && spec.combined <= 4) ? 5 : ((spec.right == 4 && spec.combined <= 4) ? 6 : 0)) : ((spec.left == 2 && spec.combined <= 2) ? 3 : (spec.right == 2 && spec.combined <= 2) ? 4 : (spec.left == 4 && spec.combined <= 4) ? 7 : ((spec.right == 4 && spec.combined <= 4) ? 8 : 0));
		// Maps the combined mask to a bar selector for row 9; 11, 13 and 15 all become 9, 14
		// becomes 10, and 0, 1, 2, 4 and 8 give 0, which draws no bar.
		codes[9] = (codes[3] == 3) ? 3 : (codes[3] == 5) ? 5 : (codes[3] == 6) ? 6 : (codes[3] == 7) ? 7 : (codes[3] == 9) ? 9 : (codes[3] == 10) ? 10 : (codes[3] == 11) ? 9 : (codes[3] == 12) ? 12 : (codes[3] == 13) ? 9 : (codes[3] == 14) ? 10 : (codes[3] == 15) ? 9 : 0;
		// Same selector scheme for row 10 but with fewer inputs: 11 becomes 3, 13 and 15 become 9,
		// and 5, 6 and 9 give 0 here.
		codes[10] = (codes[3] == 3) ? 3 : (codes[3] == 7) ? 7 : (codes[3] == 11) ? 3 : (codes[3] == 12) ? 12 : (codes[3] == 13) ? 9 : (codes[3] == 14) ? 10 : (codes[3] == 15) ? 9 : 0;
		// Selector for row 11: combined 9 gives 1, 5 gives 5 and 6 gives 4, which picks one or
		// both of the short bars.
		codes[11] = (codes[3] == 9) ? 1 : (codes[3] == 5) ? 5 : (codes[3] == 6) ? 4 : 0;
		// Yields 9 or 10 when the spec value is 0 and 11 or 12 otherwise, with left checked before
		// right; placeCorner turns these into orientations 0 to 3.
		codes[12] = (spec.value == 0) ? ((spec.left == 8) ? 9 : (spec.right == 8) ? 10 : 0) : ((spec.left == 8) ? 11 : (spec.right == 8) ? 12 : 0);
		// Selector for row 13: 4, 6 or 7 give 8, 5 gives the two-figure code 10, 13 gives 2 and 14
		// gives 1.
		codes[13] = (codes[3] == 4 || codes[3] == 6 || codes[3] == 7) ? 8 : (codes[3] == 5) ? 10 : (codes[3] == 13) ? 2 : (codes[3] == 14) ? 1 : 0;
		// Yields 8 for combined 1, 2 or 3 and 2 for 12; placeTop accepts only 2 and 8.
		codes[14] = (codes[3] == 1) ? 8 : (codes[3] == 2 || codes[3] == 3) ? 8 : (codes[3] == 12) ? 2 : 0;
		// Nonzero only when both of the first two masks are zero.
		codes[15] = (codes[3] == 0) ? 8 : 0;
		// Like codes[8] but with the 1 checks, so it yields 1 to 4 or 0; placeMiddle draws codes 1
		// to 4 in column 3.
		codes[16] = (spec.value == 0) ? ((spec.left == 1 && spec.combined <= 1) ? 1 : ((spec.right == 1 && spec.combined <= 1) ? 2 : 0)) : ((spec.left == 1 && spec.combined <= 1) ? 3 : (spec.right == 1 && spec.combined <= 1) ? 4 : 0);
		// place the tiles for each code
		for(int i = 0; i < codes.length; i++)
		{
			// The switch is on the row index, not on the code; each case reads its own code from
			// codes[i].
			switch(i)
			{
				case 0:
				{
					long code = codes[i];
					int xStart = originX; int yStart = originY; int row; int orientation;
					// Any nonzero codes[2] takes the second branch here, which moves the row down
					// by rowGap3. Rows 0 and 1 use rows 6 and 5 when codes[2] is 0 and rows 5 and
					// 4 otherwise, so the two never write the same tile row in one call.
					if(codes[2] == 0) { row = 6; orientation = 0; } else { row = 5; yStart += rowGap3; orientation = 2; }
					// Each bit of the code picks one column: bit value 1 picks column 3, 2 picks
					// column 2, 4 picks column 1 and 8 picks column 0, each at xStart + column *
					// cellSize. Example: aMask 5 places column 3 at originX + 60 and column 1 at
					// originX + 20. A code of 0 or above 15 places nothing.
					switch((int)code)
					{
						case 1: { tiles[row][3] = new Figure(row, codes[2], orientation); tiles[row][3].place(xStart + 3 * cellSize, yStart); } break;
						case 2: { tiles[row][2] = new Figure(row, codes[2], orientation); tiles[row][2].place(xStart + 2 * cellSize, yStart); } break;
						case 3: { tiles[row][3] = new Figure(row, codes[2], orientation); tiles[row][3].place(xStart + 3 * cellSize, yStart); tiles[row][2] = new Figure(row, codes[2], orientation); tiles[row][2].place(xStart + 2 * cellSize, yStart); } break;
						case 4: { tiles[row][1] = new Figure(row, codes[2], orientation); tiles[row][1].place(xStart + 1 * cellSize, yStart); } break;
						case 5: { tiles[row][3] = new Figure(row, codes[2], orientation); tiles[row][3].place(xStart + 3 * cellSize, yStart); tiles[row][1] = new Figure(row, codes[2], orientation); tiles[row][1].place(xStart + 1 * cellSize, yStart); } break;
						case 6: { tiles[row][2] = new Figure(row, codes[2], orientation); tiles[row][2].place(xStart + 2 * cellSize, yStart); tiles[row][1] = new Figure(row, codes[2], orientation); tiles[row][1].place(xStart + 1 * cellSize, yStart); } break;
						case 7: { tiles[row][3] = new Figure(row, codes[2], orientation); tiles[row][3].place(xStart + 3 * cellSize, yStart); tiles[row][2] = new Figure(row, codes[2], orientation); tiles[row][2].place(xStart + 2 * cellSize, yStart); tiles[row][1] = new Figure(row, codes[2], orientation); tiles[row][1].place(xStart + 1 * cellSize, yStart); } break;
						case 8: { tiles[row][0] = new Figure(row, codes[2], orientation); tiles[row][0].place(xStart + 0 * cellSize, yStart); } break;
						case 9: { tiles[row][3] = new Figure(row, codes[2], orientation); tiles[row][3].place(xStart + 3 * cellSize, yStart); tiles[row][0] = new Figure(row, codes[2], orientation); tiles[row][0].place(xStart + 0 * cellSize, yStart); } break;
						case 10: { tiles[row][2] = new Figure(row, codes[2], orientation); tiles[row][2].place(xStart + 2 * cellSize, yStart); tiles[row][0] = new Figure(row, codes[2], orientation); tiles[row][0].place(xStart + 0 * cellSize, yStart); } break;
						case 11: { tiles[row][3] = new Figure(row, codes[2], orientation); tiles[row][3].place(xStart + 3 * cellSize, yStart); tiles[row][2] = new Figure(row, codes[2], orientation); tiles[row][2].place(xStart + 2 * cellSize, yStart); tiles[row][0] = new Figure(row, codes[2], orientation); tiles[row][0].place(xStart + 0 * cellSize, yStart); } break;
						case 12: { tiles[row][1] = new Figure(row, codes[2], orientation); tiles[row][1].place(xStart + 1 * cellSize, yStart); tiles[row][0] = new Figure(row, codes[2], orientation); tiles[row][0].place(xStart + 0 * cellSize, yStart); } break;
						case 13: { tiles[row][3] = new Figure(row, codes[2], orientation); tiles[row][3].place(xStart + 3 * cellSize, yStart); tiles[row][1] = new Figure(row, codes[2], orientation); tiles[row][1].place(xStart + 1 * cellSize, yStart); tiles[row][0] = new Figure(row, codes[2], orientation); tiles[row][0].place(xStart + 0 * cellSize, yStart); } break;
						case 14: { tiles[row][2] = new Figure(row, codes[2], orientation); tiles[row][2].place(xStart + 2 * cellSize, yStart); tiles[row][1] = new Figure(row, codes[2], orientation); tiles[row][1].place(xStart + 1 * cellSize, yStart); tiles[row][0] = new Figure(row, codes[2], orientation); tiles[row][0].place(xStart + 0 * cellSize, yStart); } break;
						case 15: { tiles[row][3] = new Figure(row, codes[2], orientation); tiles[row][3].place(xStart + 3 * cellSize, yStart); tiles[row][2] = new Figure(row, codes[2], orientation); tiles[row][2].place(xStart + 2 * cellSize, yStart); tiles[row][1] = new Figure(row, codes[2], orientation); tiles[row][1].place(xStart + 1 * cellSize, yStart); tiles[row][0] = new Figure(row, codes[2], orientation); tiles[row][0].place(xStart + 0 * cellSize, yStart); } break;
					}
				} break;
				case 1:
				{
					long code = codes[i];
					int xStart = originX; int yStart = originY; int row; int orientation;
					// Same bit decoding as row 0 but for bMask; the alternate branch uses a fixed
					// 81-pixel offset instead of a row gap.
					if(codes[2] == 0) { row = 5; orientation = 1; yStart += rowGap2; } else { row = 4; yStart += 81; orientation = 3; }
					switch((int)code)
					{
						case 1: { tiles[row][3] = new Figure(row, codes[2], orientation); tiles[row][3].place(xStart + 3 * cellSize, yStart); } break;
						case 2: { tiles[row][2] = new Figure(row, codes[2], orientation); tiles[row][2].place(xStart + 2 * cellSize, yStart); } break;
						case 3: { tiles[row][3] = new Figure(row, codes[2], orientation); tiles[row][3].place(xStart + 3 * cellSize, yStart); tiles[row][2] = new Figure(row, codes[2], orientation); tiles[row][2].place(xStart + 2 * cellSize, yStart); } break;
						case 4: { tiles[row][1] = new Figure(row, codes[2], orientation); tiles[row][1].place(xStart + 1 * cellSize, yStart); } break;
						case 5: { tiles[row][3] = new Figure(row, codes[2], orientation); tiles[row][3].place(xStart + 3 * cellSize, yStart); tiles[row][1] = new Figure(row, codes[2], orientation); tiles[row][1].place(xStart + 1 * cellSize, yStart); } break;
						case 6: { tiles[row][2] = new Figure(row, codes[2], orientation); tiles[row][2].place(xStart + 2 * cellSize, yStart); tiles[row][1] = new Figure(row, codes[2], orientation); tiles[row][1].place(xStart + 1 * cellSize, yStart); } break;
						case 7: { tiles[row][3] = new Figure(row, codes[2], orientation); tiles[row][3].place(xStart + 3 * cellSize, yStart); tiles[row][2] = new Figure(row, codes[2], orientation); tiles[row][2].place(xStart + 2 * cellSize, yStart); tiles[row][1] = new Figure(row, codes[2], orientation); tiles[row][1].place(xStart + 1 * cellSize, yStart); } break;
						case 8: { tiles[row][0] = new Figure(row, codes[2], orientation); tiles[row][0].place(xStart + 0 * cellSize, yStart); } break;
						case 9: { tiles[row][3] = new Figure(row, codes[2], orientation); tiles[row][3].place(xStart + 3 * cellSize, yStart); tiles[row][0] = new Figure(row, codes[2], orientation); tiles[row][0].place(xStart + 0 * cellSize, yStart); } break;
						case 10: { tiles[row][2] = new Figure(row, codes[2], orientation); tiles[row][2].place(xStart + 2 * cellSize, yStart); tiles[row][0] = new Figure(row, codes[2], orientation); tiles[row][0].place(xStart + 0 * cellSize, yStart); } break;
						case 11: { tiles[row][3] = new Figure(row, codes[2], orientation); tiles[row][3].place(xStart + 3 * cellSize, yStart); tiles[row][2] = new Figure(row, codes[2], orientation); tiles[row][2].place(xStart + 2 * cellSize, yStart); tiles[row][0] = new Figure(row, codes[2], orientation); tiles[row][0].place(xStart + 0 * cellSize, yStart); } break;
						case 12: { tiles[row][1] = new Figure(row, codes[2], orientation); tiles[row][1].place(xStart + 1 * cellSize, yStart); tiles[row][0] = new Figure(row, codes[2], orientation); tiles[row][0].place(xStart + 0 * cellSize, yStart); } break;
						case 13: { tiles[row][3] = new Figure(row, codes[2], orientation); tiles[row][3].place(xStart + 3 * cellSize, yStart); tiles[row][1] = new Figure(row, codes[2], orientation); tiles[row][1].place(xStart + 1 * cellSize, yStart); tiles[row][0] = new Figure(row, codes[2], orientation); tiles[row][0].place(xStart + 0 * cellSize, yStart); } break;
						case 14: { tiles[row][2] = new Figure(row, codes[2], orientation); tiles[row][2].place(xStart + 2 * cellSize, yStart); tiles[row][1] = new Figure(row, codes[2], orientation); tiles[row][1].place(xStart + 1 * cellSize, yStart); tiles[row][0] = new Figure(row, codes[2], orientation); tiles[row][0].place(xStart + 0 * cellSize, yStart); } break;
						case 15: { tiles[row][3] = new Figure(row, codes[2], orientation); tiles[row][3].place(xStart + 3 * cellSize, yStart); tiles[row][2] = new Figure(row, codes[2], orientation); tiles[row][2].place(xStart + 2 * cellSize, yStart); tiles[row][1] = new Figure(row, codes[2], orientation); tiles[row][1].place(xStart + 1 * cellSize, yStart); tiles[row][0] = new Figure(row, codes[2], orientation); tiles[row][0].place(xStart + 0 * cellSize, yStart); } break;
					}
				} break;
				case 7:
				{
					long code = codes[i];
					int xStart = originX; int yStart = originY;
					// The branch runs only when codes[2] is exactly 1, and the first matching test
					// wins. Example: aMask 4 and bMask 0 give code 4, but codes[0] is neither 9
					// nor 8 and codes[14] is 0, so the codes[0] == 4 test sets (originX + 30,
					// originY + 73).
					if(codes[2] == 1) { if(code == 4 && codes[1] == 9) { xStart += 10; yStart += 89; } else if(code == 4 && codes[0] == 9) { xStart += 10; yStart += 73; } else if(code == 4 && codes[14] == 8) { xStart += -2 + 1 * cellSize; yStart += 73; } else if(code == 4 && codes[1] == 8) { xStart += 10; yStart += 89; } else if(code == 4 && codes[0] == 8) { xStart += 10; yStart += 73; } else if(codes[0] == 4) { xStart += 10 + 1 * cellSize; yStart += 73; } else { xStart += 10 + 1 * cellSize; yStart += 89; } }
					else { if((code == 4 && codes[0] == 9) || codes[0] == 8) { xStart += 10; yStart += 12; } else if(code == 4 && codes[1] == 9) { xStart += 10; yStart += 44; } else if(code == 4 && codes[14] == 8) { xStart += -2 + 1 * cellSize; yStart += 12; } else if(code == 4 && codes[1] == 8) { xStart += 10; yStart += 44; } else if(codes[0] == 4) { xStart += 10 + 1 * cellSize; yStart += 12; } else { xStart += 10 + 1 * cellSize; yStart += 44; } }
					switch((int)code)
					{
						case 2: case 4: { tiles[7][0] = new Figure(7, codes[2]); tiles[7][0].place(xStart, yStart); } break;
					}
				} break;
				case 8:
				{
					long code = codes[i];
					// The orientation cycles every four codes: 1, 5 and 9 give 0; 2, 6 and 10 give
					// 1; 3, 7 and 11 give 2; 4, 8 and 12 give 3.
					int orientation = (code == 9 || code == 5 || code == 1) ? 0 : (code == 10 || code == 6 || code == 2) ? 1 : (code == 11 || code == 7 || code == 3) ? 2 : (code == 12 || code == 8 || code == 4) ? 3 : 0;
					// The group of four (1 to 4, 5 to 8, 9 to 12) sets the x offset, and the place
					// within the group sets the row gap. Example: code 7 lands at (originX +
					// cellSize, originY + 56) with orientation 2 in slot [8][2].
					int xStart = 0; switch((int)code) { case 1: case 2: case 3: case 4: xStart = originX + 2 * cellSize; break; case 5: case 6: case 7: case 8: xStart = originX + 1 * cellSize; break; case 9: case 10: case 11: case 12: xStart = originX; break; }
					int yStart = 0; switch((int)code) { case 1: case 5: case 9: yStart = originY; break; case 2: case 6: case 10: yStart = originY + rowGap2; break; case 3: case 7: case 11: yStart = originY + rowGap3; break; case 4: case 8: case 12: yStart = originY + rowGap4; }
					switch((int)code)
					{
						case 1: case 2: case 3: case 4: { tiles[8][1] = new Figure(8, codes[2], orientation); tiles[8][1].place(xStart, yStart); } break;
						case 5: case 6: case 7: case 8: { tiles[8][2] = new Figure(8, codes[2], orientation); tiles[8][2].place(xStart, yStart); } break;
						case 9: case 10: case 11: case 12: { tiles[8][3] = new Figure(8, codes[2], orientation); tiles[8][3].place(xStart, yStart); } break;
					}
				} break;
				case 9:
				{
					long code = codes[i];
					// The bar starts 13 pixels right of and 30 above the origin; when codes[2] is
					// exactly 1 it moves to (originX, originY + 98).
					int xStart = originX + 13; int yStart = originY - 30;
					if(codes[2] == 1) { yStart += 128; xStart -= 13; }
					// The selector sets where the bar starts and how many cells wide it is.
					// Example: combined 13 gives code 9, a bar from originX + 13 that is 3 *
					// cellSize wide, so 60 at the default size.
					switch((int)code)
					{
						case 3: { tiles[9][0] = new Figure(9, codes[2]); tiles[9][0].setFirstBar(xStart + 2 * cellSize, yStart, 1 * cellSize); } break;
						case 5: case 7: { tiles[9][0] = new Figure(9, codes[2]); tiles[9][0].setFirstBar(xStart + 1 * cellSize, yStart, 2 * cellSize); } break;
						case 6: { tiles[9][0] = new Figure(9, codes[2]); tiles[9][0].setFirstBar(xStart + 1 * cellSize, yStart, 1 * cellSize); } break;
						case 9: { tiles[9][0] = new Figure(9, codes[2]); tiles[9][0].setFirstBar(xStart + 0 * cellSize, yStart, 3 * cellSize); } break;
						case 10: { tiles[9][0] = new Figure(9, codes[2]); tiles[9][0].setFirstBar(xStart + 0 * cellSize, yStart, 2 * cellSize); } break;
						case 12: { tiles[9][0] = new Figure(9, codes[2]); tiles[9][0].setFirstBar(xStart + 0 * cellSize, yStart, 1 * cellSize); } break;
					}
				} break;
				case 10: { placeLeftTile(codes[i]); } break;
				case 11: { placeRightTile(codes[i]); } break;
				case 12: { placeCorner(codes[i]); } break;
				case 13: { placeSide(codes[i]); } break;
				case 14: { placeTop(codes[i]); } break;
				case 15:
				{
					long code = codes[i];
					// Only code 8, meaning both masks are zero, places a figure, at originY + 282,
					// or at originY + 382 when codes[2] is exactly 1.
					int xStart = originX; int yStart = originY + 282; if(codes[2] == 1) yStart += 100;
					switch((int)code)
					{
						case 8: { tiles[15][0] = new Figure(15, codes[2]); tiles[15][0].place(xStart, yStart); } break;
					}
				} break;
				case 16: { placeMiddle(codes[i]); } break;
			}
		}
	}
	/**
	 * Follows the same selector scheme as row 8, except that codes 1 to 4 go to column 3 in slot
	 * [16][0]. Example: code 2 gives orientation 1 at (originX + 60, originY + 27) at the
	 * defaults.
	 */
	private void placeMiddle(long code)
	{
		int orientation = (code == 9 || code == 5 || code == 1) ? 0 : (code == 10 || code == 6 || code == 2) ? 1 : (code == 11 || code == 7 || code == 3) ? 2 : (code == 12 || code == 8 || code == 4) ? 3 : 0;
		int xStart = 0; switch((int)code) { case 1: case 2: case 3: case 4: xStart = originX + 3 * cellSize; break; case 5: case 6: case 7: case 8: xStart = originX + 1 * cellSize; break; case 9: case 10: case 11: case 12: xStart = originX; break; }
		int yStart = 0; switch((int)code) { case 1: case 5: case 9: yStart = originY; break; case 2: case 6: case 10: yStart = originY + rowGap2; break; case 3: case 7: case 11: yStart = originY + rowGap3; break; case 4: case 8: case 12: yStart = originY + rowGap4; }
		switch((int)code)
		{
			case 1: case 2: case 3: case 4: { tiles[16][0] = new Figure(16, codes[2], orientation); tiles[16][0].place(xStart, yStart); } break;
			case 5: case 6: case 7: case 8: { tiles[16][2] = new Figure(16, codes[2], orientation); tiles[16][2].place(xStart, yStart); } break;
			case 9: case 10: case 11: case 12: { tiles[16][3] = new Figure(16, codes[2], orientation); tiles[16][3].place(xStart, yStart); } break;
		}
	}
	private void placeCorner(long code)
	{
		// Only codes 9 to 12 place anything, always at originX and in slot [12][2]; the code picks
		// the orientation and the row gap, so 11 gives orientation 2 at originY + 56.
		int orientation = (code == 9) ? 0 : (code == 10) ? 1 : (code == 11) ? 2 : (code == 12) ? 3 : 0;
		int xStart = 0; switch((int)code) { case 9: case 10: case 11: case 12: xStart = originX; break; }
		int yStart = 0; switch((int)code) { case 9: yStart = originY; break; case 10: yStart = originY + rowGap2; break; case 11: yStart = originY + rowGap3; break; case 12: yStart = originY + rowGap4; }
		switch((int)code)
		{
			case 9: case 10: case 11: case 12: { tiles[12][2] = new Figure(12, codes[2], orientation); tiles[12][2].place(xStart, yStart); } break;
		}
	}
	private void placeLeftTile(long code)
	{
		// Uses the same width table as row 9, with a base 21 pixels above the origin instead of
		// 30. Example: code 7 gives setSecondBar(originX + 33, originY - 21, 2 * cellSize), or
		// (originX + 20, originY + 89) when codes[2] is 1.
		int xStart = originX + 13; int yStart = originY - 21;
		if(codes[2] == 1) { yStart += 110; xStart -= 13; }
		switch((int)code)
		{
			case 3: { tiles[10][0] = new Figure(10, codes[2]); tiles[10][0].setSecondBar(xStart + 2 * cellSize, yStart, 1 * cellSize); } break;
			case 5: case 7: { tiles[10][0] = new Figure(10, codes[2]); tiles[10][0].setSecondBar(xStart + 1 * cellSize, yStart, 2 * cellSize); } break;
			case 6: { tiles[10][0] = new Figure(10, codes[2]); tiles[10][0].setSecondBar(xStart + 1 * cellSize, yStart, 1 * cellSize); } break;
			case 9: { tiles[10][0] = new Figure(10, codes[2]); tiles[10][0].setSecondBar(xStart + 0 * cellSize, yStart, 3 * cellSize); } break;
			case 10: { tiles[10][0] = new Figure(10, codes[2]); tiles[10][0].setSecondBar(xStart + 0 * cellSize, yStart, 2 * cellSize); } break;
			case 12: { tiles[10][0] = new Figure(10, codes[2]); tiles[10][0].setSecondBar(xStart + 0 * cellSize, yStart, 1 * cellSize); } break;
		}
	}
	private void placeRightTile(long code)
	{
		// stickSizeX is integer half of cellSize, 10 at the default, so code 4 starts at originX +
		// 37 and code 1 starts at originX + 65.
		int xStart = originX + 25; int yStart = originY - 21; int stickSizeX = cellSize / 2;
		if(codes[2] == 1) { yStart += 110; xStart -= 13; }
		switch((int)code)
		{
			case 1: { tiles[11][0] = new Figure(11, codes[2]); tiles[11][0].setThirdBar(xStart + 2 * cellSize, yStart, stickSizeX); } break;
			case 4: { tiles[11][0] = new Figure(11, codes[2]); tiles[11][0].setThirdBar(xStart + stickSizeX + 2, yStart, stickSizeX); } break;
			// Code 5 places both short bars, in two separate slots of row 11.
			case 5: { tiles[11][0] = new Figure(11, codes[2]); tiles[11][0].setThirdBar(xStart + 2 * cellSize, yStart, stickSizeX); tiles[11][1] = new Figure(11, codes[2]); tiles[11][1].setThirdBar(xStart + stickSizeX + 2, yStart, stickSizeX); } break;
		}
	}
	private void placeTop(long code)
	{
		// Without braces, the first else belongs to the code == 8 test and the second else belongs
		// to the codes[2] == 1 test. Example: codes[2] 0 and code 2 give (originX + 40, originY +
		// 282).
		int xStart = originX; int yStart = originY; if(codes[2] == 1) if(code == 8) { xStart += 10; yStart += 400; } else { xStart += 2 * cellSize; yStart += 400; } else if(code == 8) { xStart += 10; yStart += 282; } else { xStart += 2 * cellSize; yStart += 282; }
		switch((int)code)
		{
			case 2: case 8: { tiles[14][0] = new Figure(14, codes[2]); tiles[14][0].place(xStart, yStart); } break;
		}
	}
	private void placeSide(long code)
	{
		// The second coordinate pair is used only by code 10, which places two figures.
		int xStart = originX; int yStart = originY; int xStart2 = originX; int yStart2 = originY;
		if(codes[2] == 1)
		{
			// The final else also catches code 1; any code other than 1, 2, 4, 8 or 10 still gets
			// a position here, but the switch places nothing for it.
			if(code == 8) { xStart += -3; yStart += 400; }
			else if(code == 10) { xStart += -4; yStart += 400; xStart2 += 14 + 1 * cellSize; yStart2 += 400; }
			else if(code == 4) { xStart += 10 + 0 * cellSize; yStart += 400; }
			else if(code == 2) { xStart += 14 + 1 * cellSize; yStart += 400; }
			else { xStart += 14 + 2 * cellSize; yStart += 400; }
		}
		else
		{
			if(code == 8) { xStart += 0; yStart += 282; }
			else if(code == 10) { xStart += 0; yStart += 282; xStart2 += 18 + 1 * cellSize; yStart2 += 282; }
			else if(code == 4) { xStart += 18 + 0 * cellSize; yStart += 282; }
			else if(code == 2) { xStart += 18 + 1 * cellSize; yStart += 282; }
			else { xStart += 18 + 2 * cellSize; yStart += 282; }
		}
		switch((int)code)
		{
			case 1: case 2: case 4: case 8: { tiles[13][0] = new Figure(13, codes[2]); tiles[13][0].place(xStart, yStart); } break;
			// Example: codes[2] 1 and code 10 put slot [13][3] at (originX - 4, originY + 400) and
			// slot [13][0] at (originX + 34, originY + 400).
			case 10: { tiles[13][3] = new Figure(13, codes[2]); tiles[13][3].place(xStart, yStart); tiles[13][0] = new Figure(13, codes[2]); tiles[13][0].place(xStart2, yStart2); } break;
		}
	}
	/**
	 * Figures already placed keep their coordinates; the new origin and size apply from the next
	 * buildLayout call.
	 */
	public final void setOrigin(int x, int y, int size)
	{
		originX = x; originY = y; cellSize = size;
	}
}
