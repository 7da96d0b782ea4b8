/*
 * Moves in a straight line like NPC2 but with a shorter sprite. It shares id 2 and base life 20
 * with NPC2, and it never calls nzdManager.
 */
package NPCManager;

import android.graphics.Bitmap;

import com.galtara.mm.GameVeiw;

public class NPC24 extends NPC{

	public NPC24(Bitmap im, float x, float y,float _vx, float _vy) {		
		super(im,x, y, 0, 0, new int[][] { new int[2] }, 86, 100, 43, 50);
		vx = _vx;
		vy = _vy;
		life = (float) (20 * Math.pow(2, GameVeiw.GUAN_NUM  - 1));
		id = 2;
	}

	@Override
	public void upDate(GameVeiw gameView) {
		nextFrame();
		x += vx;
		y += vy;
	}
}
