/*
 * Moves 8 along +y per update. On every 21st update (t passing 20) it makes three
 * nzdManager.create calls at x-10, x and x+10 unless Player_2.BS is set.
 */
package NPCManager;

import Player.Player_2;

import android.graphics.Bitmap;

import com.galtara.mm.GameVeiw;

public class NPC10 extends NPC {

	public NPC10(Bitmap im, float x, float y, float _vx, float _vy) {
		super(im, x, y, 0, 0, new int[][] { new int[2] }, 156, 124, 78, 62);
		vx = _vx;
		vy = _vy;
		life = (float) (100 * Math.pow(2, GameVeiw.GUAN_NUM  - 1));
		t = 0;
		// Same id as NPC12 and NPC14.
		id = 5;		
	}

	int t;

	@Override
	public void upDate(GameVeiw gameView) {
		nextFrame();
		y += 8;
		t++;

		if (t > 20) {

			if (!Player_2.BS) {
				gameView.nzdManager.create(1, x - 10, y, -2, 10);

				gameView.nzdManager.create(2, x, y, 0, 10);

				gameView.nzdManager.create(1, x + 10, y, 2, 10);
			}
			t = 0;
		}
	}
}
