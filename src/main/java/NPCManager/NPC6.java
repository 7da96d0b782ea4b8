/*
 * Enemy steered by the angle r. It heads toward larger y at speed 8 until y reaches 300, turns
 * through a half circle and then heads back, firing on a 20-update timer with more shots at higher
 * GameVeiw.GUAN_NUM.
 */
package NPCManager;

import Player.Player_2;

import android.graphics.Bitmap;

import com.galtara.mm.GameVeiw;

public class NPC6 extends NPC {
	int t = 0;
	int m = 0;

	public NPC6(Bitmap im, float X, float Y, float Vx, float Vy) {
		super(im, X, Y, 0, 0, new int[][] { { 0, 0 } }, 180, 99, 90 ,49);
		id = 6;
	}

	public void upDate(GameVeiw gv) {
		nextFrame();

		// The velocity comes from r before the switch changes it, so a turn takes effect on the
		// next update; r 0 gives vy 8, and r 180 gives vy -8.
		float jiao = (float) (r * Math.PI / 180);
		vx = (float) (-8 * Math.sin(jiao));
		vy = (float) (8 * Math.cos(jiao));
		x += vx;
		y += vy;
		switch (m) {
		case 0:
			r = 0;
			if (y >= 300) {
				m = 1;
			}
			break;
		case 1:
			// With x under 240 it turns by -5 per update, ending after 37 steps at -185; otherwise
			// it turns by +5 for 36 steps, to 180.
			if (x < 240) {
				r -= 5;
				if (r < -180) {
					m = 2;
				}
			} else {
				r += 5;
				if (r >= 180) {
					m = 2;
				}
			}
			break;
		case 2:
			r = 180;
			break;
		default:
			break;
		}
		t++;
		// Level 1 fires one kind-2 shot, level 2 fires two, and levels 3 to 8 fire three, spaced
		// 20 apart; any other level fires none.
		if (t == 20 && Player_2.BS == false) {
			switch (GameVeiw.GUAN_NUM) {
			case 1:
				gv.nzdManager.create(2, x, y, 0, 10);
				break;
			case 2:
				gv.nzdManager.create(2, x - 20, y, 0, 10);
				gv.nzdManager.create(2, x, y, 0, 10);
				break;
			case 3:
			case 4:
			case 5:
			case 6:
			case 7:
			case 8:
				gv.nzdManager.create(2, x - 20, y, 0, 10);
				gv.nzdManager.create(2, x, y, 0, 10);
				gv.nzdManager.create(2, x + 20, y, 0, 10);
				break;
			}
			t = 0;
		}
	}

}
