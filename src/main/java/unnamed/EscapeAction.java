/*
 * Action that disposes the given FAQ window; FaqWindow binds it to the Escape key.
 */
package unnamed;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

final class EscapeAction extends AbstractAction {
	private FaqWindow window;
	EscapeAction(FaqWindow win) {
		window = win;
	}

	public final void actionPerformed(ActionEvent event) {
		window.dispose();		
	}

}
