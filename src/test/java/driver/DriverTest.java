/*
 * Drives the whole program the way a user would. Each test starts it through main, finds the new
 * Driver frame, then clicks, types and sends mouse and key events on the event dispatch thread. It
 * checks the result in three places: the grid buttons and pattern, the note-ons of the playing
 * MIDI sequence, and the pixels of the painted notation. Each test ends with every window disposed
 * and the sequencer closed, so the next start finds only its own frame. Exit is checked in a child
 * JVM because exiting ends the process.
 */
package driver;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.sound.midi.MidiEvent;
import javax.sound.midi.Sequencer;
import javax.sound.midi.ShortMessage;
import javax.sound.midi.Track;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JToolBar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import unnamed.ExitListener;
import unnamed.FaqWindow;
import unnamed.HelpListener;
import unnamed.LoadListener;
import unnamed.MidiPlayer;
import unnamed.TempoDownListener;
import unnamed.TempoUpListener;

/**
 * The window's jobs, run through the Driver that main() builds, under the display and sound stand-ins.
 */
public class DriverTest {

	/**
	 * The frame built by the latest main call; start sets it and every helper uses it.
	 */
	private Driver driver;

	/**
	 * Lets a lambda that throws checked exceptions be run on the event dispatch thread by onEdt.
	 */
	interface Step {
		void run() throws Exception;
	}

	/**
	 * Runs the step on the event dispatch thread and waits for it, so Swing state is only touched
	 * there and the caller sees its effects on return.
	 */
	static void onEdt(Step step) throws Exception {
		// A one-element array because the lambda may only write through an effectively final
		// variable; it carries a thrown exception back to the calling thread.
		Exception[] failure = new Exception[1];
		EventQueue.invokeAndWait(() -> {
			try {
				step.run();
			} catch (Exception ex) {
				failure[0] = ex;
			}
		});
		// Rethrown on the test thread so the test fails with the step's own exception; an Error
		// from the step is not caught above and surfaces from invokeAndWait wrapped in an
		// InvocationTargetException.
		if (failure[0] != null)
			throw failure[0];
	}

	@Before
	public void start() throws Exception {
		// main gives back no reference to the frame, so it is looked up among all frames
		// afterwards.
		Driver.main(new String[0]);
		onEdt(() -> {
			// Frames disposed by earlier tests stay in getFrames but are no longer displayable,
			// which narrows the search to the frame just built; if several match, the last one
			// wins.
			for (Frame frame : Frame.getFrames())
				if (frame instanceof Driver && frame.isDisplayable())
					driver = (Driver) frame;
		});
		assertNotNull(driver);
	}

	@After
	public void stop() throws Exception {
		onEdt(() -> {
			// The sequencer is closed before disposal so no loop keeps playing into the next test.
			driver.getSequencer().close();
			// Disposes every window, including any file chooser or FAQ window a test opened.
			for (Window window : Window.getWindows())
				window.dispose();
		});
	}

	/**
	 * Picks a content-panel button by the class of its first action listener; fails with an
	 * AssertionError naming the listener class when none matches.
	 */
	private JButton button(Class<? extends ActionListener> listener) {
		for (Component c : driver.getContentPanel().getComponents())
			if (c instanceof JButton && listener.isInstance(((JButton) c).getActionListeners()[0]))
				return (JButton) c;
		throw new AssertionError(listener.getSimpleName());
	}

	private void click(JButton b) throws Exception {
		// doClick runs the listeners synchronously, so onEdt returns only after they finish.
		onEdt(b::doClick);
	}

	/**
	 * drum is the grid row, 0 to 3, and step the sixteenth, 0 to 15, across the four beats.
	 */
	private void cell(int drum, int step) throws Exception {
		click(driver.getBeatButtons()[drum][step]);
	}

	/**
	 * Sets the text and fires the field's action, as pressing Enter would.
	 */
	private void type(JTextField field, String text) throws Exception {
		onEdt(() -> {
			field.setText(text);
			field.postActionEvent();
		});
	}

