/*
 * Moves in a straight line driven by the constructor's vx and vy. Its map lists 0 to 5, each three
 * times, which makes an 18-entry cycle.
 */
package NPCManager;

import android.graphics.Bitmap;

import com.galtara.mm.GameVeiw;

public class NPC3 extends NPC{

	public NPC3(Bitmap im, float x, float y,float _vx, float _vy) {		
		super(im,x, y, 0, 0, new int[][] { new int[] { 0, 0, 0, 1, 1, 1, 2, 2, 2, 3, 3, 3, 4, 4, 4, 5, 5, 5 } }, 66, 72, 33, 36);
		vx = _vx;
		vy = _vy;
		// GUAN_NUM 2 gives 20 * 2 = 40.
		life = (float) (20 * Math.pow(2, GameVeiw.GUAN_NUM  - 1));
		id = 3;
	}

	@Override
	public void upDate(GameVeiw gameView) {
		nextFrame();
		x += vx;
		y += vy;
	}
}
