/*
 * Homing shot that rises 10 pixels per tick for ten ticks, then turns and moves 20 pixels toward
 * the first non-null NPCManager_2.npc entry. After a null slot it steers at npcX/npcY, or rises
 * straight if randin is zero. Outside GAME_START it only rises.
 */
package RalreRo;

import NPCManager.NPCManager_2;

import Tools.Tools_2;

import android.graphics.Bitmap;
import android.graphics.Point;

import com.galtara.mm.GameVeiw;

public class ZD1 extends ZD {
	int t;
	int state;
	int npcX;
	int npcY;
	int num;

	float randin;
	float vx1;
	float vy1;

	public ZD1(Bitmap picture, float x, float y, float _vx, float _vy) {
		super(picture, x, y, 0, 0, new int[][] { { 0, 1 } }, 18, 114, 9, 57);
		float jiao = (float) (r * 3.14159 / 180);
		vx = (float) (-1.0 * 20 * Math.sin(jiao));
		vy = (float) (20 * Math.cos(jiao));

		state = 0;
		id = 1;
	}

	public void upDate(GameVeiw g) {
		nextFrame();
		if (GameVeiw.CANVASINDEX == GameVeiw.GAME_START) {
			switch (state) {
			case 0:
				t++;
				// t counts 1 to 10 here, so the shot climbs 100 pixels before switching to state
				// 1.
				if (t <= 10) {
					y -= 10;
				} else {
					state = 1;
					t = 0;
				}
				break;
			case 1:
				for (int i = 0; i < NPCManager_2.npc.length; i++) {
					if (NPCManager_2.npc[i] == null) {
						state = 2;
						// A null slot sets state 2, but the loop still aims at any live NPC in a
						// later slot.
						continue;
					}
					randin = (float) Math.atan2(x - NPCManager_2.npc[i].x, y
							- NPCManager_2.npc[i].y);
					// A target straight below gives atan2(0, negative) = π, so r = -180.
					r = (float) (randin * -180.0F / 3.14159);
					Point p = Tools_2.p2p((int) x, (int) y, (int) NPCManager_2.npc[i].x,
							(int) NPCManager_2.npc[i].y, 20);
					y = p.y;
					x = p.x;
					break;
				}

				break;
			case 2:
				if (randin != 0) {
					randin = (float) Math.atan2(x - npcX, y - npcY);
					r = (float) (randin * -180.0F / 3.14159);
					Point p = Tools_2.p2p((int) x, (int) y, npcX, npcY, 20);
					y = p.y;
					x = p.x;
				} else {
					y -= 10;
				}
				break;

			}
		} else
			y -= 10;

	}

}
