/*
 * Like NPC11 but with a smaller sprite and half the base life. It moves 8 along +y per update and
 * calls nzdManager.create every 30th update unless Player_2.BS is set.
 */
package NPCManager;

import Player.Player_2;

import android.graphics.Bitmap;

import com.galtara.mm.GameVeiw;

public class NPC13 extends NPC {

	public NPC13(Bitmap im, float x, float y, float _vx, float _vy) {
		super(im, x, y, 0, 0, new int[][] { new int[] { 0, 0, 1, 1} },  82, 98, 41, 49);

		vx = _vx;
		vy = _vy;
		// Base life is 50: GUAN_NUM 3 gives 50 * 4 = 200.
		life = (float) (50 * Math.pow(2, GameVeiw.GUAN_NUM  - 1));
		id = 1;
	}
	int t;
	@Override
	public void upDate(GameVeiw gameView) {
		nextFrame();
		t++;
		y += 8;
		
		if (t == 30) {
			if (!Player_2.BS) {
				gameView.nzdManager.create(1, x , y, 0, 15);			
			}
			t = 0;
		}
	}
}
