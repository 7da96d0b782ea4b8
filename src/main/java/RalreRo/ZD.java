/*
 * Abstract sprite base holding a velocity (vx, vy) and an id; subclasses set both in their
 * constructors and define movement in upDate.
 */
package RalreRo;

import Tools.MySprite;

import android.graphics.Bitmap;

import com.galtara.mm.GameVeiw;

public abstract class ZD extends MySprite{
	float vx;
	float vy;
	int id;

	public ZD(Bitmap picture, float x, float y, int currentFrame,
			int animation, int[][] animationSequences, int frameW, int frameH,
			int dX, int dY) {
		super(picture, x, y, currentFrame, animation, animationSequences, frameW,
				frameH, dX, dY);

	}

	public abstract void upDate(GameVeiw g);

}