	/**
	 * A single left click at (5, 5) inside the field; the tests show it empties the field.
	 */
	private void clickField(JTextField field) throws Exception {
		onEdt(() -> field.dispatchEvent(new MouseEvent(field, MouseEvent.MOUSE_CLICKED,
				System.currentTimeMillis(), 0, 5, 5, 1, false, MouseEvent.BUTTON1)));
	}

	/** The javax.sound.midi sequencer that MidiPlayer plays the loop on, or null when it is closed. */
	private Sequencer loop() throws Exception {
		// Read by reflection because the field is private; the player it belongs to is what
		// driver.getSequencer returns.
		Field f = MidiPlayer.class.getDeclaredField("sequencer");
		f.setAccessible(true);
		return (Sequencer) f.get(driver.getSequencer());
	}

	/** "note@tick" of every note-on of the loop. */
	private Set<String> hits() throws Exception {
		// A sorted set makes the comparison independent of track order and event order.
		Set<String> hits = new TreeSet<>();
		for (Track track : loop().getSequence().getTracks())
			for (int i = 0; i < track.size(); i++) {
				MidiEvent e = track.get(i);
				// Only note-on short messages count; note-offs and meta events are skipped.
				if (e.getMessage() instanceof ShortMessage
						&& ((ShortMessage) e.getMessage()).getCommand() == ShortMessage.NOTE_ON)
					hits.add(((ShortMessage) e.getMessage()).getData1() + "@" + e.getTick());
			}
		return hits;
	}

	private static Set<String> clickAnd(String... notes) {
		// These four note-ons, note 76 every 12 ticks from tick 1, are in every loop the tests
		// check, so each expectation lists only the drum notes added to them. Drum notes fall at
		// tick 12 × beat + 1 + 3 × sixteenth; cell(2, 5) is beat 1, sixteenth 1, so 12 + 1 + 3 =
		// 16.
		Set<String> hits = new TreeSet<>(List.of("76@1", "76@13", "76@25", "76@37"));
		Collections.addAll(hits, notes);
		return hits;
	}

	private BufferedImage notation() throws Exception {
		// Paints the content panel at the window's 723 by 500 size and keeps the 420 by 200 area
		// from (110, 240) where the notation is drawn.
		BufferedImage image = new BufferedImage(723, 500, BufferedImage.TYPE_INT_RGB);
		onEdt(() -> driver.getContentPanel().paint(image.getGraphics()));
		return image.getSubimage(110, 240, 420, 200);
	}

	/**
	 * Counts dark pixels in a rectangle given in window coordinates, rendering again on each call;
	 * the rectangle must lie within x 110 to 529 and y 240 to 439 or getRGB throws. A pixel counts
	 * when its blue byte is below 100.
	 */
	private int ink(int x, int y, int w, int h) throws Exception {
		BufferedImage image = notation();
		int dark = 0;
		for (int i = x; i < x + w; i++)
			for (int j = y; j < y + h; j++)
				if ((image.getRGB(i - 110, j - 240) & 0xff) < 100)
					dark++;
		return dark;
	}

	private int[] pixels(BufferedImage image) {
		// The whole image as one ARGB array, so two renders compare pixel for pixel.
		return image.getRGB(0, 0, image.getWidth(), image.getHeight(), null, 0, image.getWidth());
	}

	/**
	 * The permutation field, both arrows, their label and the restart button are always expected
	 * to be shown or hidden together.
	 */
	private void assertControls(boolean shown) {
		assertEquals(shown, driver.getPermutationField().isVisible());
		assertEquals(shown, driver.getPermutationUpButton().isVisible());
		assertEquals(shown, driver.getPermutationDownButton().isVisible());
		assertEquals(shown, driver.getPermutationLabel().isVisible());
		assertEquals(shown, driver.getRestartButton().isVisible());
	}

