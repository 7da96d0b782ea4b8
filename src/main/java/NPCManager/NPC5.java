/*
 * Enemy with ID 5 that descends 8 per update and fires a three-shot spread every 25 updates.
 */
package NPCManager;

import Player.Player_2;

import android.graphics.Bitmap;

import com.galtara.mm.GameVeiw;

public class NPC5 extends NPC {
	int t;
	public NPC5(Bitmap im, float X, float Y, float Vx, float Vy) {
		super(im, X, Y, 0, 0, new int[][] { { 0, 0 } }, 119, 74, 59 ,37);
		vx = Vx;
		vy = Vy;
		// Life is 150 doubled per level beyond the first.
		life = (float) (150 * Math.pow(2, GameVeiw.GUAN_NUM - 1));
		t=0;
		id=5;
	}
	public void upDate(GameVeiw gv) {
		nextFrame();
		y+=8;
		t++;
		if(t==25)
		{
			// The spread is skipped while Player_2.BS is true, but t still resets, so the
			// 25-update rhythm continues.
			if(Player_2.BS==false){
				gv.nzdManager.create(1, x-10, y, -2, 15);
				gv.nzdManager.create(2, x, y, 0, 15);
				gv.nzdManager.create(1, x+10, y, 2, 15);
			}
			t=0;
		}
	}
}
