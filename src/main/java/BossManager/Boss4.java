/*
 * Simplest boss: it slides down 5 per update until y is clamped at 50, moving from state 1 to
 * state 2. From then on it fires npc_zd from its lower-right corner (x + w, y + h) on every update
 * while Player_2.BS is false. It has no life-based phase, and shootTime and frame are never
 * changed.
 */
package BossManager;

import Player.Player_2;

import Tools.Colormatrix;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

import com.galtara.mm.GameVeiw;

public class Boss4 extends Boss {
	int shootTime = 0;// 发射子弹时间
	int frame = 0;// 图片帧

	/**
	 * @param image
	 *            图片资源
	 * 
	 * @param x
	 *            BOSS起始位置X坐标
	 */
	public Boss4(Bitmap image, float x, float y) {
		super(image, x, y, 202, 138, 1);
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

		switch (state) {// 此case为状态切换
		case 1:
			y += 5;// 出现时到达位置所的移动速度
			if (y >= 50) {
				y = 50;
				state = 2;
			}
			break;
		}
		// A separate switch lets the first attack happen on the same update that reached state 2.
		switch (state) {
		case 2:
			if (!Player_2.BS) {// 玩家未发动必杀
				vw.nzdManager.npc_zd(x + w, y + h);// 主要攻击
			}
			break;
		}
	}

}
