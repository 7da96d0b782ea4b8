/*
 * Boss with a slide-in phase and an attack phase, advanced once per call to upDate. It starts in
 * state 1 and moves down 5 per update until y reaches -200, then switches to state 2. In state 2
 * it fires npc_zd every update while Player_2.BS is false. At mid life it also drops to y 20 and
 * fires paired npc_zd_1 shots.
 */
package BossManager;

import Player.Player_2;

import Tools.Colormatrix;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

import com.galtara.mm.GameVeiw;

public class Boss1 extends Boss {
	int time = 0;// BOSS子弹发射速度
	int shootTime = 0;// 子弹发射速度
	int frame = 0;// 控制图片帧
	boolean tishi = false;// 提示

	public Boss1(Bitmap image, float x, float y) {
		super(image, x, y, 237, 158, 1);
		this.life = 204;
	}

	@Override
	public void render(Canvas canvas, Paint paint) {

		paint.setColorFilter(new ColorMatrixColorFilter(Colormatrix
				.getColourRGB(touming, 0, 0)));
		canvas.drawBitmap(image, x, y, paint);

		// Clears the colour filter so it does not carry over to later draws that reuse this Paint.
		paint.reset();

	}

	@Override
	public void upDate(GameVeiw vw) {
		switch (state) {// 状态切换
		case 1:
			y += 5;
			// Overshoot is clamped, so from a start of -203 the next update lands exactly on -200,
			// not -198.
			if (y >= -200) {
				y = -200;
				state = 2;
			}
			break;

		case 2:
			if (!Player_2.BS) {
				// 204 / 2 is integer 102, so this branch runs only for life from just above 50 to
				// just below 102.
				if (life < 204 / 2 && life > 50) {
					y += 5;
					if (y >= 20) {
						y = 20;
						time++;
						// time must pass 40, so after y reaches 20 the pair fires once every 41
						// updates.
						if (time > 40) {
							vw.nzdManager.npc_zd_1(x + w - 120, y + h
									- 70);
							vw.nzdManager.npc_zd_1(x + w + 100, y + h
									- 70);
							time = 0;
						}

					}
				}

			}

			break;
		}
		// This switch runs after the state switch in the same update, so the main attack starts on
		// the very update that sets state 2.
		switch (state) {// 攻击
		case 2:
			if (!Player_2.BS) {
				vw.nzdManager.npc_zd(x + w, y + h);
			}

			break;
		}
	}
}