	/**
	 * on holds 1 for a step expected on; each button must agree in both state and icon, green for
	 * on and gold for off.
	 */
	private void assertGrid(int[][] on) {
		for (int r = 0; r < 4; r++)
			for (int c = 0; c < 16; c++) {
				assertEquals(on[r][c] == 1, driver.getBeatButtons()[r][c].isOn());
				assertEquals(on[r][c] == 1 ? driver.greenBeatIcon : driver.goldBeatIcon,
						driver.getBeatButtons()[r][c].getIcon());
			}
	}

	@Test
	public void startShowsEmptyGridWithRests() throws Exception {
		assertTrue(driver.isUndecorated() && driver.isShowing());
		assertEquals(new Dimension(723, 500), driver.getSize());
		Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();
		// Centred by integer division: on a 1920 by 1080 screen the frame sits at (598, 290).
		assertEquals(new Point((screen.width - 723) / 2, (screen.height - 500) / 2), driver.getLocation());
		assertGrid(new int[4][16]);
		assertEquals("80", driver.getTempoField().getText());
		assertControls(false);
		assertFalse(driver.getSaveButton().isVisible());
		// Every beat column, 100 pixels apart from x 125, must already carry ink in both boxes
		// before any note is entered.
		for (int beat = 0; beat < 4; beat++) {
			assertTrue(ink(125 + 100 * beat, 283, 18, 17) > 20);
			assertTrue(ink(125 + 100 * beat, 333, 18, 10) > 20);
		}
	}

	@Test
	public void clickEntersAndRemovesANote() throws Exception {
		BufferedImage empty = notation();
		// This box is blank on an empty beat and gains ink once notes are entered.
		assertEquals(0, ink(136, 262, 5, 18));
		cell(0, 0);
		cell(2, 5);
		cell(3, 15);
		assertEquals(driver.greenBeatIcon, driver.getBeatButtons()[0][0].getIcon());
		// Each row holds one 4-bit mask per beat, the first sixteenth being bit 8: step 5 is beat
		// 1, sixteenth 1, so 8 >> 1 = 4; step 15 gives 8 >> 3 = 1 in beat 3.
		assertArrayEquals(new int[][] { { 8, 0, 0, 0 }, { 0, 0, 0, 0 }, { 0, 4, 0, 0 }, { 0, 0, 0, 1 } },
				driver.getContentPanel().getPattern());
		assertTrue(ink(136, 262, 5, 18) > 5);
		// Entering a note starts the loop, with a single transmitter attached.
		assertTrue(loop().isRunning());
		assertEquals(1, loop().getTransmitters().size());
		// Row 0 plays note 51, row 2 note 36 and row 3 note 44; step 15 lands at 12 × 3 + 1 + 9 =
		// 46.
		assertEquals(clickAnd("51@1", "36@16", "44@46"), hits());
		// The field numbers orderings from 1, so the beat as entered shows as 1.
		assertEquals("1", driver.getPermutationField().getText());
		assertControls(true);
		assertTrue(driver.getSaveButton().isVisible());

		// Clicking the same cells again turns them off, and the loop and the drawing return
		// exactly to the empty state.
		cell(0, 0);
		cell(2, 5);
		cell(3, 15);
		assertGrid(new int[4][16]);
		assertArrayEquals(new int[4][4], driver.getContentPanel().getPattern());
		assertEquals(clickAnd(), hits());
		assertArrayEquals(pixels(empty), pixels(notation()));
	}

	/** One hit per drum: ride on beat 1, snare on 2, bass drum on 3, hi-hat on 4. */
	private void enterOneHitPerDrum() throws Exception {
		// Each cell is the first sixteenth of its beat, so every row's pattern is a single 8 and
		// every ordering of the rows gives a different pattern.
		cell(0, 0);
		cell(1, 4);
		cell(2, 8);
		cell(3, 12);
	}

