/*
 * Enemy that drops 20 per update to y 100, waits there for 21 updates, then falls at 40 per
 * update.
 */
package NPCManager;

import android.graphics.Bitmap;

import com.galtara.mm.GameVeiw;

public class NPC333 extends NPC {
	int t;
	int m;

	public NPC333(Bitmap image, float X, float Y, float Vx, float Vy) {
		super(image, X, Y, 0, 0, new int[][] { { 0, 1, 2, 3, 4, 5 } }, 79, 68,
				39, 34);
		vx = Vx;
		vy = Vy;
		// Life doubles per level: 10 at level 1, 40 at level 3.
		life = (float) (10 * Math.pow(2, GameVeiw.GUAN_NUM - 1));
		id = 4;
		t = 0;
		m = 0;
	}

	@Override
	public void upDate(GameVeiw gv) {
		nextFrame();
		switch (m) {
		case 0:
			y += 20;
			// Clamping keeps it pinned at 100 while t counts; t > 20 releases it.
			if (y >= 100) {
				y = 100;
				t++;
				if (t > 20) {
					m = 1;
					t = 0;
				}
			}
			break;
		case 1:
			y += 40;
			break;
		}
	}

}
