/*
 * Moves the frame with the mouse during a drag, keeping the press offset recorded in windowX and
 * windowY.
 */
package unnamed;

import driver.Driver;

import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

public final class WindowDragListener extends MouseMotionAdapter {

    private Driver driver;
    
    public WindowDragListener(final Driver d) {
    	driver = d;
    }

    @Override
    public final void mouseDragged(final MouseEvent me) {
		// For example, a press at (10, 5) with the pointer at (400, 300) puts the frame at (390,
		// 295).
		driver.setLocation(me.getXOnScreen() - driver.getWindowX(), 
				   me.getYOnScreen() - driver.getWindowY());
    }

}
