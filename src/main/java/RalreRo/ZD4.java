/*
 * Sprite with id 4, one 11x33 frame and a stored r, whose upDate adds vx and vy to its position.
 */
package RalreRo;

import android.graphics.Bitmap;

import com.galtara.mm.GameVeiw;

public class ZD4 extends ZD{

	public ZD4(Bitmap picture, float x, float y, float _vx, float _vy,float _r) {
		super(picture, x, y, 0, 0, new int[][] { { 0 } }, 11, 33, 5, 16);
		vx = _vx;
		vy = _vy;
		r=_r;
		id=4;
	}

	public void upDate(GameVeiw g) {
		y += vy;
		x += vx;
	}
}
