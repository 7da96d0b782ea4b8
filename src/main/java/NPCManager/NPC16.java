/*
 * Moves 5 along +y per update until y passes h, then patrols along x at 5 per update between w/2
 * and GameVeiw.KF_SW - w/2. Once that descent ends, it calls nzdManager.create every 20 updates.
 */
package NPCManager;

import android.graphics.Bitmap;

import com.galtara.mm.GameVeiw;

public class NPC16 extends NPC {

	public NPC16(Bitmap im, float x, float y, float _vx, float _vy) {
		super(im, x, y, 0, 0, new int[][] { new int[] { 0, 0, 1, 1} },  105, 113, 52, 56);
		vx = _vx;
		vy = _vy;
		life = (float) (50 * Math.pow(2, GameVeiw.GUAN_NUM  - 1));
		id = 16;
		t = 0;
		m = 0;
	}

	int t;
	int m;
	@Override
	public void upDate(GameVeiw gameView) {
		nextFrame();
		switch(m){
		case 0:
			y += 5;
			// y is clamped to h so the patrol runs at exactly that y.
			if(y > h){
				y = h;
				m = 1;
			}
			break;
		case 1:
			x -= 5;
			if(x <= w / 2){
				m = 2;
			}
			break;
		case 2:
			x += 5;
			if(x >= GameVeiw.KF_SW - w / 2){
				m = 1;
			}
			break;
		}
		// t counts only after the descent; this class makes no Player_2.BS test.
		if(m != 0){
			t++;
			if(t == 20){
				gameView.nzdManager.create(2, x, y, 0, 15);
				t = 0;
			}
		}
	}
}