	@Test
	public void upperArrowStepsToTheNextPermutation() throws Exception {
		enterOneHitPerDrum();
		BufferedImage before = notation();
		click(driver.getPermutationUpButton());
		assertEquals("2", driver.getPermutationField().getText());
		// the second ordering swaps bass drum and hi-hat
		assertArrayEquals(new int[][] { { 8, 0, 0, 0 }, { 0, 8, 0, 0 }, { 0, 0, 0, 8 }, { 0, 0, 8, 0 } },
				driver.getContentPanel().getPattern());
		// The grid redraws the permuted beat: row 2's hit moves to step 12 and row 3's to step 8.
		int[][] swapped = new int[4][16];
		swapped[0][0] = swapped[1][4] = swapped[2][12] = swapped[3][8] = 1;
		for (int r = 0; r < 4; r++)
			for (int c = 0; c < 16; c++)
				assertEquals(swapped[r][c] == 1 ? driver.greenBeatIcon : driver.goldBeatIcon,
						driver.getBeatButtons()[r][c].getIcon());
		// Row 3 keeps note 44 but now sounds in beat 2, at tick 25, and row 2's note 36 in beat 3,
		// at tick 37.
		assertEquals(clickAnd("51@1", "38@13", "44@25", "36@37"), hits());
		assertFalse(Arrays.equals(pixels(before), pixels(notation())));

		// seen records the pattern before each click, so it gathers orderings 2 through 24; 23
		// clicks from 2 step through 3 to 24 and wrap to 1 on the last, i = 25.
		Set<String> seen = new TreeSet<>();
		for (int i = 3; i <= 25; i++) {
			seen.add(Arrays.deepToString(driver.getContentPanel().getPattern()));
			click(driver.getPermutationUpButton());
			assertEquals(Integer.toString(i > 24 ? 1 : i), driver.getPermutationField().getText());
		}
		// 23 distinct patterns show that no ordering repeats within the cycle.
		assertEquals(23, seen.size());
		assertArrayEquals(new int[][] { { 8, 0, 0, 0 }, { 0, 8, 0, 0 }, { 0, 0, 8, 0 }, { 0, 0, 0, 8 } },
				driver.getContentPanel().getPattern());
		// Back at ordering 1, the drawing matches the one made before the first step.
		assertArrayEquals(pixels(before), pixels(notation()));
	}

	@Test
	public void lowerArrowStepsBackFromTheFirstToTheLast() throws Exception {
		enterOneHitPerDrum();
		// Stepping down from 1 wraps to the last ordering, 24.
		click(driver.getPermutationDownButton());
		assertEquals("24", driver.getPermutationField().getText());
		// the last ordering: ride plays the hi-hat's part, snare the ride's, bass drum the snare's, hi-hat the bass drum's
		assertArrayEquals(new int[][] { { 0, 0, 0, 8 }, { 8, 0, 0, 0 }, { 0, 8, 0, 0 }, { 0, 0, 8, 0 } },
				driver.getContentPanel().getPattern());
		// Row 0's note 51 now sounds in beat 3, at tick 37, and row 1's note 38 at tick 1.
		assertEquals(clickAnd("51@37", "38@1", "36@13", "44@25"), hits());
		click(driver.getPermutationDownButton());
		assertEquals("23", driver.getPermutationField().getText());
	}

	@Test
	public void permutationFieldGoesToTheTypedPermutation() throws Exception {
		enterOneHitPerDrum();
		JTextField field = driver.getPermutationField();
		// Typing a number jumps straight to that ordering and keeps the loop running.
		type(field, "5");
		assertEquals("5", field.getText());
		// the fifth ordering swaps snare and hi-hat
		int[][] fifth = { { 8, 0, 0, 0 }, { 0, 0, 0, 8 }, { 0, 0, 8, 0 }, { 0, 8, 0, 0 } };
		assertArrayEquals(fifth, driver.getContentPanel().getPattern());
		assertEquals(clickAnd("51@1", "38@37", "36@25", "44@13"), hits());
		assertTrue(loop().isRunning());
		// Numbers outside 1 to 24 leave the current ordering in place.
		for (String outside : new String[] { "0", "25" }) {
			type(field, outside);
			assertArrayEquals(fifth, driver.getContentPanel().getPattern());
		}
		// Clicking the field clears it for new input.
		clickField(field);
		assertEquals("", field.getText());
	}

