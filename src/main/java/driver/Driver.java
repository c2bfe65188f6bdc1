/*
 * Builds and shows a fixed-size, borderless Swing window holding a beat grid of four rows by
 * sixteen steps, plus controls for tempo, playback, save, load, help and exit, and a permutation
 * and restart group that starts hidden. The constructor creates the MIDI player first, then the
 * grid of toggle buttons with a matching boolean state matrix, then each control with its listener
 * at absolute coordinates, and finally centers and shows the window. Listeners get this frame and
 * reach the shared state through its getters and setters: the button and state matrices, the
 * playing and running flags, the window position, the player and the pattern store. main only
 * queues a LauncherRunnable on the AWT event queue.
 */
package driver;

import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.io.IOException;

import javax.sound.midi.InvalidMidiDataException;
import javax.sound.midi.MidiUnavailableException;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JRootPane;
import javax.swing.JTextField;
import javax.swing.KeyStroke;

import unnamed.BannerTextField;
import unnamed.BeatEditor;
import unnamed.BeatPanel;
import unnamed.ApplyInputListener;
import unnamed.CellClickListener;
import unnamed.ClearTempoListener;
import unnamed.ClearTextListener;
import unnamed.CycleSizeListener;
import unnamed.DefaultSizeListener;
import unnamed.DragStartListener;
import unnamed.ExitAction;
import unnamed.ExitListener;
import unnamed.HelpListener;
import unnamed.ImageTextField;
import unnamed.LauncherRunnable;
import unnamed.LoadListener;
import unnamed.MidiPlayer;
import unnamed.PlayToggleListener;
import unnamed.ResetListener;
import unnamed.SaveListener;
import unnamed.TempoDownListener;
import unnamed.TempoFieldListener;
import unnamed.TempoUpListener;
import unnamed.ToggleButton;
import unnamed.WindowDragListener;

/**
 * Main window, and the shared state object that every listener created in the constructor
 * receives.
 */
public class Driver extends JFrame {

	/**
	 * Panel with a null layout, so every child on it is placed only by its setBounds call.
	 */
	private BeatPanel contentPanel;
	private MidiPlayer sequencer; //Objekt, welches die Sequencer-Klasse enthält
	private ToggleButton[][] beatButtons; //Matrix, welche alle ToggleButtons enthält, die auf dem contentPanel angezeigt werden
	private boolean[][] beatStates; //Zustände der Beat-Matrix
	private JButton exitButton;
	private JButton saveButton;
	private JButton loadButton;
	private JButton helpButton;
	private JButton muteButton;
	private JButton tempoUpButton;
	private JButton tempoDownButton;
	private JTextField tempoField;
	private JButton permutationUpButton;
	private JButton permutationDownButton;
	private JTextField permutationField;
	private JButton restartButton;
	private JLabel logoLabel;
	private JLabel topRideLabel;
	private JLabel topSnareLabel;
	private JLabel topBassLabel;
	private JLabel topHiHatLabel;
	private JLabel bottomRideLabel;
	private JLabel bottomSnareLabel;
	private JLabel bottomBassLabel;
	private JLabel bottomHiHatLabel;
	private JLabel wwwLabel;
	private JLabel tempoLabel;
	private JLabel permutationLabel;
	private JLabel permucussionLabel;

	/**
	 * Starts true in the constructor and changes only through setRunning.
	 */
	private boolean running;
	/**
	 * Starts false and changes only through setPlaying; listeners read it through isPlaying.
	 */
	private boolean playing;
	/**
	 * Holds the centered start position computed in the constructor; after that it changes only
	 * through setWindowX and setWindowY, which the drag listeners can reach through the frame.
	 */
	private int windowX;
	private int windowY;
	/**
	 * Created after all controls are added, so no listener can see a null value once the window is
	 * visible.
	 */
	private BeatEditor patternStore;

