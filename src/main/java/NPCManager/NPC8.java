/*
 * Enemy that slides 10 toward larger x per update and, every 20 updates, creates a kind-2 shot
 * with 0 and 14 unless Player_2.BS is true.
 */
package NPCManager;

import Player.Player_2;

import android.graphics.Bitmap;

import com.galtara.mm.GameVeiw;

public class NPC8 extends NPC {
	int t;

	public NPC8(Bitmap im, float X, float Y, float Vx, float Vy) {
		super(im, X, Y, 0, 0, new int[][] { { 0, 0 } }, 108, 148, 54, 74);
		vx = Vx;
		vy = Vy;
		// Life is 100 × 2^(level − 1), for example 200 at level 2.
		life = (float) (100 * Math.pow(2, GameVeiw.GUAN_NUM - 1));
		id = 8;
	}

	public void upDate(GameVeiw gv) {
		nextFrame();
		t++;
		x += 10;
		if (t == 20) {
			if (Player_2.BS == false) {
				gv.nzdManager.create(2, x, y, 0, 14);
			}
			t = 0;
		}
	}

}
