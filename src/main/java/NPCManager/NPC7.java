/*
 * Enemy with ID 7 that moves down, hovers while firing aimed volleys, then moves up.
 */
package NPCManager;

import Player.Player_2;

import android.graphics.Bitmap;

import com.galtara.mm.GameVeiw;

public class NPC7 extends NPC {
	int t1, t;
	int m;

	public NPC7(Bitmap im, float X, float Y, float Vx, float Vy) {
		super(im, X, Y, 0, 0, new int[][] { { 0, 0 } }, 119, 74, 59 ,37);
		life = (float) (150 * Math.pow(2, GameVeiw.GUAN_NUM - 1));
		id = 7;
		t1 = 0;
		t = 0;
		m = 0;
	}

	public void upDate(GameVeiw gv) {
		nextFrame();
		float jiao = (float) (Math.atan2(x - Player_2.x, Player_2.y - y));

		// The angle toward the player is truncated to whole degrees and is passed to the side
		// shots.
		r = (int) (jiao * 180 / Math.PI);
		// Motion uses the vy from the previous update, so a phase change takes effect one update
		// later.
		y += vy;
		switch (m) {
		case 0:
			vy = 10;
			t++;
			if (t >= 30) {
				m = 1;
				t = 0;
			}
			break;
		case 1:
			vy = 0;
			vx = 0;
			t++;
			if (t >= 100) {
				m = 2;
				t = 0;
			}
			// The update that ends the hover phase skips firing. So t1 counts 99 times, which
			// gives three volleys, at 25, 50 and 75.
			if (m == 1) {
				t1++;
				if (t1 == 25) {
					if (Player_2.BS == false) {
						gv.nzdManager.create_r(5, x - 15, y, -2, 10, r);
						gv.nzdManager.create(2, x, y, 0, 10);
						gv.nzdManager.create_r(5, x + 15, y, 2, 10, r);
					}
					t1 = 0;
				}
			}
			break;
		case 2:
			vy = -10;
			break;
		}
	}
}
