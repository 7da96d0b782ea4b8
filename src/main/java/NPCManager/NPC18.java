/*
 * Follows the same U-turn path as NPC15 but at 10 per update, and a sprite starting left of 240
 * begins turning at x 150 rather than 240. Velocity comes from heading r on each update, and r
 * sweeps by 5 per update between -90 and 90. Every 16th update it makes create calls, with
 * GUAN_NUM 1 to 8 handled.
 */
package NPCManager;

import Player.Player_2;

import android.graphics.Bitmap;

import com.galtara.mm.GameVeiw;

public class NPC18 extends NPC {

	public NPC18(Bitmap im, float x, float y, float _vx, float _vy) {
		super(im, x, y, 0, 0, new int[][] { new int[] { 0, 0, 1, 1} },  105, 113, 52, 56);
		init_x = x;
		life = (float) (50 * Math.pow(2, GameVeiw.GUAN_NUM  - 1));
		id = 18;
		t = 0;
		m = 0;
	}

	int t;
	float init_x;
	int m;
	@Override
	public void upDate(GameVeiw gameView) {
		
		nextFrame();
		// The velocity uses r from the previous update; the switch below sets the heading for the
		// next one.
		float jiao = (float)(r * Math.PI/180);
		// r -90 gives vx 10 and vy 0; r 90 gives vx -10; r 0 gives vy 10.
		vx = (float)(-10 * Math.sin(jiao));
		vy = (float)(10 * Math.cos(jiao));
		x += vx;
		y += vy;
		
		switch(m){
		case 0:
			if(init_x < 240){
				r = -90;
				// Left starters switch at 150 while right starters switch at 240, so the turn is
				// not mirrored about 240.
				if(x >= 150){
					m = 1;
				}
			}else{
				r = 90;
				if(x <= 240){
					m = 1;
				}
			}
			break;
		case 1:
			if(init_x < 240){
				r += 5;
				if(r >= 90){
					m = 2;
				}
			}else{
				r -= 5;
				if(r <= -90){
					m = 2;
				}
			}
			break;
		case 2:
			if(init_x < 240){
				r = 90;
			}else{
				r = -90;
			}
			break;
		}
		t++;
		// t > 15 fires on the 16th update. GUAN_NUM 1 gives one call, 2 gives two, 3 to 8 give
		// three, and any other value gives none.
		if(t > 15){
			if (!Player_2.BS) {
				switch(GameVeiw.GUAN_NUM){
				case 1:
					gameView.nzdManager.create(2, x, y, 0, 10);
					break;
				case 2:
					gameView.nzdManager.create(2, x, y, 0, 10);
					gameView.nzdManager.create(2, x - 10, y, 0, 10);
					break;
				case 3:
				case 4:
				case 5:
				case 6:
				case 7:
				case 8:
					gameView.nzdManager.create(2, x - 10, y, 0, 10);
					gameView.nzdManager.create(2, x, y, 0, 10);
					gameView.nzdManager.create(2, x + 10, y, 0, 10);
					break;
				}
			}
			t = 0;
		}
	}
}