	@Test
	public void tempoArrowsAndFieldSetTheBpmWithinBounds() throws Exception {
		JButton up = button(TempoUpListener.class);
		JButton down = button(TempoDownListener.class);
		JTextField field = driver.getTempoField();
		// With no note entered, the up arrow leaves the tempo at 80.
		click(up);
		assertEquals("80", field.getText());
		cell(0, 0);
		// Each arrow step is 3 BPM: 80 to 83, then down twice to 77, and the loop's sequencer
		// follows each change.
		click(up);
		assertEquals("83", field.getText());
		assertEquals(83, driver.getSequencer().getTempo());
		assertEquals(83f, loop().getTempoInBPM(), 0.01);
		assertTrue(loop().isRunning());
		click(down);
		click(down);
		assertEquals("77", field.getText());
		assertEquals(77f, loop().getTempoInBPM(), 0.01);
		// A tempo change leaves the loop's notes as they were.
		assertEquals(clickAnd("51@1"), hits());

		// A typed tempo applies directly; the up arrow does not go past 300 and the down arrow not
		// below 2.
		type(field, "300");
		assertEquals(300f, loop().getTempoInBPM(), 0.01);
		click(up);
		assertEquals("300", field.getText());
		assertEquals(300, driver.getSequencer().getTempo());
		type(field, "2");
		click(down);
		assertEquals("2", field.getText());
		assertEquals(2f, loop().getTempoInBPM(), 0.01);
		clickField(field);
		assertEquals("", field.getText());
		// Enter on an empty field keeps the loop running at its last tempo.
		onEdt(field::postActionEvent);
		assertTrue(loop().isRunning());
		assertEquals(2f, loop().getTempoInBPM(), 0.01);
	}

	@Test
	public void speakerButtonMutesAndResumes() throws Exception {
		JButton speaker = driver.getMuteButton();
		Icon playing = speaker.getIcon();
		cell(1, 4);
		// Muting closes the loop, so the player's sequencer field is null, and swaps the speaker
		// icon.
		click(speaker);
		assertNull(loop());
		assertNotEquals(playing, speaker.getIcon());
		assertFalse(driver.isRunning());
		// Unmuting builds a running loop with the same notes and restores the original icon.
		click(speaker);
		assertTrue(loop().isRunning());
		assertEquals(clickAnd("38@13"), hits());
		assertEquals(playing, speaker.getIcon());
	}

	@Test
	public void startOverClearsTheBeat() throws Exception {
		BufferedImage empty = notation();
		enterOneHitPerDrum();
		// Restart stops playback and returns grid, pattern, drawing and controls to their start
		// state.
		click(driver.getRestartButton());
		assertNull(loop());
		assertFalse(driver.isPlaying());
		assertGrid(new int[4][16]);
		assertArrayEquals(new int[4][4], driver.getContentPanel().getPattern());
		assertArrayEquals(pixels(empty), pixels(notation()));
		assertControls(false);
		assertFalse(driver.getSaveButton().isVisible());
	}

