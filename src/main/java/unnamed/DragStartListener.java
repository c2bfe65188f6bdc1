package unnamed;

import driver.Driver;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * The listener that records where the mouse was pressed, for dragging of the frame.
 * 
 * 
 */
public final class DragStartListener extends MouseAdapter {

    private Driver driver;

    /**
     * Constructor.  Sets the driver.
     */
    public DragStartListener(final Driver d) {
	driver = d;
    }

    /**
     * Called when the mouse is pressed; stores the press position.
     */
    @Override
    public final void mousePressed(final MouseEvent me) {
    	// The press position is relative to the component; WindowDragListener subtracts it so the
    	// window keeps the same grab point.
    	driver.setWindowX(me.getX());
    	driver.setWindowY(me.getY());
    }

}
