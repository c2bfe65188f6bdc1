/*
 * Fills a static 4 by 24 table with every ordering of 0 to 3, one ordering per column, by
 * recursive swapping; the constructor must run first to allocate the table. The column counter
 * wraps at 24, so each call rewrites the same columns in the same order.
 */
package unnamed;

public final class Permutations {

	private static int[][] table;
	private static int column;
	
	public Permutations() {

		table = new int[4][24];
		column = 0;
	}


	public static int[][] getPermutations(){

		int[] arr = {0, 1, 2, 3};
		permute(arr, 0);
		return table;
	}

	// stores every ordering of arr as consecutive columns of the table
	private static void permute(int[] arr, int k){
		// Columns 0 and 1 receive 0,1,2,3 and 0,1,3,2.
		if (k == arr.length -1){
			for (int i = 0; i < 4; i++)
				table[i][column] = arr[i];
			column++;
			if (column == 24)
			column = 0;
			return;
		}
		for(int i = k; i < arr.length; i++){
			int temp = arr[i];
			arr[i] = arr[k];
			arr[k] = temp;
			permute(arr, k+1);
			// Swapping back restores arr for the next i.
			arr[k] = arr[i];
			arr[i] = temp;
		}
	}
}
