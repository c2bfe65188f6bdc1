package unnamed;

import driver.Driver;

import java.awt.Graphics;
import java.awt.Image;
import java.awt.Insets;

import javax.swing.JTextField;

/**
 * BannerTextField enables displaying of an image as a background to the JTextField to help the GUI look more styled.
 * 
 * 
 */
public final class BannerTextField extends JTextField {

    private Image image;

    private Driver driver;

    /**
     * Default constructor.
     * 
     * @param d
     * @param text
     */
    public BannerTextField(final Driver d, final String text) {
    	super(text);

    	driver = d;
    	image = driver.entryBubbleIcon.getImage();
    }

    /**
     * Paints the component.
     * 
     * @param g graphics object
     */
    @Override
    protected final void paintComponent(final Graphics g) {
	this.setMargin(new Insets(0, 0, 0, 0));
	this.setOpaque(false);
	// The image is drawn first at offset (16, 18) and the text on top of it; with opacity off, the
	// super call does not fill the background over the image.
	g.drawImage(image, 16, 18, this);
	super.paintComponent(g);
    }

}
