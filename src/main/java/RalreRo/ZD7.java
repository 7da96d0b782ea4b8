/*
 * Animated sprite with id 7 whose one sequence holds frames 0 and 1; each upDate calls nextFrame,
 * then moves by vx and vy.
 */
package RalreRo;

import android.graphics.Bitmap;

import com.galtara.mm.GameVeiw;

public class ZD7 extends ZD {
	public ZD7(Bitmap picture, float x, float y, float _vx, float _vy, float _r) {
		super(picture, x, y, 0, 0, new int[][] { { 0, 1 } }, 24, 72, 12, 36);
		vx = _vx;
		vy = _vy;
		r = _r;
		id = 7;
	}

	public void upDate(GameVeiw g) {
		nextFrame();
		x += vx;
		y += vy;
	}
}
