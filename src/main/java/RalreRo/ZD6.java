/*
 * Sprite with id 6 and one 13x76 frame whose upDate ignores vx and vy and lowers y by 25 per call.
 */
package RalreRo;

import android.graphics.Bitmap;

import com.galtara.mm.GameVeiw;

public class ZD6 extends ZD {

	public ZD6(Bitmap picture, float x, float y, float _vx, float _vy,
			float _r) {
		super(picture, x, y, 0, 0, new int[][] { { 0 } }, 13, 76, 6, 38);
		vx = _vx;
		vy = _vy;
		id = 6;
	}

	public void upDate(GameVeiw g) {
		y -= 25;
	}

}
