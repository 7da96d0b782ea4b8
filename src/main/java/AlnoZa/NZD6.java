/*
 * Spinning bullet that moves by its given velocity on each update, while r turns 40 degrees per
 * update and resets to 0 past 360.
 */
package AlnoZa;

import android.graphics.Bitmap;

//360度旋转
public class NZD6 extends NZD {
	public NZD6(Bitmap im, float X, float Y, float Vx, float Vy) {// 一个子弹

		super(im, X, Y, 0, 0, new int[][] { { 0 } }, 19, 24, 9, 12);
		vx = Vx;
		vy = Vy;
		ID = 6;
	}

	public void upDate() {
		r += 40;
		if (r > 360) {
			r = 0;
		}
		x += vx;
		y += vy;
	}
}
