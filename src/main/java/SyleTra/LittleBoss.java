/*
 * Abstract base for mini-boss sprites, adding velocity fields and a public life counter that
 * managers subtract damage from, with each subclass supplying its own per-update step.
 */
package SyleTra;

import Tools.MySprite;

import android.graphics.Bitmap;

import com.galtara.mm.GameVeiw;

public abstract class LittleBoss extends MySprite {
	float vx, vy;
	public int life;

	public LittleBoss(Bitmap im, float x, float y, int fi, int fm,
			int[][] fs, int w, int h, int dx, int dy) {
		super(im, x, y, fi, fm, fs, w, h, dx, dy);
	}

	public abstract void upDate(GameVeiw gv);
}