	/*Icons für ToggleButtons*/
	public final ImageIcon goldBeatIcon = new ImageIcon(getClass().getResource("/beatEntryPanelPkg/beat_gold.png"));
	public final ImageIcon greenBeatIcon = new ImageIcon(getClass().getResource("/beatEntryPanelPkg/beat_green.png"));
	private ImageIcon redBeatIcon = new ImageIcon(getClass().getResource("/beatEntryPanelPkg/beat_red.png"));
	public final ImageIcon entryBubbleIcon = new ImageIcon(getClass().getResource("/driver/entry_bubble.png"));
	/**
	 * rowCount and columnCount size both matrices in buildBeatGrid and are exposed through
	 * getters; changing them also changes the grid's pixel extent.
	 */
	private int rowCount = 4; //Anzahl der Zeilen der Matrix
	private int columnCount = 16; //Anzahl der Zeitschritte

	/**
	 * Order matters here: contentPanel must exist before buildBeatGrid, because that method adds
	 * every grid button to it.
	 */
	public Driver() throws IOException, MidiUnavailableException, InvalidMidiDataException {
		// The initial tempo of 80 matches the text "80" given to tempoField further down.
		sequencer = new MidiPlayer(80);
		
		running = true;
		playing = false;
		
		JRootPane rootPane = this.getRootPane();
		// WHEN_IN_FOCUSED_WINDOW makes Escape fire no matter which child component has focus.
		rootPane.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0), "escape");
		rootPane.getActionMap().put("escape", new ExitAction(this));
		
		contentPanel = new BeatPanel();
		/*es wird hier Swing's null-Layout verwendet, um Komponenten mit absoluter Lage hinzuzufügen*/
		contentPanel.setLayout(null);
		buildBeatGrid();

		/*Alle Buttons, TextFields und Labels werden auf dieselbe Weise, wie das Panel definiert und mit
		 * Lage, Bildern und ActionListenern versehen.
		 */
		
		exitButton = new JButton();
		ImageIcon exit = new ImageIcon(this.getClass().getResource("/driver/exit.png"));
		ImageIcon exitRoll = new ImageIcon(this.getClass().getResource("/driver/exitROLL.png"));
		
		exitButton.setIcon(exit);
		exitButton.setRolloverIcon(exitRoll);

		exitButton.setOpaque(false);
		exitButton.setFocusPainted(false);
		exitButton.setBorderPainted(false);
		exitButton.setContentAreaFilled(false);

		// With the null layout, a component without setBounds keeps a zero size and never appears.
		exitButton.setBounds(665, 22, 25, 25);
		exitButton.addActionListener(new ExitListener(this));
		contentPanel.add(exitButton);

		saveButton = new JButton();
		ImageIcon save = new ImageIcon(this.getClass().getResource("/driver/save_off.png"));
		ImageIcon saveRoll = new ImageIcon(this.getClass().getResource("/driver/save_roll.png"));

		saveButton.setIcon(save);
		saveButton.setRolloverIcon(saveRoll);

		saveButton.setOpaque(false);
		saveButton.setFocusPainted(false);
		saveButton.setBorderPainted(false);
		saveButton.setContentAreaFilled(false);

		saveButton.setBounds(615, 275, 100, 100);
		saveButton.addActionListener(new SaveListener(this));
		contentPanel.add(saveButton);
		// Added but hidden; other classes can show it again through getSaveButton.
		saveButton.setVisible(false);

		loadButton = new JButton();
		ImageIcon load = new ImageIcon(this.getClass().getResource("/driver/load_off.png"));
		ImageIcon loadRoll = new ImageIcon(this.getClass().getResource("/driver/load_roll.png"));

		loadButton.setIcon(load);
		loadButton.setRolloverIcon(loadRoll);

		loadButton.setOpaque(false);
		loadButton.setFocusPainted(false);
		loadButton.setBorderPainted(false);
		loadButton.setContentAreaFilled(false);

		loadButton.setBounds(525, 275, 100, 100);
		loadButton.addActionListener(new LoadListener(this));
		contentPanel.add(loadButton);

		helpButton = new JButton();
		ImageIcon help = new ImageIcon(this.getClass().getResource("/driver/help.png"));
		ImageIcon helpRoll = new ImageIcon(this.getClass().getResource("/driver/helpROLL.png"));

		helpButton.setIcon(help);
		helpButton.setRolloverIcon(helpRoll);

		helpButton.setOpaque(false);
		helpButton.setFocusPainted(false);
		helpButton.setBorderPainted(false);
		helpButton.setContentAreaFilled(false);

		helpButton.setBounds(635, 22, 25, 25);
		// Unlike the other listeners, HelpListener gets no reference to the frame.
		helpButton.addActionListener(new HelpListener());
		contentPanel.add(helpButton);

		muteButton = new JButton();
		ImageIcon mute = new ImageIcon(this.getClass().getResource("/driver/speaker.png"));
		ImageIcon muteRoll = new ImageIcon(this.getClass().getResource("/driver/speakerMUTE.png"));

		// No rollover icon is set; instead both speaker images go to PlayToggleListener, which
		// holds them as the two icons for the button.
		muteButton.setIcon(mute);

		muteButton.setOpaque(false);
		muteButton.setFocusPainted(false);
		muteButton.setBorderPainted(false);
		muteButton.setContentAreaFilled(false);

		muteButton.setBounds(675, 416, 25, 25);
		muteButton.addActionListener(new PlayToggleListener(this, mute, muteRoll));
		contentPanel.add(muteButton);

		tempoUpButton = new JButton();
		ImageIcon buttonUp = new ImageIcon(this.getClass().getResource("/driver/arrowUP.png"));
		ImageIcon buttonUpRoll = new ImageIcon(this.getClass().getResource("/driver/arrowUProll.png"));

		tempoUpButton.setIcon(buttonUp);
		tempoUpButton.setRolloverIcon(buttonUpRoll);

		tempoUpButton.setOpaque(false);
		tempoUpButton.setFocusPainted(false);
		tempoUpButton.setBorderPainted(false);
		tempoUpButton.setContentAreaFilled(false);

		// The up arrow sits at y 384 and the down arrow at y 447, with tempoField between them at
		// y 392.
		tempoUpButton.setBounds(640, 384, 25, 25);
		tempoUpButton.addActionListener(new TempoUpListener(this));
		contentPanel.add(tempoUpButton);

		tempoDownButton = new JButton();
		ImageIcon buttonDown = new ImageIcon(this.getClass().getResource("/driver/arrowDOWN.png"));
		ImageIcon buttonDownRoll = new ImageIcon(this.getClass().getResource("/driver/arrowDOWNroll.png"));

		tempoDownButton.setIcon(buttonDown);
		tempoDownButton.setRolloverIcon(buttonDownRoll);

		tempoDownButton.setOpaque(false);
		tempoDownButton.setFocusPainted(false);
		tempoDownButton.setBorderPainted(false);
		tempoDownButton.setContentAreaFilled(false);

		tempoDownButton.setBounds(640, 447, 25, 25);
		tempoDownButton.addActionListener(new TempoDownListener(this));
		contentPanel.add(tempoDownButton);

		tempoField = new BannerTextField(this, "80");
		tempoField.setBorder(null);
		tempoField.setBounds(618, 392, 70, 70);
		tempoField.setHorizontalAlignment(JTextField.CENTER);
		tempoField.addMouseListener(new ClearTempoListener(this));
		// The mouse listener reacts to clicks in the field, and the action listener to Enter.
		tempoField.addActionListener(new TempoFieldListener(this));
		contentPanel.add(tempoField);

		permutationUpButton = new JButton();
		ImageIcon permutationUp = new ImageIcon(this.getClass().getResource("/driver/arrowUP.png"));
		ImageIcon permutationUpRoll = new ImageIcon(this.getClass().getResource("/driver/arrowUProll.png"));

		permutationUpButton.setIcon(permutationUp);
		permutationUpButton.setRolloverIcon(permutationUpRoll);

		permutationUpButton.setOpaque(false);
		permutationUpButton.setFocusPainted(false);
		permutationUpButton.setBorderPainted(false);
		permutationUpButton.setContentAreaFilled(false);

		permutationUpButton.setBounds(550, 384, 25, 25);
		// Up and down get different listener classes: up uses CycleSizeListener and down uses
		// DefaultSizeListener.
		permutationUpButton.addActionListener(new CycleSizeListener(this));
		contentPanel.add(permutationUpButton);

		permutationDownButton = new JButton();
		ImageIcon permutationDown = new ImageIcon(this.getClass().getResource("/driver/arrowDOWN.png"));
		ImageIcon permutationDownRoll = new ImageIcon(this.getClass().getResource("/driver/arrowDOWNroll.png"));

		permutationDownButton.setIcon(permutationDown);
		permutationDownButton.setRolloverIcon(permutationDownRoll);

		permutationDownButton.setOpaque(false);
		permutationDownButton.setFocusPainted(false);
		permutationDownButton.setBorderPainted(false);
		permutationDownButton.setContentAreaFilled(false);

		permutationDownButton.setBounds(550, 447, 25, 25);
		permutationDownButton.addActionListener(new DefaultSizeListener(this));
		contentPanel.add(permutationDownButton);

		// Starts at "1"; this field and its arrows and label are hidden further down until shown
		// through their getters.
		permutationField = new ImageTextField(this, "1");
		permutationField.setBorder(null);
		permutationField.setBounds(525, 387, 80, 80);
		permutationField.setHorizontalAlignment(JTextField.CENTER);
		permutationField.addMouseListener(new ClearTextListener(this));
		permutationField.addActionListener(new ApplyInputListener(this));
		contentPanel.add(permutationField);

		restartButton = new JButton();
		ImageIcon restart = new ImageIcon(this.getClass().getResource("/driver/startover_gold.png"));
		ImageIcon restartPress = new ImageIcon(this.getClass().getResource("/driver/startover_blk.png"));
		ImageIcon restartRoll = new ImageIcon(this.getClass().getResource("/driver/startover_red.png"));

		restartButton.setIcon(restart);
		restartButton.setPressedIcon(restartPress);
		restartButton.setRolloverIcon(restartRoll);

		restartButton.setOpaque(false);
		restartButton.setFocusPainted(false);
		restartButton.setBorderPainted(false);
		restartButton.setContentAreaFilled(false);

		restartButton.setBounds(614, 120, 87, 87);
		restartButton.addActionListener(new ResetListener(this));
		contentPanel.add(restartButton);
		// Hidden at startup; getRestartButton gives other classes the way to show it.
		restartButton.setVisible(false);
		
		patternStore = new BeatEditor();

		logoLabel = new JLabel();
		logoLabel.setIcon(new ImageIcon(this.getClass().getResource("/driver/perMUbeat_logo.png")));
		logoLabel.setBounds(25, 3, 210, 100);
		contentPanel.add(logoLabel);

		// Two sets of instrument labels are placed in the left margin: a top set at y 67 to 156
		// beside the grid rows, which start at y 100, and a bottom set at y 240 to 325.
		topRideLabel = new JLabel();
		topRideLabel.setIcon(new ImageIcon(this.getClass().getResource("/driver/ride.png")));
		topRideLabel.setBounds(30, 67, 100, 100);
		contentPanel.add(topRideLabel);

		topSnareLabel = new JLabel();
		topSnareLabel.setIcon(new ImageIcon(this.getClass().getResource("/driver/snare.png")));
		topSnareLabel.setBounds(30, 96, 100, 100);
		contentPanel.add(topSnareLabel);

		topBassLabel = new JLabel();
		topBassLabel.setIcon(new ImageIcon(this.getClass().getResource("/driver/bass.png")));
		topBassLabel.setBounds(30, 126, 100, 100);
		contentPanel.add(topBassLabel);

		topHiHatLabel = new JLabel();
		topHiHatLabel.setIcon(new ImageIcon(this.getClass().getResource("/driver/hi_hat.png")));
		topHiHatLabel.setBounds(30, 156, 100, 100);
		contentPanel.add(topHiHatLabel);

		bottomRideLabel = new JLabel();
		bottomRideLabel.setIcon(new ImageIcon(this.getClass().getResource("/driver/ride.png")));
		bottomRideLabel.setBounds(30, 240, 100, 100);
		contentPanel.add(bottomRideLabel);

		bottomSnareLabel = new JLabel();
		bottomSnareLabel.setIcon(new ImageIcon(this.getClass().getResource("/driver/snare.png")));
		bottomSnareLabel.setBounds(30, 270, 100, 100);
		contentPanel.add(bottomSnareLabel);

		bottomBassLabel = new JLabel();
		bottomBassLabel.setIcon(new ImageIcon(this.getClass().getResource("/driver/bass.png")));
		bottomBassLabel.setBounds(30, 300, 100, 100);
		contentPanel.add(bottomBassLabel);

		bottomHiHatLabel = new JLabel();
		bottomHiHatLabel.setIcon(new ImageIcon(this.getClass().getResource("/driver/hi_hat.png")));
		bottomHiHatLabel.setBounds(30, 325, 100, 100);
		contentPanel.add(bottomHiHatLabel);

		permucussionLabel = new JLabel();
		permucussionLabel.setIcon(new ImageIcon(this.getClass().getResource("/driver/permucussion.png")));
		permucussionLabel.setBounds(23, 370, 225, 150);
		contentPanel.add(permucussionLabel);

		wwwLabel = new JLabel();
		wwwLabel.setIcon(new ImageIcon(this.getClass().getResource("/driver/www.png")));
		wwwLabel.setBounds(89, 440, 200, 90);
		contentPanel.add(wwwLabel);

		tempoLabel = new JLabel();
		tempoLabel.setIcon(new ImageIcon(this.getClass().getResource("/driver/tempo.png")));
		tempoLabel.setBounds(630, 440, 100, 75);
		contentPanel.add(tempoLabel);

		permutationLabel = new JLabel();
		permutationLabel.setIcon(new ImageIcon(this.getClass().getResource("/driver/permutation.png")));
		permutationLabel.setBounds(517, 440, 100, 75);
		contentPanel.add(permutationLabel);

		// The whole permutation group is hidden together, so making it usable means showing all
		// four through their getters.
		permutationField.setVisible(false);
		permutationUpButton.setVisible(false);
		permutationDownButton.setVisible(false);
		permutationLabel.setVisible(false);

		// Must be called before the frame becomes displayable, which is why it comes before add
		// and setVisible.
		setUndecorated(true); //deaktiviert den Fensterrand
		setMaximumSize(new Dimension(723, 500)); //fixiert die Fenstergröße
		setMinimumSize(new Dimension(723, 500));

		add(contentPanel);
		contentPanel.showBeat(beatButtons); //überträgt die ToggleButtons auf das contentPanel

		/*Zentriert das Fenster auf dem Bildschirm*/
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();

		// Window.setMinimumSize enlarges a smaller window, so getSize already returns 723 by 500
		// here without pack or setSize.
		Dimension frameSize = getSize();
		// Integer division rounds down, so on a 1920 by 1080 screen windowX is (1920 - 723) / 2 =
		// 598 and windowY is (1080 - 500) / 2 = 290.
		windowX = (screenSize.width - frameSize.width) / 2;
		windowY = (screenSize.height - frameSize.height) / 2;

		setLocation(windowX, windowY);

		/*Ermöglicht das Verschieben des gesamten Fensters*/
		addMouseListener(new DragStartListener(this));
		// Both drag listeners get the frame, so they can share the position through getWindowX,
		// getWindowY and the setters.
		addMouseMotionListener(new WindowDragListener(this));

		// Comes last so the window first appears with every component placed and the position
		// already set.
		setVisible(true);

	};


	/**
	 * Erstellt die Matrix aus ToggleButtons, setzt jedem Button einen ActionListener und überträgt die Buttons auf das contentPanel.
	 */
	private void buildBeatGrid() {

		// Both arrays share the same shape, so a cell [row][column] in one matches the same cell
		// in the other.
		beatButtons = new ToggleButton[rowCount][columnCount];
		beatStates = new boolean[rowCount][columnCount];

		for (int s = 0; s < rowCount; s++) {
			for (int s2 = 0; s2 < columnCount; s2++) {
				beatStates[s][s2] = false;
			}
		}

		// Grid origin: the top-left button is at (100, 100) on contentPanel.
		int x = 100;
		int y = 100;

		for (int s = 0; s < rowCount; s++) {
			for (int s2 = 0; s2 < columnCount; s2++) {
				beatButtons[s][s2] = new ToggleButton();

				beatButtons[s][s2].setIcon(goldBeatIcon); //definiert das Icon, welches angezeigt wird, wenn der ToggleButton nicht gedrückt ist
				beatButtons[s][s2].setRolloverIcon(redBeatIcon); //definiert das Icon, welches angezeigt wird, wenn sich der Cursor über dem ToggleButton befindet
				beatButtons[s][s2].setMargin(new Insets(0, 0, 0, 0));

				beatButtons[s][s2].setOpaque(false);
				beatButtons[s][s2].setFocusPainted(false);
				beatButtons[s][s2].setBorderPainted(false);
				beatButtons[s][s2].setContentAreaFilled(false);

				// Each cell is 30 by 30 pixels and the step width is also 30, so buttons in a
				// group of four touch with no gap.
				beatButtons[s][s2].setBounds(x, y, 30, 30);
				beatButtons[s][s2].setOff();
				
				// Column c ends up at x = 100 + 30c + 7 * (c / 4); for c = 4 that gives 100 + 120
				// + 7 = 227, and for c = 15 it gives 100 + 450 + 21 = 571, so the last button's
				// right edge is at 601.
				x += 30;
				
				/*nach jedem vierten Zeitschritt*/
				if ((s2 + 1) % 4 == 0)
					x += 7; //verursacht Vergrößerung der horizontalen Lücken zwischen den Vierteln
			}
			// x goes back to the left margin for each row, while y moves down 30, so row r lies at
			// y = 100 + 30r and the fourth row ends at y 220.
			x = 100;
			y += 30;
		}

		for (int s = 0; s < rowCount; s++) { /*überträgt den ActionListener auf jeden Beat*/
			for (int s2 = 0; s2 < columnCount; s2++) {
				// Each listener keeps its own row and column indices, so one click can find its
				// cell in both beatButtons and beatStates.
				beatButtons[s][s2].addActionListener(new CellClickListener(this, s, s2));
			}
		}

		for (int s = 0; s < rowCount; s++) { /*fügt die Buttons dem contentPanel hinzu*/
			for (int s2 = 0; s2 < columnCount; s2++) {
				// Buttons are added here, after contentPanel was created in the constructor;
				// calling this method earlier would fail on a null panel.
				contentPanel.add(beatButtons[s][s2]);
			}
		}

	}

	public static void main(String[] args) {

		// Frame construction is left to the queued runnable, so this thread creates no Swing
		// components itself.
		EventQueue.invokeLater(new LauncherRunnable());

	}

	public MidiPlayer getSequencer() {
		return sequencer;
	}

	public void setPlaying(boolean playing) {
		this.playing = playing;
	}

	public int getRowCount() {
		return rowCount;
	}

	public int getColumnCount() {
		return columnCount;
	}

	/**
	 * Returns the live array rather than a copy, so callers change the buttons on screen directly.
	 */
	public ToggleButton[][] getBeatButtons() {
		return beatButtons;
	}

	public BeatPanel getContentPanel() {
		return contentPanel;
	}

	public JButton getRestartButton() {
		return restartButton;
	}

	public JTextField getPermutationField() {
		return permutationField;
	}

	public JButton getPermutationUpButton() {
		return permutationUpButton;
	}

	public JButton getPermutationDownButton() {
		return permutationDownButton;
	}

	public JLabel getPermutationLabel() {
		return permutationLabel;
	}

	public JButton getSaveButton() {
		return saveButton;
	}

	public JButton getMuteButton() {
		return muteButton;
	}

	public void setRunning(boolean running) {
		this.running = running;
	}

	public boolean isPlaying() {
		return playing;
	}

	public boolean isRunning() {
		return running;
	}

	public JTextField getTempoField() {
		return tempoField;
	}

	/**
	 * Replaces the player that every later getSequencer call returns; listeners hold the frame,
	 * not the player, so they pick up the new one.
	 */
	public void setSequencer(MidiPlayer sequencer) {
		this.sequencer = sequencer;
	}

	/**
	 * Only swaps the reference; the buttons are not changed here, so a caller has to keep
	 * beatButtons in step with the new states and must keep the same rowCount by columnCount
	 * shape.
	 */
	public void setBeatStates(boolean[][] beatStates) {
		this.beatStates = beatStates;
	}

	/**
	 * Returns the live matrix, so writes through it are seen by every other holder of this frame.
	 */
	public boolean[][] getBeatStates() {
		return beatStates;
	}

	public void setWindowX(int windowX) {
		this.windowX = windowX;
	}

	public void setWindowY(int windowY) {
		this.windowY = windowY;
	}

	public int getWindowX() {
		return windowX;
	}

	public int getWindowY() {
		return windowY;
	}

	/**
	 * The same store object exists for the whole life of the frame, since it has no setter.
	 */
	public BeatEditor getPatternStore() {
		return patternStore;
	}

}
