/*
 * Animated bullet that steps through its frame list, spins r by 40 degrees and moves 10 toward
 * larger y on each update; it does not store the velocity arguments.
 */
package AlnoZa;

import android.graphics.Bitmap;

public class NZD9 extends NZD {
	
	public NZD9(Bitmap image, float X, float Y, float Vx, float Vy) {
		super(image, X, Y, 0, 0, new int[][] { { 0, 0, 1, 1 } }, 59, 59, 29,
				29);
		ID = 9;
	}
	public void upDate() {	
		nextFrame();
		r += 40;
		if (r > 360) {
			r = 0;
		}
		y+=10;
	}
}
