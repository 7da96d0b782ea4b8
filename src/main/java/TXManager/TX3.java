/*
 * A 56x56 effect sprite drawn centred on its position, with one sequence of frames 0 to 3 (slot 0
 * keeps its default) and an upDate that advances fi without wrapping.
 */
package TXManager;

import android.graphics.Bitmap;

public class TX3 extends TX{
	
	int time;
	public TX3(Bitmap im, float x, float y, int frameIndex,int lastFrame) {
		super(im, x, y, 0,0, sequence(), 56, 56, 56 / 2, 56 /2);
		this.fi = frameIndex;
		this.endFrame = lastFrame;
	}
	private static int[][] sequence()
	{
		int[][] sequences = new int[1][];
		sequences[0] = new int[3 + 1];
		sequences[0][1] = 1;
		sequences[0][2] = 2;
		sequences[0][3] = 3;
		return sequences;
	}

	@Override
	public void upDate() {
		fi++;	}

}
