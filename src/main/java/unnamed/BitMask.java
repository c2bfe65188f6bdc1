/*
 * Holds three longs; combined is left OR right, fixed at construction and not updated if either
 * field changes later.
 */
package unnamed;

public final class BitMask {

	public long value; 
	public long left; 
	public long right; 
	public long combined; 

	public BitMask(long a, long b, long c){
		left = a; 
		right = b;
		combined = left | right; 
		value = c; 
	}
}
