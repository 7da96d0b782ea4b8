/*
 * Spinning bullet: each update turns r by 40 degrees, wrapping to 0 once r goes past 360, and
 * moves it 10 toward larger y.
 */
package AlnoZa;

import android.graphics.Bitmap;

//360度旋转
public class NZD10 extends NZD {
	public NZD10(Bitmap im, float X, float Y, float Vx, float Vy) {// 一个子弹

		super(im, X, Y, 0, 0, new int[][] { { 0 } }, 50, 51, 25, 25);
		vx = Vx;
		vy = Vy;
		ID = 10;
	}

	public void upDate() {
		r += 40;
		if (r > 360) {
			r = 0;
		}
		y += 10;
	}
}
