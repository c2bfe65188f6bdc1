/*
 * Shows a fixed block of help text in an undecorated window with a scrolling text area and a
 * one-button toolbar. The window closes three ways: Escape through a root-pane key binding,
 * clicking Close, or the Close button's C mnemonic, and each disposes the same frame. Everything
 * is built in the constructor, which also shows the window, so creating one is enough to display
 * it.
 */
package unnamed;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.event.KeyEvent;

import javax.swing.InputMap;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JRootPane;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JToolBar;
import javax.swing.KeyStroke;
import javax.swing.SwingConstants;
import javax.swing.plaf.basic.BasicScrollBarUI;

public final class FaqWindow extends JFrame {

	private JScrollPane scrollPane;

	private JToolBar		toolbar;
	private JTextArea textArea;

	public FaqWindow() {
		super("PB-1 Frequently Asked Questions");

		// Position and size in pixels; the scroll pane asks for the same 520 by 666.
		setBounds(100, 51, 520, 666);		
		final JRootPane faqRootPane = getRootPane();
		// WHEN_IN_FOCUSED_WINDOW lets Escape work whichever component inside the window has focus;
		// the string key must match the one put into the action map below.
		InputMap im = faqRootPane.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW);
		KeyStroke ks = KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0);
		im.put(ks, "escape");
		faqRootPane.getActionMap().put("escape", new EscapeAction(this));

		// The text is a static constant, already initialized before any constructor runs.
		textArea = new JTextArea(faqTextOpener);

		textArea.setToolTipText("perMUbeat FAQ");
		textArea.setFont(new Font("Arial", Font.BOLD, 16));		
		// Word wrap, together with the horizontal scrollbar turned off, keeps long lines inside
		// the window width.
		textArea.setLineWrap(true);
		textArea.setWrapStyleWord(true);
		textArea.setMargin(new Insets(10,10,10,10));		

		scrollPane = new JScrollPane(textArea, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,			
				JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		scrollPane.setVerticalScrollBarPolicy(javax.swing.ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);		
		scrollPane.setPreferredSize(new Dimension(520, 666));
		// A plain basic scrollbar UI replaces the look and feel's own scrollbar.
		scrollPane.getVerticalScrollBar().setUI(new BasicScrollBarUI());
		scrollPane.setWheelScrollingEnabled(true);
		// Added with no constraint, which a frame's default BorderLayout places in the center,
		// leaving NORTH for the toolbar.
		getContentPane().add(scrollPane);

		// Has to happen before the frame becomes displayable; after pack or setVisible, Swing
		// throws IllegalComponentStateException.
		setUndecorated(true);

		toolbar = new JToolBar("perMUbeat toolbar", SwingConstants.HORIZONTAL);

		Font toolbarFont = new Font("Arial", Font.BOLD, 16);

		JButton closeButton = new JButton("Close");
		closeButton.setFont(toolbarFont);
		closeButton.setBackground(Color.BLACK);
		closeButton.setForeground(new Color(0xE6B53C));								
		closeButton.setMnemonic(KeyEvent.VK_C);
		closeButton.setToolTipText("press 'C' to close window");
		// The listener holds this frame and disposes it on click.
		closeButton.addActionListener(new CloseListener(this));
		toolbar.add(closeButton);

		// Only a hint, used when the look and feel draws the window decorations itself; the border
		// is removed so the root pane adds no edge.
		getRootPane().setWindowDecorationStyle(JRootPane.PLAIN_DIALOG);
		getRootPane().setBorder(null);
		getContentPane().add(toolbar, BorderLayout.NORTH); 

		// Shown last, after all components are added, so the first paint includes them.
		setVisible(true);		
	}		

	/**
	 * Plain help text shown as is in the text area; \n breaks lines, and blank lines separate the
	 * questions.
	 */
	private final static String faqTextOpener = "\u00a9perMUbeat by Examplesound\u00ae \n"+
			"------------------------- \n"+
			"Thank you for using perMUbeat. This FAQ is intended to help explain what perMUbeat is and how it can help improve your drumming. \n\n" +
			"------- \n" +
			"q1 - Examplesound - what does this word mean? \n\n" +
			"a1 - Examplesound is the company name - it is a play on three words - percussion, music, and permutation. We assume you already know the meaning of the first two words, but " + 
			"you may not be as familiar with the word permutation. Permutations are mathematical algorithms that exchange elements in a set - Huh(!). " + 
			"Let's offer a simpler explanation:   \n\n" +
			"Say you created a beat with your right hand on the ride cymbal, your left hand on the snare, your right foot on the bass "+
			" drum, and your left foot on the high-hat. A permutation of your beat would be to exchange the beat played with your right hand with that played with your left hand. " +
			"Another permutation would be to exchange the beats played by your feet. Our software figures out all the possible beats " +
			"that could be created from just the one beat you entered!  \n\n" +
			"-- \n" +
			"q2 - perMUbeat - what does this word mean? \n\n" +
			"a2 - This is the actual software package that will allow you to permute your beats. \n\n" +
			"-- \n" +
			"q3 - Okay, so why would I want to do this? \n\n" +
			"a3 - There are two good reasons to use perMUbeat. The first is to help develop independence between your limbs. One simple beat can be transformed into 24 versions " +
			"of that beat to essentially challenge you to mix up your left and right hands and feet. The second reason to try this program is to help develop your creativity. " +
			"If you master the 24 versions of a beat, you will be able to change that beat at will depending on how you want to use it in a song. You can change the " + 
			"groove at will and be able to comfortably play with a band. \n\n" +
			"-- \n" +
			"q4 - Give me a specific example of how I could use perMUbeat. \n\n" +
			"a4 - Enter a beat into perMUbeat by assigning a beat to each limb. Let's say eigth notes for the ride (right hand), snare on two and four " +
			"(left hand), bass drum on one and three (right foot), and offbeats with the hi-hat (left foot). Master the beat, maybe you already have. " +
			"Once mastered, click on the permute button, the beat will change to its next version. For example, perMUbeat might swap the beats between " +
			"your bass drum and hi-hat. Master the new beat, was it easy?  Keep going until you have mastered all 24 versions of that beat. \n\n" + 
			"You will be amazed how difficult a simple beat can be when all 24 variations are attempted. Your coordination will dramatically improve and " +
			"your ability to make unique, creative beats will also improve. \n\n" +
			"-- \n" +
			"q5 - Who might want to use perMUbeat ? \n\n" +
			"a5 - Drummers, percussionists, rhythm educators, and others wishing to experiment with various beats. \n\n" +
			"-- \n" +
			"q6 - Anything technical I need to know ? \n\n" +
			"a6 - perMUbeat works with any computer with Java installed (see www.oracle.com to download it for free if you don't already have it).\n\n" +
			"-- \n" +
			"q7 - Is there a professional version of perMUbeat and what are the differences between the free version. \n\n" +
			"a7 - No, the free version is intended to give you an idea of what you are really capable of. Please give back by giving "+
			"a donation to a charity/foundation or your choice.  \n\n"; 
}
