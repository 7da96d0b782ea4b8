/*
 * Spinning straight-line bullet: its position advances by vx and vy on each update, while r steps
 * by 40 degrees and wraps to 0 above 360.
 */
package AlnoZa;

import android.graphics.Bitmap;

//360度旋转
public class NZD7 extends NZD {
	public NZD7(Bitmap im, float X, float Y, float Vx, float Vy) {// 一个子弹

		super(im, X, Y, 0, 0, new int[][] { { 0 } }, 24, 30, 12, 15);
		vx = Vx;
		vy = Vy;
		ID = 7;
	}

	public void upDate() {
		r += 40;
		if (r > 360) {
			r = 0;
		}
		y += vy;
		x += vx;
	}
}
