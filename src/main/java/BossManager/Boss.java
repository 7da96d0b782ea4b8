/*
 * Abstract base for every boss: it holds position, size, bitmap, a numeric state and life, and
 * subclasses supply drawing in render and per-frame behaviour in upDate. touming is static, so one
 * value is shared by all bosses.
 */
package BossManager;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.galtara.mm.GameVeiw;

public abstract class Boss {

	public float x;// x坐标
	public float y;// y坐标
	public int w;// 宽度
	public int h;// 高度
	Bitmap image;// 图片
	public int state = 0;// BOSS状态
	public float life;// BOSS血量
	public static int touming = 0;// 透明度

	public Boss(Bitmap image, float x, float y, int w, int h,
			int state) {
		super();
		this.image = image;
		this.x = x;
		this.y = y;
		this.w = w;
		this.h = h;
		this.state = state;
	}

	// 渲染
	public abstract void render(Canvas c, Paint p);

	// 逻辑
	public abstract void upDate(GameVeiw vw);

}
