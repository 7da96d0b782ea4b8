/*
 * Abstract base for sprite effects that also store an end frame and must define their own per-call
 * update.
 */
package TXManager;

import Tools.MySprite;

import android.graphics.Bitmap;

public abstract class TX extends MySprite{
	int endFrame;
	public TX(Bitmap im, float x, float y, int frameIndex,
			int animIndex, int[][] frameSequences, int w, int h, int dx, int dy) {
		super(im, x, y, frameIndex, animIndex, frameSequences, w, h, dx, dy);
	}
	public abstract void upDate();
}
