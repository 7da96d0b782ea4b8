/*
 * Moves 10 along +x per update, ignoring vx and vy, and calls nzdManager.create at its position
 * every 20 updates unless Player_2.BS is set.
 */
package NPCManager;

import Player.Player_2;

import android.graphics.Bitmap;

import com.galtara.mm.GameVeiw;

public class NPC27 extends NPC{

	public NPC27(Bitmap im, float x, float y,float _vx, float _vy) {		
		super(im,x, y, 0, 0, new int[][] { new int[2] }, 108, 148, 54, 74);
		vx = _vx;
		vy = _vy;
		life = (float) (50 * Math.pow(2, GameVeiw.GUAN_NUM  - 1));
		id = 8;
	}
	/**
	 * Update counter, reset to 0 at 20 whether or not the call was made.
	 */
	int t;

	@Override
	public void upDate(GameVeiw gameView) {
		nextFrame();
		t++;
		
		x += 10;
		
		if(t == 20){
			if (!Player_2.BS) {
				gameView.nzdManager.create(2, x, y, 0, 14);
			}
			t = 0;
		}
	}
}
