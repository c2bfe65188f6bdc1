/*
 * Opens a new FAQ window each time the action it listens to fires.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public final class HelpListener implements ActionListener {

	public final void actionPerformed(ActionEvent event){
		new FaqWindow();
	}
}
