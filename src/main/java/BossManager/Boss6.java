/*
 * Animated boss: each update steps an image frame through 0, 1, 2. In state 1 it slides down until
 * y is 40, and in state 2 it attacks while Player_2.BS is false. Shots start at x + w / 2 + 60, y
 * + h + 30. For w 152 and h 210 that is 136 right of x and 240 below y.
 */
package BossManager;

import Player.Player_2;

import Tools.Colormatrix;
import Tools.ImageTools;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

import com.galtara.mm.GameVeiw;

public class Boss6 extends Boss {
	int shootTime = 0;// 发射子弹时间
	int frame = 0;// 图片帧
	int frameTime = 0;// 图片帧控制

	/**
	 * @param image
	 *            图片资源
	 * 
	 * @param x
	 *            BOSS起始位置X坐标
	 */
	public Boss6(Bitmap image, float x, float y) {
		super(image, x, y, 152, 210, 1);
		this.life = 204;
	}

	@Override
	public void render(Canvas canvas, Paint paint) {
		paint.setColorFilter(new ColorMatrixColorFilter(Colormatrix
				.getColourRGB(touming, 0, 0)));
		// The offset passed is frame * 305, giving 0, 305 and 610 for the three frames, with a 305
		// by 420 size each time.
		ImageTools.paintImage(canvas, image, x, y, frame * 305, 0, 305, 420,
				paint);
		paint.reset();
	}

	@Override
	public void upDate(GameVeiw vw) {

		// Runs before the state logic on every update, so the animation keeps cycling in both
		// states.
		frame++;
		if (frame > 2) {
			frame = 0;
		}
		switch (state) {// 状态切换
		case 1:
			y += 5;// 出现时到达位置所的移动速度
			if (y >= 40) {
				y = 40;
				state = 2;
			}
			break;
		}
		switch (state) {// 攻击
		case 2:
			if (!Player_2.BS) {// 玩家未发动必杀
				// Between 50 and 102 life the boss is pinned to y 20, which also moves the shot
				// origin to 20 + 210 + 30 = 260.
				if (life < 204 / 2 && life > 50) {// 当BOSS血量未到一定
					y = 20;
					shootTime++;
					if (shootTime > 20) {// 发射子弹
						// The same spawn point as the main attack below, once shootTime passes 20.
						vw.nzdManager.create(10, x + w / 2 + 60, y + h
								+ 30, 0, 0);
						shootTime = 0;
					}

				}

				vw.nzdManager.npc_zd(x + w / 2 + 60, y + h + 30);
			}
			break;
		}
	}
}
