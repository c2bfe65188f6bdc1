/*
 * Holds one instrument name, read directly through its package-private final field.
 */
package unnamed;

public final class DrumName {
	
	final String name;
	
	public DrumName(final String input) {
		name = input; 
	}
}
