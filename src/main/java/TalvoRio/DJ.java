/*
 * Abstract sprite base that adds a velocity pair and an id to MySprite; each subclass supplies
 * upDate to animate and move itself.
 */
package TalvoRio;

import Tools.MySprite;

import android.graphics.Bitmap;

public abstract class DJ extends MySprite{

	/**
	 * Added to x and y on each upDate in the subclasses shown, which negate a component to bounce.
	 */
	int vx,vy;
	
	int id;
	int fire_id;
	int n;
	int zh;
	
	public DJ(Bitmap bmp, float bx, float by,int frameIndex, int animIndex,int[][] frameSequences, int FRAME_WIDTH, int FRAME_HEIGHT,int halfWidth, int halfHeight) {
		super(bmp, bx, by, frameIndex, animIndex, frameSequences, FRAME_WIDTH,FRAME_HEIGHT, halfWidth, halfHeight);
	}	
	
	public abstract void upDate();
	
}
