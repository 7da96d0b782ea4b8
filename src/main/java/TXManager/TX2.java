/*
 * A 44x46 effect sprite drawn centred on its position and starting at a chosen frame, whose upDate
 * moves fi forward by one per call without wrapping.
 */
package TXManager;

import android.graphics.Bitmap;

public class TX2 extends TX{
	
	int time;
	public TX2(Bitmap im, float x, float y, int frameIndex,int lastFrame) {
		super(im, x, y, 0,0, sequence(), 44, 46, 44 / 2, 46 /2);
		this.fi = frameIndex;
		this.endFrame = lastFrame;
	}
	private static int[][] sequence()
	{
		int[][] sequences = new int[1][];
		// Slot 0 keeps its default 0, so the sequence is frames 0 through 7.
		sequences[0] = new int[7 + 1];
		sequences[0][1] = 1;
		sequences[0][2] = 2;
		sequences[0][3] = 3;
		sequences[0][4] = 4;
		sequences[0][5] = 5;
		sequences[0][6] = 6;
		sequences[0][7] = 7;
		return sequences;
	}
	

	@Override
	public void upDate() {
		fi++;	}

}
