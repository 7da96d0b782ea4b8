/*
 * Abstract base for moving sprites that carry a velocity (vx, vy) and a numeric ID; each subclass
 * supplies its own per-update motion in upDate.
 */
package AlnoZa;

import Tools.MySprite;

import android.graphics.Bitmap;

public abstract class NZD extends MySprite {
	float vx, vy;
	public int ID;

	public NZD(Bitmap im, float x, float y, int curfra, int curani,
			int[][] animationSequence, int wids, int heis, int ofx, int ofy) {
		super(im, x, y, curfra, curani, animationSequence, wids, heis, ofx, ofy);
	}

	public abstract void upDate();
}
