/*
 * One grid position's on/off flag, inactive until set.
 */
package unnamed;

public final class Cell { 

	public boolean active = false;
}