	/** Presses the button, then answers its file chooser with the file, or cancels it when file is null. */
	private void choose(JButton b, String title, File file) throws Exception {
		// Counted down once doClick returns, which happens only after the modal chooser closes and
		// the listener finishes.
		CountDownLatch done = new CountDownLatch(1);
		// invokeLater rather than onEdt: the modal dialog blocks inside doClick until this thread
		// answers it, so waiting here would never end.
		EventQueue.invokeLater(() -> {
			b.doClick();
			done.countDown();
		});
		JFileChooser chooser = null;
		// Polls every 50 ms, up to 200 times, for a showing dialog with this title and takes the
		// file chooser inside it.
		for (int i = 0; i < 200 && chooser == null; i++) {
			Thread.sleep(50);
			for (Window w : Window.getWindows())
				if (w instanceof JDialog && w.isShowing() && title.equals(((JDialog) w).getTitle()))
					chooser = find(w, JFileChooser.class);
		}
		assertNotNull(title, chooser);
		JFileChooser open = chooser;
		// The answer runs on the event dispatch thread, which keeps serving events while the modal
		// dialog is open.
		EventQueue.invokeLater(() -> {
			if (file == null) {
				open.cancelSelection();
			} else {
				open.setSelectedFile(file);
				open.approveSelection();
			}
		});
		// Fails if the button's work has not finished within 20 seconds of the answer.
		assertTrue(done.await(20, TimeUnit.SECONDS));
	}

	/**
	 * Depth-first search in component order; returns the first component of the type, or null.
	 */
	private static <T> T find(Container c, Class<T> type) {
		for (Component child : c.getComponents()) {
			if (type.isInstance(child))
				return type.cast(child);
			if (child instanceof Container) {
				T found = find((Container) child, type);
				if (found != null)
					return found;
			}
		}
		return null;
	}

	@Test
	public void saveWritesTheEnteredBeat() throws Exception {
		cell(0, 0);
		cell(2, 5);
		cell(3, 15);
		// Created then deleted, so only a fresh unused path remains and any file found later must
		// come from the save.
		File file = File.createTempFile("beat", ".txt");
		Files.delete(file.toPath());
		// Cancelling writes nothing.
		choose(driver.getSaveButton(), "perMUbeat Save As...", null);
		assertFalse(file.exists());
		choose(driver.getSaveButton(), "perMUbeat Save As...", file);
		List<String> expected = new ArrayList<>(Collections.nCopies(64, "0"));
		expected.set(0, "1");
		expected.set(32 + 5, "1");
		expected.set(48 + 15, "1");
		assertEquals(expected, Files.readAllLines(file.toPath()));
		// Saving leaves the loop running with the same notes.
		assertTrue(loop().isRunning());
		assertEquals(clickAnd("51@1", "36@16", "44@46"), hits());
		file.delete();
	}

	@Test
	public void loadReplacesTheEnteredBeatWithTheFile() throws Exception {
		File file = File.createTempFile("beat", ".txt");
		List<String> lines = new ArrayList<>(Collections.nCopies(64, "0"));
		lines.set(2, "1");
		lines.set(16 + 4, "1");
		lines.set(32 + 8, "1");
		Files.write(file.toPath(), lines);
		cell(0, 2); // on in the file too
		cell(1, 1); // not in the file
		cell(3, 15); // not in the file, after its last hit
		JButton load = button(LoadListener.class);
		// Loading replaces the whole grid: cells switched on only by hand are turned off, and the
		// loop plays the file's beat.
		choose(load, "perMUbeat Open Beat...", file);
		int[][] grid = new int[4][16];
		grid[0][2] = grid[1][4] = grid[2][8] = 1;
		assertGrid(grid);
		// Step 2 is sixteenth 2 of beat 0, so 8 >> 2 = 2, and its note 51 sounds at tick 1 + 3 × 2
		// = 7.
		assertArrayEquals(new int[][] { { 2, 0, 0, 0 }, { 0, 8, 0, 0 }, { 0, 0, 8, 0 }, { 0, 0, 0, 0 } },
				driver.getContentPanel().getPattern());
		BufferedImage loaded = notation();
		assertTrue(loop().isRunning());
		assertEquals(clickAnd("51@7", "38@13", "36@25"), hits());
		assertControls(true);

		// Cancelling the open dialog clears the beat and stops the loop.
		choose(load, "perMUbeat Open Beat...", null);
		assertGrid(new int[4][16]);
		assertArrayEquals(new int[4][4], driver.getContentPanel().getPattern());
		assertNull(loop());
		file.delete();
		// With the grid cleared by the cancelled load, one up step still leaves the player's tempo
		// at 83.
		click(button(TempoUpListener.class));
		assertEquals(83, driver.getSequencer().getTempo());

		// Entering the file's three cells by hand draws the same notation that loading them did.
		cell(0, 2);
		cell(1, 4);
		cell(2, 8);
		assertArrayEquals(pixels(notation()), pixels(loaded));
	}

