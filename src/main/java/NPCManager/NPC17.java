/*
 * Moves 5 along +y for 5 updates, then zigzags while still moving 5 along +y, switching its x
 * direction every 30 updates. A sprite that started left of 240 first moves toward smaller x. A
 * separate counter, t1, calls nzdManager.create every 20 updates in every mode.
 */
package NPCManager;

import android.graphics.Bitmap;

import com.galtara.mm.GameVeiw;

public class NPC17 extends NPC {

	public NPC17(Bitmap im, float x, float y, float _vx, float _vy) {
		super(im, x, y, 0, 0, new int[][] { new int[3] }, 155, 115, 77, 57);
		vx = _vx;
		vy = _vy;
		init_x = x;
		life = (float) (100 * Math.pow(2, GameVeiw.GUAN_NUM  - 1));
		id = 17;
		t1 = 0;
		t = 0;
		m = 0;
	}

	/**
	 * t1 counts toward the next create call and runs apart from the mode timer t.
	 */
	int t1;
	int t;
	float init_x;
	int m;
	@Override
	public void upDate(GameVeiw gameView) {
		nextFrame();
		switch(m){
		case 0:
			y += 5;
			t++;
			// t restarts at 0 on each mode change, so every leg is timed from its own start.
			if(t >= 5){
				m = 1;
				t = 0;
			}
			break;
		case 1:
			if(init_x < 240){
			x -= 5;
			}else{
				x += 5;
			}
			y += 5;
			
			t++;
			if(t >= 30){
				m = 2;
				t = 0;
			}
			break;
		case 2:
			if(init_x < 240){
			x += 5;
			}else{
				x -= 5;
			}
			y += 5;
			
			t++;
			if(t >= 30){
				m = 1;
				t = 0;
			}
			break;
		
		}
		t1++;
		if(t1 == 20){
			gameView.nzdManager.create(2, x, y, 0, 15);
			t1 = 0;
		}
	}
}
