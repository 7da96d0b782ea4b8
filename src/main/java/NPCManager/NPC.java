/*
 * Abstract base for the NPC subclasses in this package: each sets life and id in its constructor
 * and moves itself once per upDate call.
 */
package NPCManager;

import Tools.MySprite;

import android.graphics.Bitmap;

import com.galtara.mm.GameVeiw;

public  abstract class NPC extends MySprite{
	public float life;//生命值
	public int id; //id编号
	/**
	 * vx and vy are package-private so subclasses can assign them; several subclasses recompute
	 * them on every update.
	 */
	float vx;
	float vy;
	public NPC(Bitmap im, float x, float y, int frameIndex, int lineIndex,
			int[][] map, int w, int h, int cx, int cy) {
		super(im, x, y, frameIndex, lineIndex, map, w, h, cx, cy);
	}
	public abstract void  upDate(GameVeiw gameView);
	
}
