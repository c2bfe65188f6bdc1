/*
 * Empties the tempo text field on each mouse click delivered to this listener; the sequencer's
 * tempo is left unchanged.
 */
package unnamed;

import driver.Driver;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

public final class ClearTempoListener extends MouseAdapter {

	private Driver driver;
	
	public ClearTempoListener(final Driver d) {
		driver = d;
	}
	
	@Override
	public final void mouseClicked(final MouseEvent me) {
		driver.getTempoField().setText("");
	}

}
