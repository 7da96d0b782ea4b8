/*
 * Enemy that moves in a straight line at its given velocity, animating through six images, each
 * held for three updates.
 */
package NPCManager;

import android.graphics.Bitmap;

import com.galtara.mm.GameVeiw;

public class NPC66 extends NPC {
	public NPC66(Bitmap image, float X, float Y, float Vx, float Vy) {
		// id 3
		super(image, X, Y, 0, 0, new int[][] { { 0, 0, 0, 1, 1, 1, 2, 2, 2, 3,
				3, 3, 4, 4, 4, 5, 5, 5 } }, 66, 72, 33, 36);

		vx = Vx;
		vy = Vy;
		// Life is 20 at level 1 and doubles with each level after it.
		life = (float) (20 * Math.pow(2, GameVeiw.GUAN_NUM - 1));
		id = 3;
	}

	@Override
	public void upDate(GameVeiw gv) {
		nextFrame();
		x += vx;
		y += vy;
	}

}
