/*
 * Button with a public on flag, false until toggled and kept apart from the button's own selected
 * state.
 */
package unnamed;

import javax.swing.JButton;

public final class ToggleButton extends JButton {

	public boolean on; 

	public final void setOff(){
		on = false; 
	}

	public final boolean isOn(){
		return on; 
	}	

	public final void toggle(){
		if (on)
			on = false; 
		else
			on = true;
	}
}
