/*
 * Sprite with id 3 and one 31x12 frame, with offsets 15 and 6 as half its size rounded down,
 * moving by vx and vy per upDate.
 */
package RalreRo;

import android.graphics.Bitmap;

import com.galtara.mm.GameVeiw;

public class ZD3 extends ZD {
	public ZD3(Bitmap picture, float x, float y, float _vx, float _vy) {
		super(picture, x, y, 0, 0, new int[][] { { 0 } }, 31, 12, 15, 6);
		vx = _vx;
		vy = _vy;
		id=3;
	}

	public void upDate(GameVeiw g) {
		x += vx;
		y += vy;
	}

}
