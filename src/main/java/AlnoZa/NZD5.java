/*
 * Bullet that flies straight at speed 20 along the angle _r in degrees; the Vx and Vy passed in
 * are replaced.
 */
package AlnoZa;

import android.graphics.Bitmap;

public class NZD5 extends NZD {
	public NZD5(Bitmap im, float X, float Y, float Vx, float Vy, float _r) {// 一个子弹
		super(im, X, Y, 0, 0, new int[][] { { 0 } }, 19, 19, 9, 9);
		vx = Vx;
		vy = Vy;
		r=_r;
		ID = 5;
		float jiao = (float) (r * 3.14159 / 180);
		// The signs are the reverse of the other angled bullets: an angle of 0 gives vx 0 and vy
		// 20, toward larger y.
		vx = (float) (-20 * Math.sin(jiao));
		vy = (float) (20 * Math.cos(jiao));
	}

	public void upDate() {
		x += vx;
		y += vy;
	}
}
