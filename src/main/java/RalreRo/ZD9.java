/*
 * Sprite with id 9 and a tall 11x118 frame that stores r and moves by vx and vy on every upDate.
 */
package RalreRo;

import android.graphics.Bitmap;

import com.galtara.mm.GameVeiw;

public class ZD9 extends ZD {
	public ZD9(Bitmap picture, float x, float y, float _vx, float _vy, float _r) {
		super(picture, x, y, 0, 0, new int[][] { { 0 } }, 11, 118, 5, 59);
		vx = _vx;
		vy = _vy;
		id = 9;
		r = _r;
	}

	public void upDate(GameVeiw g) {
		x += vx;
		y += vy;
	}
}
