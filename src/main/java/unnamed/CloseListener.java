/*
 * Button listener that disposes the FAQ window passed to its constructor whenever the button
 * fires.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class CloseListener implements ActionListener {

	private FaqWindow window;
	
	CloseListener(FaqWindow win){
		window = win;
	}
	public final void actionPerformed(ActionEvent event){
		window.dispose();
	}
}
