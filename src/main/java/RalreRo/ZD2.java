/*
 * Sprite with id 2 and one 10x44 frame, moved by adding vx and vy to its position on each upDate.
 */
package RalreRo;

import android.graphics.Bitmap;

import com.galtara.mm.GameVeiw;

public class ZD2 extends ZD{
	public ZD2(Bitmap picture, float x, float y, float _vx, float _vy,float _r) {
		super(picture, x, y, 0, 0, new int[][] { { 0 } }, 10, 44, 5, 22);
		vx = _vx;
		vy = _vy;
		r=_r;
		id=2;
	}
	public void upDate(GameVeiw g){
		y+=vy;
		x+=vx;
	}
}
