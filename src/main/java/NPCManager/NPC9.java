/*
 * Enemy that falls 8 per update and, every 30 updates, creates a kind-1 shot with 0 and 15 unless
 * Player_2.BS is true.
 */
package NPCManager;

import Player.Player_2;

import android.graphics.Bitmap;

import com.galtara.mm.GameVeiw;

public class NPC9 extends NPC {
	int t;

	public NPC9(Bitmap im, float X, float Y, float Vx, float Vy) {
		// id 1
		super(im, X, Y, 0, 0, new int[][] { { 0, 0 } }, 101, 78, 50, 36);
		vx = Vx;
		vy = Vy;
		// Life is 20 at level 1 and 40 at level 2.
		life = (float) (20 * Math.pow(2, GameVeiw.GUAN_NUM - 1));
		id = 1;
	}

	public void upDate(GameVeiw gv) {
		nextFrame();
		t++;
		y += 8;
		if (t == 30) {
			if (Player_2.BS == false) {
				gv.nzdManager.create(1, x, y, 0, 15);
			}
			// t resets whether or not a shot was created, so the 30-update timer keeps running.
			t = 0;
		}
	}

}
