/*
 * Keeps a pool of 100 effect slots and three loaded bitmaps, shared statically by all instances.
 * create fills the first empty slot with the effect type chosen by m. update advances each effect
 * and clears its slot once the effect ends, and render draws the occupied slots. Init must run
 * first, because the other methods index both arrays without null checks.
 */
package TXManager;

import BossManager.Boss;

import Tools.ImageTools;
import Tools.MySprite;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class TXManager_2 {
	static TX[] sprites;
	static Bitmap[] images;
	

	public void Init() {
		if (sprites == null) {
			sprites = new TX[100];
		}
		if (images == null) {
			images = new Bitmap[5];
			images[0] = ImageTools.readBitMap_name("tx/npc_tx");
			images[1] = ImageTools.readBitMap_name("tx/tx_jizhong");
			images[2] = ImageTools.readBitMap_name("tx/tx_dj");

		}
	}

	public void render(Canvas g,Paint p) {
		for (int i = 0; i < sprites.length; i++) {
			if (sprites[i] != null) {
				 sprites[i].render(g, p);
			}
		}
	}
	public void update(){
		for (int i = 0; i < sprites.length; i++) {
			if (sprites[i] != null) {
			   sprites[i].upDate();
			   // An effect is dropped once its frame index equals endFrame after this step, and
			   // both touming fields are then reset to 0.
			   if(sprites[i].fi==sprites[i].endFrame)
			   {
				   sprites[i] = null;
				   MySprite.touming = 0;
				   Boss.touming = 0;
				   }
			}
		}
	}

	/**
	 * Only the first empty slot is used; if every slot is full, or m is not 1 to 3, nothing is
	 * created.
	 */
	public static void create(int m,float x,float y) {
		for (int i = 0; i < sprites.length; i++) {
			if (sprites[i] == null) {
				switch (m) {
				case 1:
					sprites[i] = new TX1(images[0], x, y, 0, 11);
				break;
				case 2:
					sprites[i] = new TX2(images[1], x, y, 0, 7);
				break;
				case 3:
					sprites[i] = new TX3(images[2], x, y, 0, 3);
				break;
				}
				break;
			}

		}

	}
	/**
	 * Only images is set to null, so the next Init call reloads the bitmaps into the same slot
	 * array.
	 */
	public void release(){
		if (images != null) {
		 images = null;
		}
		for (int i = 0; i < sprites.length; i++) {
			if (sprites[i] != null) {
			   sprites[i] = null ;
			}
		}
	}
}
