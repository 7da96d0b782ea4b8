/*
 * Sprite with id 8 and one 19x78 frame; upDate ignores vx and vy and lowers y by 25 each call.
 */
package RalreRo;

import android.graphics.Bitmap;

import com.galtara.mm.GameVeiw;

public class ZD8 extends ZD {
	public ZD8(Bitmap picture, float x, float y, float _vx, float _vy, float _r) {
		super(picture, x, y, 0, 0, new int[][] { { 0 } }, 19, 78, 9, 39);
		vx = _vx;
		vy = _vy;
		id = 8;
	}

	public void upDate(GameVeiw g) {
		y -= 25;
	}
}
