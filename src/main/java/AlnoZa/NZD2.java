/*
 * Bullet fired along an angle given in degrees, at speed 15, with r spinning by 40 degrees per
 * update as it flies.
 */
package AlnoZa;

import android.graphics.Bitmap;

public class NZD2 extends NZD { 
	int t;
	public NZD2(Bitmap im, float X, float Y, float Vx, float Vy, float r) {// 一个子弹
		super(im, X, Y, 0, 0, new int[][] { { 0 } }, 19, 19, 9, 9);
		// An angle of 0 gives vx 0 and vy -15, toward smaller y; an angle of 90 gives vx 15 and vy
		// about 0.
		float jiao = (float) (r * 3.14159 / 180);
		vx = (float) (15 * Math.sin(jiao));
		vy = (float) (-15 * Math.cos(jiao));
		ID = 2;
	}
	public void upDate() {
		r+=40;
		if(r>360){
			r=0;
		}
		x += vx;
		y += vy;
	}
}