	@Test
	public void helpOpensAndClosesTheFaq() throws Exception {
		// The help button opens a showing FAQ window; its text area and the Close button, first in
		// its toolbar, are checked.
		click(button(HelpListener.class));
		FaqWindow faq = null;
		for (Window w : Window.getWindows())
			if (w instanceof FaqWindow && w.isShowing())
				faq = (FaqWindow) w;
		assertNotNull(faq);
		assertTrue(find(faq, JTextArea.class).getText().contains("Thank you for using perMUbeat"));
		JButton close = (JButton) find(faq, JToolBar.class).getComponent(0);
		assertEquals("Close", close.getText());
		// Close disposes the window.
		click(close);
		assertFalse(faq.isDisplayable());
	}

	@Test
	public void dragMovesTheWindow() throws Exception {
		Point at = driver.getLocation();
		onEdt(() -> {
			// Press at (50, 50), then drag to (80, 70) in frame coordinates with matching screen
			// positions; the frame moves by the same (30, 20).
			driver.dispatchEvent(new MouseEvent(driver, MouseEvent.MOUSE_PRESSED, 0, MouseEvent.BUTTON1_DOWN_MASK,
					50, 50, at.x + 50, at.y + 50, 1, false, MouseEvent.BUTTON1));
			driver.dispatchEvent(new MouseEvent(driver, MouseEvent.MOUSE_DRAGGED, 0, MouseEvent.BUTTON1_DOWN_MASK,
					80, 70, at.x + 80, at.y + 70, 0, false, MouseEvent.NOBUTTON));
		});
		assertEquals(new Point(at.x + 30, at.y + 20), driver.getLocation());
	}

	@Test
	public void exitButtonAndEscapeEndTheProgram() throws Exception {
		for (String way : new String[] { "button", "escape" }) {
			// Each way runs in a child JVM with this classpath, because ending the program ends
			// its process; exit code 0 shows the program ended itself rather than reaching
			// ExitChild's fallback exit 3.
			Process child = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp",
					System.getProperty("java.class.path"), ExitChild.class.getName(), way).inheritIO().start();
			// A child still alive after 60 seconds fails the check.
			assertTrue(way, child.waitFor(60, TimeUnit.SECONDS));
			assertEquals(way, 0, child.exitValue());
		}
	}

	/** Starts the program, enters a beat and leaves it by the exit button or by Escape; exits 3 if it is still running. */
	public static class ExitChild {
		public static void main(String[] args) throws Exception {
			// Calls start directly, outside JUnit, to build the program in this process.
			DriverTest test = new DriverTest();
			test.start();
			test.cell(0, 0);
			// Queued with invokeLater so the main thread goes on to the sleep and the fallback
			// exit.
			if (args[0].equals("button"))
				EventQueue.invokeLater(test.button(ExitListener.class)::doClick);
			else
				EventQueue.invokeLater(() -> test.driver.getRootPane().dispatchEvent(new KeyEvent(test.driver.getRootPane(),
						KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_ESCAPE, KeyEvent.CHAR_UNDEFINED)));
			// If the program has not ended within 20 seconds, exit code 3 reports the failure to
			// the parent.
			Thread.sleep(20000);
			System.exit(3);
		}
	}
}
