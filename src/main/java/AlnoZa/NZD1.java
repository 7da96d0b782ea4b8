/*
 * Bullet that keeps the velocity it was created with and moves by it on each update, in a straight
 * line.
 */
package AlnoZa;

import android.graphics.Bitmap;

public class NZD1 extends NZD {
	public NZD1(Bitmap im, float X, float Y, float Vx, float Vy) {// 一个子弹
		super(im, X, Y, 0, 0, new int[][] { { 0 } }, 19, 19, 9, 9);
		vx = Vx;
		vy = Vy;
		ID = 1;
	}

	public void upDate() {

		y += vy;
		x += vx;
	}
}
