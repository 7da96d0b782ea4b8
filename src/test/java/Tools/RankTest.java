/*
 * Runs six ascending sorts from Rank over fixed arrays and compares each result with Arrays.sort.
 */
package Tools;

import static org.junit.Assert.assertArrayEquals;

import java.util.Arrays;
import java.util.Random;
import java.util.function.UnaryOperator;

import org.junit.Test;

public class RankTest {
	/**
	 * The arrays cover one element, both orders of two, duplicates, negatives, 37 seeded values in
	 * [-50, 50) and 300 in [0, 1000).
	 */
	private static final int[][] ARRAYS = { { 7 }, { 1, 0 }, { 0, 1 }, { 2, 2, 1 }, { 3, -1, 2, -1, 0 },
			new Random(7).ints(37, -50, 50).toArray(), new Random(11).ints(300, 0, 1000).toArray() };

	private static void sortsAscending(UnaryOperator<int[]> sort) {
		for (int[] data : ARRAYS) {
			int[] expected = data.clone();
			Arrays.sort(expected);
			// Each call sorts its own copy, so an in-place sort cannot change ARRAYS for the sorts
			// after it. The message shows the input.
			assertArrayEquals(Arrays.toString(data), expected, sort.apply(data.clone()));
		}
	}

	@Test
	public void ascendingSortsSortEveryArray() {
		sortsAscending(Rank::insertSort);
		sortsAscending(Rank::bubbleSort);
		sortsAscending(Rank::chooseSort);
		sortsAscending(Rank::shellSort);
		sortsAscending(Rank::quickSort);
		sortsAscending(Rank::improvedMergeSort);
	}
}
