/*
 * Exercises the rule classes directly, with no window. Each test builds its input by hand (cell
 * grids, toggle buttons, mask tables), calls one rule and compares the result with worked values.
 * Board's pieces and permutation are set and read through static methods, so tests that need a
 * beat load one themselves through loaded().
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

/**
 * The rules under the window's jobs: the 24 orderings of the limbs, Board's beat masks and permutations,
 * the figures of a beat's layout and the MIDI ticks of a mask.
 */
public class RulesTest {

	@Test
	public void permutationsAreTheTwentyFourOrderingsStartingWithTheEnteredOne() {
		new Permutations();
		// Each column of the table is one ordering, read down its four rows, and column 0 is the
		// identity.
		int[][] table = Permutations.getPermutations();
		Set<String> orderings = new HashSet<>();
		assertArrayEquals("the entered beat comes first", new int[] { 0, 1, 2, 3 },
				new int[] { table[0][0], table[1][0], table[2][0], table[3][0] });
		for (int column = 0; column < 24; column++) {
			int[] ordering = { table[0][column], table[1][column], table[2][column], table[3][column] };
			String text = Arrays.toString(ordering);
			Arrays.sort(ordering);
			assertArrayEquals(text, new int[] { 0, 1, 2, 3 }, ordering);
			orderings.add(text);
		}
		// 24 distinct columns, each holding 0 to 3 once, make up every ordering of four, 4! = 24;
		// a second read must give an equal table.
		assertEquals(24, orderings.size());
		assertArrayEquals(table, Permutations.getPermutations());
	}

	private static Cell[][] cells(int[]... hits) {
		// Every cell starts inactive; each hit is a {row, step} pair set active.
		Cell[][] cells = new Cell[4][16];
		for (Cell[] row : cells)
			for (int c = 0; c < 16; c++)
				row[c] = new Cell();
		for (int[] hit : hits)
			cells[hit[0]][hit[1]].active = true;
		return cells;
	}

	/**
	 * Masks of loaded()'s beat: row 0 steps 0 and 3 give 8 | 1 = 9 in beat 0, row 1 steps 5 and 6
	 * give 4 | 2 = 6 in beat 1, row 2 step 15 gives 1 in beat 3, row 3 steps 8 to 11 give 15 in
	 * beat 2.
	 */
	private static final int[][] MASKS = { { 9, 0, 0, 0 }, { 0, 6, 0, 0 }, { 0, 0, 0, 1 }, { 0, 0, 15, 0 } };

	private static Board loaded() {
		Board board = new Board();
		Board.loadPieces(cells(new int[] { 0, 0 }, new int[] { 0, 3 }, new int[] { 1, 5 }, new int[] { 1, 6 },
				new int[] { 2, 15 }, new int[] { 3, 8 }, new int[] { 3, 9 }, new int[] { 3, 10 }, new int[] { 3, 11 }));
		return board;
	}

	@Test
	public void loadPiecesMakesAMaskPerDrumAndBeat() {
		loaded();
		assertArrayEquals(MASKS, Board.getPieces());
		// Loading an empty grid overwrites every mask with 0.
		Board.loadPieces(cells());
		assertArrayEquals(new int[4][4], Board.getPieces());
	}

	@Test
	public void permutationsStepThroughTheOrderingsAndWrapAround() {
		Board board = loaded();
		board.nextPermutation();
		// getPermutation counts from 0, so this is the ordering the window shows as 2; it swaps
		// rows 2 and 3.
		assertEquals(1, Board.getPermutation());
		assertArrayEquals(new int[][] { MASKS[0], MASKS[1], MASKS[3], MASKS[2] }, Board.getPieces());

		// Two steps back from 1 wrap past 0 to 23, which moves row 3's masks to row 0 and shifts
		// rows 0 to 2 down by one; one step on wraps back to 0.
		board.previousPermutation();
		board.previousPermutation();
		assertEquals(23, Board.getPermutation());
		assertArrayEquals(new int[][] { MASKS[3], MASKS[0], MASKS[1], MASKS[2] }, Board.getPieces());

		board.nextPermutation();
		assertEquals(0, Board.getPermutation());
		assertArrayEquals(MASKS, Board.getPieces());
	}

	@Test
	public void filledMasksShowTheButtonsOfTheCurrentOrdering() {
		ToggleButton[][] buttons = new ToggleButton[4][16];
		for (int r = 0; r < 4; r++)
			for (int c = 0; c < 16; c++)
				buttons[r][c] = new ToggleButton();
		// Only the buttons shape the result: (0, 1) and (3, 7) switched on and shown through
		// ordering 23 land at (1, 1) and (0, 7).
		buttons[0][1].toggle();
		buttons[3][7].toggle();
		Board board = loaded();
		Board.setPermutation(23);
		boolean[][] expected = new boolean[4][16];
		expected[0][7] = expected[1][1] = true;
		assertArrayEquals(expected, board.filledMask(buttons));
		assertArrayEquals(expected, board.filledMaskCopy(buttons));
	}

	private static long[][] figures(TileLayout layout) {
		long[][] kinds = new long[17][4];
		for (int i = 0; i < 17; i++)
			for (int j = 0; j < 4; j++)
				kinds[i][j] = layout.tiles[i][j].active * layout.tiles[i][j].kind;
		return kinds;
	}

	@Test
	public void aLayoutBuiltAgainHoldsOnlyTheNewFigures() {
		TileLayout layout = new TileLayout();
		// A build with other figures first must leave nothing behind in the second build.
		layout.buildLayout(15, 9, 0);
		layout.buildLayout(0, 0, 0);
		TileLayout fresh = new TileLayout();
		fresh.buildLayout(0, 0, 0);
		assertArrayEquals(figures(fresh), figures(layout));
	}

	@Test
	public void noteTableGivesTheTicksOfEachSixteenthInAMask() {
		// Row 0 stays all zero; rows 1 to 4 hold masks 0 to 15, mask m at row 1 + m / 4, column m
		// % 4.
		int[][] beats = new int[5][4];
		for (int mask = 0; mask < 16; mask++)
			beats[1 + mask / 4][mask % 4] = mask;
		NoteTable[][][] notes = NoteTable.build(beats);
		// On and off ticks of sixteenths 0 to 3 within a beat.
		int[][] ticks = { { 1, 12 }, { 4, 6 }, { 7, 12 }, { 10, 12 } };
		for (int mask = 0; mask < 16; mask++) {
			int slot = 0;
			// Set bits fill slots in order: mask 5, binary 0101, puts sixteenth 1, ticks 4 to 6,
			// in slot 0 and sixteenth 3, ticks 10 to 12, in slot 1.
			for (int sixteenth = 0; sixteenth < 4; sixteenth++)
				if ((mask & (8 >> sixteenth)) != 0) {
					NoteTable note = notes[1 + mask / 4][mask % 4][slot++];
					assertArrayEquals("mask " + mask, ticks[sixteenth],
							new int[] { note.getOnTick(), note.getOffTick() });
				}
			// Unused slots have equal on and off ticks.
			for (; slot < 4; slot++)
				assertEquals("mask " + mask, notes[1 + mask / 4][mask % 4][slot].getOnTick(),
						notes[1 + mask / 4][mask % 4][slot].getOffTick());
		}
	}
}
