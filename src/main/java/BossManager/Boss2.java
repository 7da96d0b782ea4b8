/*
 * Boss that descends 5 per update from its start y to 50 (state 1), then attacks every update in
 * state 2 while Player_2.BS is false. Between 50 and 102 life it snaps to y 20 and adds a periodic
 * create(10, ...) shot.
 */
package BossManager;

import Player.Player_2;

import Tools.Colormatrix;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

import com.galtara.mm.GameVeiw;

public class Boss2 extends Boss {
	int shootTime = 0;// 发射子弹时间
	int frame = 0;// 图片帧

	/**
	 * @param image
	 *            图片资源
	 * 
	 * @param x
	 *            BOSS起始位置X坐标
	 */
	public Boss2(Bitmap image, float x, float y) {
		super(image, x, y, 196, 129, 1);
		this.life = 204;
	}

	@Override
	public void render(Canvas canvas, Paint paint) {
		paint.setColorFilter(new ColorMatrixColorFilter(Colormatrix
				.getColourRGB(touming, 0, 0)));
		canvas.drawBitmap(image, x, y, paint);
		paint.reset();
	}

	@Override
	public void upDate(GameVeiw vw) {

		switch (state) {// 状态
		case 1:
			y += 5;// 出现时到达位置所的移动速度
			if (y >= 50) {
				y = 50;
				state = 2;
			}
			break;
		}
		switch (state) {// 攻击
		case 2:
			if (!Player_2.BS) {// 玩家未发动必杀

				// With integer 204 / 2 = 102, the range excludes exactly 50 and exactly 102; y is
				// reset to 20 on each such update.
				if (life < 204 / 2 && life > 50) {// 当BOSS血量未到一定时
					y = 20;
					shootTime++;
					// The counter must exceed 20, so a shot goes out every 21 updates.
					if (shootTime > 20) {// 发射子弹
						vw.nzdManager.create(10, x + w, y + h, 0, 0);
						shootTime = 0;
					}
				}
				// Sits outside the life check, so this shot fires every update in state 2,
				// whatever the life.
				vw.nzdManager.npc_zd(x + w, y + h);// 主要攻击

			}

			break;
		}
	}

}
