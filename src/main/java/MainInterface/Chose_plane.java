/*
 * Runs the plane-selection screen: a carousel of three plane cards dragged sideways, a demo plane
 * below that fires the chosen plane's bullet patterns through GameVeiw.zdManager, a go or buy
 * button, a purchase card, a two-plane bundle offer and a recharge poster. Init loads bitmaps and
 * resets state, update advances the showcase slide, animation counters and firing timers once per
 * tick, and render plus render_show draw the result. TouchDown, TouchMove and TouchUp change
 * mostly static flags such as go, buy, SHOW_OVER and SHOW_LIBAO, which the draw and update paths
 * read. The selected plane is kept in GameVeiw.NOW_PLANE. Init must run before drawing, updating
 * or touch handling, because those index the bitmap arrays it fills and release clears.
 */
package MainInterface;

import Tools.Draw;
import Tools.ImageTools;
import Tools.Tools_2;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.widget.Toast;

import com.galtara.mm.GameActivity;
import com.galtara.mm.GameVeiw;
import com.galtara.mm.SoundManager;
import com.galtara.mm.GameData;

/**
 * 选择战机的界面
 * 
 */
public class Chose_plane {
	/**
	 * Sparse table with only slots 3 to 9 and 12 loaded: 3 is the background, 4 to 6 the three
	 * carousel cards, 7 and 8 the purchase cards for planes 1 and 2, 9 the showcase panel and 12
	 * the recharge poster.
	 */
	Bitmap[] images;
	/**
	 * Two animation frames per plane, so plane n uses index 2 * n + frame; for plane 2 on frame 1
	 * that is index 5.
	 */
	Bitmap[] playerBitmaps;
	/**
	 * Slots 0 and 1 hold the go button up and pressed, 2 and 3 the buy button up and pressed, 4
	 * the rotating glow, 5 the bundle offer panel and 6 the gift icon.
	 */
	Bitmap[] goBitmaps;
	Bitmap liaojiBitmaps;
	Bitmap djBitmaps;
	/** 时间控制int */

	int temp_show_plane = 0;
	/**
	 * Shared by both fire modes: it counts ticks until the next flip of shownow_zd, which happens
	 * on the 81st tick.
	 */
	int timer;
	int temp_show;// 飞机展示

	/**
	 * Alternates 0 and 1 on each update to pick the flicker frame in playerBitmaps.
	 */
	int frame;

	int angle;

	/** 开火的时间的设定int */
	int fire_time;
	/** 辽肌显示的增幅 */
	int liaoji_fi;
	/** 辽肌发弹的时间间隔设定 */
	int liaojifire;
	/** 导弹显示的增幅 */
	int zd_fi;
	/** 飞机当前位置坐标x,y 坐标为基点x:180 y:530 **/
	int x, y;
	/** 展示飞机时的停留计数 */
	public int temp;
	/**
	 * Chooses which of a plane's two fire patterns update uses and which half of the djBitmaps
	 * strip render shows; update flips it every 81 ticks.
	 */
	boolean shownow_zd;
	/** 是否按下购买 */
	public static boolean buy;
	/** 是否按下前行 */
	public static boolean go;
	/** 触碰的起点x为touch_x1,移动的长度为touchLengthX **/
	public static float touch_x1, touchLengthX;

	/**
	 * Committed carousel offset added to every card x; 0 shows plane 0's card, -310 shows plane 1
	 * and -608 shows plane 2, whose card then sits at 700 - 608 = 92.
	 */
	public static float touch_xx;
	/** 飞机x轴移动参量 */
	public int plane_x;
	public boolean right;
	public boolean left;
	/** 冲值金条的海报出现 */
	boolean CZ_JINTIAO;
	/** 是否按下 */
	public static boolean istouch;

	/** 展示完成 */
	public static boolean SHOW_OVER;
	/** 正在展示飞机 */
	public static boolean SHOW_PLANE;
	/** 展示画面出现 */
	public static boolean SHOW;
	/** 出现礼包 */
	public static boolean SHOW_LIBAO;
	// 角度
	int rotate;
	/**
	 * True when both extra planes are owned; it hides the bundle offer and the gift icon and stops
	 * the glow from turning.
	 */
	boolean SHOW_lb;

	/**
	 * Each bitmap group loads only while its field is null, so a second call reuses loaded images,
	 * while the flags and counters listed below are reset on every call; temp_show_plane, timer,
	 * angle and rotate are not among them.
	 */
	public void Init() {
		if (images == null) {
			images = new Bitmap[15];
			images[3] = ImageTools.readBitMap_name("chose_plane/plane_bj");
			images[4] = ImageTools.readBitMap_name("chose_plane/plane1");
			images[5] = ImageTools.readBitMap_name("chose_plane/plane3");
			images[6] = ImageTools.readBitMap_name("chose_plane/plane2");
			images[7] = ImageTools.readBitMap_name("chose_plane/buy_shandian");
			images[8] = ImageTools.readBitMap_name("chose_plane/buy_huanying");
			images[9] = ImageTools.readBitMap_name("chose_plane/show_plane");
			// 充值金条海报
			images[12] = ImageTools.readBitMap_name("qianghua/chongzhi");

		}
		if (liaojiBitmaps == null) {
			liaojiBitmaps = ImageTools.readBitMap_name("player/liaoji");
		}
		if (goBitmaps == null) {
			goBitmaps = new Bitmap[8];
			goBitmaps[0] = ImageTools.readBitMap_name("chose_plane/go");
			goBitmaps[1] = ImageTools.readBitMap_name("chose_plane/go1");
			goBitmaps[2] = ImageTools.readBitMap_name("chose_plane/buy");
			goBitmaps[3] = ImageTools.readBitMap_name("chose_plane/buy1");
			goBitmaps[4] = ImageTools.readBitMap_name("chose_plane/guang");
			// 礼包按钮
			goBitmaps[5] = ImageTools.readBitMap_name("chose_plane/libao");
			goBitmaps[6] = ImageTools.readBitMap_name("chose_plane/gift");

		}
		if (playerBitmaps == null) {
			playerBitmaps = new Bitmap[6];
			playerBitmaps[0] = ImageTools.readBitMap_name("player/player");
			playerBitmaps[1] = ImageTools.readBitMap_name("player/player1");
			playerBitmaps[2] = ImageTools.readBitMap_name("player/pplayer1");
			playerBitmaps[3] = ImageTools.readBitMap_name("player/pplayer1_1");
			playerBitmaps[4] = ImageTools.readBitMap_name("player/ppplayer1");
			playerBitmaps[5] = ImageTools.readBitMap_name("player/ppplayer");
		}
		if (djBitmaps == null) {
			djBitmaps = ImageTools.readBitMap_name("DJ/add_zidan");
		}
		// Resetting the demo position to 180,530 and clearing the drag fields puts the carousel
		// back on plane 0's card with no gesture in progress.
		shownow_zd = false;
		buy = false;
		go = false;
		fire_time = 0;
		frame = 0;
		x = 180;
		y = 530;
		liaojifire = 0;
		liaoji_fi = 0;
		zd_fi = 0;
		touch_x1 = 0;
		touchLengthX = 0;
		touch_xx = 0;
		plane_x = 0;
		right = false;
		left = false;
		temp = 0;
		CZ_JINTIAO = false;
		istouch = false;
		SHOW_OVER = false;
		SHOW_PLANE = false;
		SHOW = false;
		SHOW_LIBAO = false;
		// The bundle matters only while at least one of the two buyable planes is still unowned.
		if (GameData.Buy[0] && GameData.Buy[1]) {
			SHOW_lb = true;
		} else {
			SHOW_lb = false;
		}
	}

	/**
	 * Draws the main layer: background, gift icon, the action button for the selected plane, the
	 * demo plane with its effects, the clipped card carousel and, while buy is set, the purchase
	 * card. It also advances zd_fi and liaoji_fi, so those sprite animations run at the draw rate
	 * rather than in update.
	 */
	public void render(Canvas canvas, Paint paint, GameVeiw gameVeiw) {
		canvas.drawBitmap(images[3], 0, 0, paint);
		// 礼包按钮
		if (!GameData.Buy[0] || !GameData.Buy[1]) {
			// The glow turns by rotate, which update advances 5 degrees per tick while the bundle
			// is still on offer.
			ImageTools.paintRXY(canvas, goBitmaps[4], 416 - 48
					, -65 +35, 433, -65 + 100, rotate, paint);
			canvas.drawBitmap(goBitmaps[6], 403, 8, paint);
		}
		// Plane 0 always shows go; planes 1 and 2 show go only once GameData.Buy[0] or Buy[1] is
		// true, otherwise the buy button, each with a pressed variant chosen by go or buy.
		switch (GameVeiw.NOW_PLANE) {
		case 0:
			if (go == false) {
				canvas.drawBitmap(goBitmaps[0], 222, 742, paint);
			} else {
				canvas.drawBitmap(goBitmaps[1], 222, 742, paint);
			}
			break;
		case 1:
			if (GameData.Buy[0] == true) {
				if (go == false) {
					canvas.drawBitmap(goBitmaps[0], 222, 742, paint);
				} else {
					canvas.drawBitmap(goBitmaps[1], 222, 742, paint);
				}
			} else {
				if (buy == false) {
					canvas.drawBitmap(goBitmaps[2], 222, 742, paint);
				} else {
					canvas.drawBitmap(goBitmaps[3], 222, 742, paint);
				}
			}
			break;
		case 2:

			if (GameData.Buy[1] == true) {
				if (go == false) {
					canvas.drawBitmap(goBitmaps[0], 222, 742, paint);
				} else {
					canvas.drawBitmap(goBitmaps[1], 222, 742, paint);
				}
			} else {
				if (buy == false) {
					canvas.drawBitmap(goBitmaps[2], 222, 742, paint);
				} else {
					canvas.drawBitmap(goBitmaps[3], 222, 742, paint);
				}
			}
			break;
		}
		// zd_fi cycles 0 to 4 and liaoji_fi 0 to 1; both pick the source x of a sprite-strip
		// frame, e.g. zd_fi 3 reads the 48-pixel frame at x 144, or at 384 when the 240 offset
		// applies.
		zd_fi++;
		if (zd_fi > 4)
			zd_fi = 0;
		liaoji_fi++;
		if (liaoji_fi > 1)
			liaoji_fi = 0;
		switch (GameVeiw.NOW_PLANE) {
		case 0:
			// The demo plane is always drawn at x 180, while pods and bullets are placed from the
			// x field, which Init also sets to 180.
			canvas.drawBitmap(playerBitmaps[frame], 180, y, paint);
			break;
		case 1:
			canvas.drawBitmap(playerBitmaps[2 + frame], 180, y, paint);
			if (shownow_zd == false) {
				// Four wing pods at -110, -60, +40 and +90 from the plane centre, drawn only in
				// the mode where update also launches pod bullets from their centres, e.g. -110 +
				// 27 / 2 ≈ -97.
				ImageTools.paintImage(canvas, liaojiBitmaps, x
						+ playerBitmaps[0].getWidth() / 2 - 110, y + 70,
						liaoji_fi * 27, 0, 27, 38, paint);
				ImageTools.paintImage(canvas, liaojiBitmaps, x
						+ playerBitmaps[0].getWidth() / 2 - 60, y + 70, liaoji_fi
						* 27, 0, 27, 38, paint);
				ImageTools.paintImage(canvas, liaojiBitmaps, x
						+ playerBitmaps[0].getWidth() / 2 + 40, y + 70, liaoji_fi
						* 27, 0, 27, 38, paint);
				ImageTools.paintImage(canvas, liaojiBitmaps, x
						+ playerBitmaps[0].getWidth() / 2 + 90, y + 70, liaoji_fi
						* 27, 0, 27, 38, paint);
			}
			break;
		case 2:
			canvas.drawBitmap(playerBitmaps[4 + frame], 180, y, paint);
			break;
		}
		// The power-up strip holds ten 48-pixel frames; the first five play while shownow_zd is
		// true, the last five, from x 240, otherwise.
		if (shownow_zd == true) {
			ImageTools.paintImage(canvas, djBitmaps, 320, y, zd_fi * 48, 0, 48,
					25, paint);
		} else {
			ImageTools.paintImage(canvas, djBitmaps, 320, y, zd_fi * 48 + 240,
					0, 48, 25, paint);
		}
		// Clipping to x 25..457 hides cards slid off the panel; each card x is its base 100, 400
		// or 700 plus the committed touch_xx plus the live drag touchLengthX.
		canvas.save();
		canvas.clipRect(25, 0, 457, 800);
		canvas.drawBitmap(images[4], 100 + touchLengthX + touch_xx, 90, paint);
		canvas.drawBitmap(images[5], 400 + touchLengthX + touch_xx, 90, paint);
		canvas.drawBitmap(images[6], 700 + touchLengthX + touch_xx, 90, paint);
		canvas.restore();
		// The purchase card for the selected plane goes over a fill spanning KF_SW by KF_SH, so
		// the rest of the screen is covered.
		if (buy == true) {
			switch (GameVeiw.NOW_PLANE) {
			case 1:
				Draw.drawFillRect(canvas, 0, 0, 0, GameVeiw.KF_SW, GameVeiw.KF_SH, 150, paint);
				canvas.drawBitmap(images[7], 22, 168, paint);
				break;
			case 2:
				Draw.drawFillRect(canvas, 0, 0, 0, GameVeiw.KF_SW, GameVeiw.KF_SH, 150, paint);
				canvas.drawBitmap(images[8], 22, 168, paint);
				break;
			}
		}
	}

	/** 画展示飞机相关画面的方法 */
	public void render_show(Canvas canvas, Paint paint) {
		// Draws the overlays: the showcase panel while SHOW is set, the bundle offer while
		// SHOW_LIBAO is set and the bundle is still on offer, and the recharge poster over a
		// full-screen fill while CZ_JINTIAO is set.
		if (SHOW) {
			canvas.drawBitmap(images[9], 23, 90, paint);
		}
		// 礼包购买
		if (SHOW_LIBAO && !SHOW_lb) {
			canvas.drawBitmap(goBitmaps[5], 0, 0, paint);
		}
		// 对话框出现
		if (CZ_JINTIAO) {
			Draw.drawFillRect(canvas, 0, 0, 0, GameVeiw.KF_SW, GameVeiw.KF_SH, 150, paint);
			canvas.drawBitmap(images[12], 23, 65, paint);
		}
	}

	/**
	 * Advances one tick: gift glow, first-time showcase, fire-mode timer and the volleys of the
	 * selected plane, each created through GameVeiw.zdManager at positions relative to x, y and
	 * the width of playerBitmaps[0].
	 */
	public void update(GameVeiw gameVeiw) {
		if (!SHOW_lb) {
			rotate += 5;
			if (rotate >= 360) {
				rotate = 0;
			}
		}
		// The showcase panel stays for 51 ticks before the carousel starts sliding by itself.
		if (SHOW) {
			temp_show++;
			if (temp_show > 50) {
				SHOW = false;
				SHOW_PLANE = true;
				temp_show = 0;
			}
		}
		// Scripted tour: each phase slides touch_xx 10 per tick to the next stop, switches
		// NOW_PLANE there and holds for 81 ticks; from 0 to -310 takes 31 ticks, so phase 0 lasts
		// about 112 ticks.
		if (SHOW_PLANE) {
			switch (temp_show_plane) {
			case 0:
				touch_xx -= 10;
				if (touch_xx <= -310) {
					touch_xx = -310;
					GameVeiw.NOW_PLANE = 1;
					temp++;
					if (temp > 80) {
						temp = 0;
						temp_show_plane = 1;
					}
				}
				break;
			// Starting from -310, the 30th step reaches -610 and is clamped back to -608.
			case 1:
				touch_xx -= 10;
				if (touch_xx <= -608) {
					touch_xx = -608;
					GameVeiw.NOW_PLANE = 2;
					temp++;
					if (temp > 80) {
						temp = 0;
						temp_show_plane = 2;
					}
				}
				break;
			// Ends the tour back on plane 0 and persists GameData.SHOW_Plane, which TouchDown also
			// writes when the tour is cut short.
			case 2:
				SHOW_PLANE = false;
				SHOW_OVER = true;
				touch_xx = 0;
				GameVeiw.NOW_PLANE = 0;
				GameData.SHOW_Plane = true;
				// 保存是否展示飞机
				GameVeiw.configUtil.saveBoolean("展示飞机", GameData.SHOW_Plane);
				break;

			}
		}
		if (GameVeiw.NOW_PLANE == 2 && shownow_zd == true) {
			angle += 4;
			if (angle >= 360) {
				angle = 0;
			}
		}
		frame++;
		if (frame > 1) {
			frame = 0;
		}
		// Both branches count the same timer, so each fire mode lasts 81 ticks, and every switch
		// zeroes fire_time to restart the volley cycle.
		if (shownow_zd == false) {
			timer++;
			if (timer > 80) {
				timer = 0;
				fire_time = 0;
				shownow_zd = true;
			}
		} else {
			timer++;
			if (timer > 80) {
				timer = 0;
				fire_time = 0;
				shownow_zd = false;
			}
		}
		// Patterns are keyed on fire_time; after its last volley a branch sets fire_time to a
		// negative value, and the climb back gives the pause between cycles. Each sound plays only
		// when music is on and Tools_2.getRandom(1, 2) returns true.
		switch (GameVeiw.NOW_PLANE) {
		case 0:
			if (shownow_zd == true) {
				fire_time++;
				// A symmetric fan of nine bullets; resetting to -1 brings the next fan 5 ticks
				// later.
				if (fire_time == 4) {
					if (GameVeiw.isPlayMusic
							&& (Tools_2.getRandom(1, 2)) == true) {
						SoundManager.player(8);
					}
					GameVeiw.zdManager.create(5, x
							+ playerBitmaps[0].getWidth() / 2 + 15, y, 7, -16,
							15);
					GameVeiw.zdManager.create(5, x
							+ playerBitmaps[0].getWidth() / 2 + 15, y, 3, -17,
							12);
					GameVeiw.zdManager.create(5, x
							+ playerBitmaps[0].getWidth() / 2 + 15, y, 5, -18,
							5);
					GameVeiw.zdManager.create(5, x
							+ playerBitmaps[0].getWidth() / 2 + 15, y, 1, -19,
							1);
					GameVeiw.zdManager.create(5, x
							+ playerBitmaps[0].getWidth() / 2, y - 10, 0, -20,
							0);
					GameVeiw.zdManager.create(5, x
							+ playerBitmaps[0].getWidth() / 2 - 15, y, -1, -19,
							-1);
					GameVeiw.zdManager.create(5, x
							+ playerBitmaps[0].getWidth() / 2 - 15, y, -5, -18,
							-5);
					GameVeiw.zdManager.create(5, x
							+ playerBitmaps[0].getWidth() / 2 - 15, y, -3, -17,
							-12);
					GameVeiw.zdManager.create(5, x
							+ playerBitmaps[0].getWidth() / 2 - 15, y, -7, -16,
							-15);
					fire_time = -1;
				}
			} else {
				fire_time++;
				// Three volleys of five at fire_time 3, 7 and 11; the last adds two type-1 shots
				// 50 pixels to each side, and the reset to -5 makes each cycle 16 ticks long.
				if (fire_time == 3) {
					if (GameVeiw.isPlayMusic
							&& (Tools_2.getRandom(1, 2)) == true) {
						SoundManager.player(8);
					}
					GameVeiw.zdManager.create(2, x - 30
							+ playerBitmaps[0].getWidth() / 2, y, 0, -20, 0);
					GameVeiw.zdManager.create(2, x - 30
							+ playerBitmaps[0].getWidth() / 2, y, 0.5f, -20, 2);
					GameVeiw.zdManager.create(2, x
							+ playerBitmaps[0].getWidth() / 2, y, 0, -20, 0);
					GameVeiw.zdManager.create(2, x + 30
							+ playerBitmaps[0].getWidth() / 2, y, -0.5f, -20,
							-2);
					GameVeiw.zdManager.create(2, x + 30
							+ playerBitmaps[0].getWidth() / 2, y, 0, -20, 0);
				}
				if (fire_time == 7) {
					if (GameVeiw.isPlayMusic
							&& (Tools_2.getRandom(1, 2)) == true) {
						SoundManager.player(8);
					}
					GameVeiw.zdManager.create(2, x - 30
							+ playerBitmaps[0].getWidth() / 2, y, 0, -20, 0);
					GameVeiw.zdManager.create(2, x - 30
							+ playerBitmaps[0].getWidth() / 2, y, 0.5f, -20, 2);
					GameVeiw.zdManager.create(2, x
							+ playerBitmaps[0].getWidth() / 2, y, 0, -20, 0);
					GameVeiw.zdManager.create(2, x + 30
							+ playerBitmaps[0].getWidth() / 2, y, -0.5f, -20,
							-2);
					GameVeiw.zdManager.create(2, x + 30
							+ playerBitmaps[0].getWidth() / 2, y, 0, -20, 0);

				}
				if (fire_time == 11) {
					if (GameVeiw.isPlayMusic
							&& (Tools_2.getRandom(1, 2)) == true) {
						SoundManager.player(8);
					}
					GameVeiw.zdManager.create(2, x - 30
							+ playerBitmaps[0].getWidth() / 2, y, 0, -20, 0);
					GameVeiw.zdManager.create(2, x - 30
							+ playerBitmaps[0].getWidth() / 2, y, 0.5f, -20, 2);
					GameVeiw.zdManager.create(2, x
							+ playerBitmaps[0].getWidth() / 2, y, 0, -20, 0);
					GameVeiw.zdManager.create(2, x + 30
							+ playerBitmaps[0].getWidth() / 2, y, -0.5f, -20,
							-2);
					GameVeiw.zdManager.create(2, x + 30
							+ playerBitmaps[0].getWidth() / 2, y, 0, -20, 0);
					GameVeiw.zdManager.create(1, x + 50
							+ playerBitmaps[0].getWidth() / 2, y, 0, 0, 0);
					GameVeiw.zdManager.create(1, x - 50
							+ playerBitmaps[0].getWidth() / 2, y, 0, 0, 0);
					fire_time = -5;
				}
			}
			break;
		case 1:
			if (shownow_zd == true) {
				fire_time++;
				// Two angled shots per side plus four straight ones; the reset to -5 after tick 4
				// gives a volley every 9 ticks.
				if (fire_time == 4) {
					if (GameVeiw.isPlayMusic
							&& (Tools_2.getRandom(1, 2)) == true) {
						SoundManager.player(8);
					}
					GameVeiw.zdManager.create(8, x
							+ playerBitmaps[0].getWidth() / 2 - 70, y + 20, -3,
							-29, -6);
					GameVeiw.zdManager.create(8, x
							+ playerBitmaps[0].getWidth() / 2 - 50, y + 10, -2,
							-28, -4);
					GameVeiw.zdManager.create(7, x
							+ playerBitmaps[0].getWidth() / 2 - 10, y, 0, 0, 0);// 辽肌子弹发射
					GameVeiw.zdManager.create(7, x
							+ playerBitmaps[0].getWidth() / 2 - 30, y, 0, 0, 0);
					GameVeiw.zdManager.create(7, x
							+ playerBitmaps[0].getWidth() / 2 + 10, y, 0, 0, 0);
					GameVeiw.zdManager.create(7, x
							+ playerBitmaps[0].getWidth() / 2 + 30, y, 0, 0, 0);
					GameVeiw.zdManager.create(8, x
							+ playerBitmaps[0].getWidth() / 2 + 50, y + 10, 2,
							-28, 4);
					GameVeiw.zdManager.create(8, x
							+ playerBitmaps[0].getWidth() / 2 + 70, y + 20, 3,
							-29, 6);
					fire_time = -5;
				}
			} else {
				fire_time++;
				liaojifire++;
				// Uses its own counter: two centre shots every 8 ticks, independent of fire_time.
				if (liaojifire > 7) {
					GameVeiw.zdManager.create(7, x
							+ playerBitmaps[0].getWidth() / 2 - 10, y, 0, 0, 0);
					GameVeiw.zdManager.create(7, x
							+ playerBitmaps[0].getWidth() / 2 + 10, y, 0, 0, 0);
					liaojifire = 0;
				}
				// Pod bullets leave at fire_time 6 from the four pod centres drawn by render, then
				// -10 gives a 16-tick cycle.
				if (fire_time > 5) {
					if (fire_time == 6) {
						GameVeiw.zdManager.create(9, x
								+ playerBitmaps[0].getWidth() / 2 - 97, y + 70,
								0, 0, 0);
						GameVeiw.zdManager.create(9, x
								+ playerBitmaps[0].getWidth() / 2 - 47, y + 70,
								0, 0, 0);
						GameVeiw.zdManager.create(9, x
								+ playerBitmaps[0].getWidth() / 2 + 53, y + 70,
								0, 0, 0);
						GameVeiw.zdManager.create(9, x
								+ playerBitmaps[0].getWidth() / 2 + 103, y + 70,
								0, 0, 0);
						fire_time = -10;
					}
				}
			}
			break;
		case 2:

			if (shownow_zd == true) {
				fire_time++;
				// Five identical ten-bullet bursts at fire_time 10, 13, 16, 19 and 21; only the
				// first plays a sound, and the reset to -5 after 21 makes each cycle 26 ticks.
				if (fire_time == 10) {
					if (GameVeiw.isPlayMusic
							&& (Tools_2.getRandom(1, 2)) == true) {
						SoundManager.player(8);
					}
					GameVeiw.zdManager.create(5, x
							+ playerBitmaps[0].getWidth() / 2, y, 1, -22, 5);
					GameVeiw.zdManager.create(5, x
							+ playerBitmaps[0].getWidth() / 2, y, -1, -22, -5);
					GameVeiw.zdManager.create(5, x + 20
							+ playerBitmaps[0].getWidth() / 2, y, 3, -20, 5);
					GameVeiw.zdManager.create(5, x - 20
							+ playerBitmaps[0].getWidth() / 2, y, -3, -20, -5);
					GameVeiw.zdManager.create(5, x + 20
							+ playerBitmaps[0].getWidth() / 2, y, 5, -20, 5);
					GameVeiw.zdManager.create(5, x - 20
							+ playerBitmaps[0].getWidth() / 2, y, -5, -20, -5);
					GameVeiw.zdManager.create(5, x + 20
							+ playerBitmaps[0].getWidth() / 2, y, 8, -18, 5);
					GameVeiw.zdManager.create(5, x - 20
							+ playerBitmaps[0].getWidth() / 2, y, -8, -18, -5);
					GameVeiw.zdManager.create(5, x + 20
							+ playerBitmaps[0].getWidth() / 2, y, 10, -18, 5);
					GameVeiw.zdManager.create(5, x - 20
							+ playerBitmaps[0].getWidth() / 2, y, -10, -18, -5);
				} else if (fire_time == 13) {

					GameVeiw.zdManager.create(5, x
							+ playerBitmaps[0].getWidth() / 2, y, 1, -22, 5);
					GameVeiw.zdManager.create(5, x
							+ playerBitmaps[0].getWidth() / 2, y, -1, -22, -5);
					GameVeiw.zdManager.create(5, x + 20
							+ playerBitmaps[0].getWidth() / 2, y, 3, -20, 5);
					GameVeiw.zdManager.create(5, x - 20
							+ playerBitmaps[0].getWidth() / 2, y, -3, -20, -5);
					GameVeiw.zdManager.create(5, x + 20
							+ playerBitmaps[0].getWidth() / 2, y, 5, -20, 5);
					GameVeiw.zdManager.create(5, x - 20
							+ playerBitmaps[0].getWidth() / 2, y, -5, -20, -5);
					GameVeiw.zdManager.create(5, x + 20
							+ playerBitmaps[0].getWidth() / 2, y, 8, -18, 5);
					GameVeiw.zdManager.create(5, x - 20
							+ playerBitmaps[0].getWidth() / 2, y, -8, -18, -5);
					GameVeiw.zdManager.create(5, x + 20
							+ playerBitmaps[0].getWidth() / 2, y, 10, -18, 5);
					GameVeiw.zdManager.create(5, x - 20
							+ playerBitmaps[0].getWidth() / 2, y, -10, -18, -5);
				} else if (fire_time == 16) {

					GameVeiw.zdManager.create(5, x
							+ playerBitmaps[0].getWidth() / 2, y, 1, -22, 5);
					GameVeiw.zdManager.create(5, x
							+ playerBitmaps[0].getWidth() / 2, y, -1, -22, -5);
					GameVeiw.zdManager.create(5, x + 20
							+ playerBitmaps[0].getWidth() / 2, y, 3, -20, 5);
					GameVeiw.zdManager.create(5, x - 20
							+ playerBitmaps[0].getWidth() / 2, y, -3, -20, -5);
					GameVeiw.zdManager.create(5, x + 20
							+ playerBitmaps[0].getWidth() / 2, y, 5, -20, 5);
					GameVeiw.zdManager.create(5, x - 20
							+ playerBitmaps[0].getWidth() / 2, y, -5, -20, -5);
					GameVeiw.zdManager.create(5, x + 20
							+ playerBitmaps[0].getWidth() / 2, y, 8, -18, 5);
					GameVeiw.zdManager.create(5, x - 20
							+ playerBitmaps[0].getWidth() / 2, y, -8, -18, -5);
					GameVeiw.zdManager.create(5, x + 20
							+ playerBitmaps[0].getWidth() / 2, y, 10, -18, 5);
					GameVeiw.zdManager.create(5, x - 20
							+ playerBitmaps[0].getWidth() / 2, y, -10, -18, -5);
				} else if (fire_time == 19) {
					GameVeiw.zdManager.create(5, x
							+ playerBitmaps[0].getWidth() / 2, y, 1, -22, 5);
					GameVeiw.zdManager.create(5, x
							+ playerBitmaps[0].getWidth() / 2, y, -1, -22, -5);
					GameVeiw.zdManager.create(5, x + 20
							+ playerBitmaps[0].getWidth() / 2, y, 3, -20, 5);
					GameVeiw.zdManager.create(5, x - 20
							+ playerBitmaps[0].getWidth() / 2, y, -3, -20, -5);
					GameVeiw.zdManager.create(5, x + 20
							+ playerBitmaps[0].getWidth() / 2, y, 5, -20, 5);
					GameVeiw.zdManager.create(5, x - 20
							+ playerBitmaps[0].getWidth() / 2, y, -5, -20, -5);
					GameVeiw.zdManager.create(5, x + 20
							+ playerBitmaps[0].getWidth() / 2, y, 8, -18, 5);
					GameVeiw.zdManager.create(5, x - 20
							+ playerBitmaps[0].getWidth() / 2, y, -8, -18, -5);
					GameVeiw.zdManager.create(5, x + 20
							+ playerBitmaps[0].getWidth() / 2, y, 10, -18, 5);
					GameVeiw.zdManager.create(5, x - 20
							+ playerBitmaps[0].getWidth() / 2, y, -10, -18, -5);
				} else if (fire_time == 21) {
					GameVeiw.zdManager.create(5, x
							+ playerBitmaps[0].getWidth() / 2, y, 1, -22, 5);
					GameVeiw.zdManager.create(5, x
							+ playerBitmaps[0].getWidth() / 2, y, -1, -22, -5);
					GameVeiw.zdManager.create(5, x + 20
							+ playerBitmaps[0].getWidth() / 2, y, 3, -20, 5);
					GameVeiw.zdManager.create(5, x - 20
							+ playerBitmaps[0].getWidth() / 2, y, -3, -20, -5);
					GameVeiw.zdManager.create(5, x + 20
							+ playerBitmaps[0].getWidth() / 2, y, 5, -20, 5);
					GameVeiw.zdManager.create(5, x - 20
							+ playerBitmaps[0].getWidth() / 2, y, -5, -20, -5);
					GameVeiw.zdManager.create(5, x + 20
							+ playerBitmaps[0].getWidth() / 2, y, 8, -18, 5);
					GameVeiw.zdManager.create(5, x - 20
							+ playerBitmaps[0].getWidth() / 2, y, -8, -18, -5);
					GameVeiw.zdManager.create(5, x + 20
							+ playerBitmaps[0].getWidth() / 2, y, 10, -18, 5);
					GameVeiw.zdManager.create(5, x - 20
							+ playerBitmaps[0].getWidth() / 2, y, -10, -18, -5);
					fire_time = -5;
				}
			} else {
				fire_time++;

				// A seven-way spread plus two type-1 shots once fire_time reaches 5; resetting to
				// -5 gives a volley every 10 ticks.
				if (fire_time >= 5) {
					if (GameVeiw.isPlayMusic
							&& (Tools_2.getRandom(1, 2)) == true) {
						SoundManager.player(8);
					}
					GameVeiw.zdManager.create(10, x
							+ playerBitmaps[0].getWidth() / 2 - 30, y + 10, -1,
							-20, -3);
					GameVeiw.zdManager.create(10, x
							+ playerBitmaps[0].getWidth() / 2 - 30, y + 10, -2,
							-20, -5);
					GameVeiw.zdManager.create(10, x
							+ playerBitmaps[0].getWidth() / 2 - 30, y + 10, -3,
							-20, -8);
					GameVeiw.zdManager.create(10, x
							+ playerBitmaps[0].getWidth() / 2, y - 10, 0, -20,
							0);
					GameVeiw.zdManager.create(10, x
							+ playerBitmaps[0].getWidth() / 2 + 30, y + 10, 1,
							-20, 3);
					GameVeiw.zdManager.create(10, x
							+ playerBitmaps[0].getWidth() / 2 + 30, y + 10, 2,
							-20, 5);
					GameVeiw.zdManager.create(10, x
							+ playerBitmaps[0].getWidth() / 2 + 30, y + 10, 3,
							-20, 8);
					GameVeiw.zdManager.create(1, x
							+ playerBitmaps[0].getWidth() / 2 - 30, y + 10, 0,
							0, -5);
					GameVeiw.zdManager.create(1, x
							+ playerBitmaps[0].getWidth() / 2 + 30, y + 10, 0,
							0, 5);
					fire_time = -5;
				}
			}
			break;
		}
	}

	/** 触摸屏幕按下的方法 */
	public void TouchDown(float _x, float _y) {
		// Ignored while the bundle offer or recharge poster is open. The drag origin is recorded
		// only after the showcase and with no purchase card up, the same conditions TouchMove
		// checks.
		if (!SHOW_LIBAO && !CZ_JINTIAO) {
			if (SHOW_OVER && buy == false) {
				touch_x1 = _x;
			}
			switch (GameVeiw.NOW_PLANE) {
			case 0:
				if (SHOW_OVER) {
					// The button box starts at 222,742 and takes goBitmaps[0]'s size for every
					// plane, with strict bounds; a press elsewhere clears go, so go means the
					// current press began on the button.
					if (_x > 222 && _y > 742 && _x < (goBitmaps[0].getWidth() + 222)
							&& _y < (goBitmaps[0].getHeight() + 742)) {
						go = true;
					} else {
						go = false;
					}
				}
				break;
			case 1:
				if (GameData.Buy[0]) {
					if (_x > 222 && _y > 742 && _x < (goBitmaps[0].getWidth() + 222)
							&& _y < (goBitmaps[0].getHeight() + 742)) {
						go = true;
					} else {
						go = false;
					}
				} else {
					// Pressing buy on an unowned plane opens the bundle offer first, sets istouch
					// so a failed or closed offer falls back to the purchase card, and ends the
					// showcase early, saving that it was seen.
					if (_x > 222
							&& _y > 742
							&& _x < (goBitmaps[0].getWidth() + 222)
							&& _y < (goBitmaps[0].getHeight() + 742)) {
						SHOW_LIBAO = true;
						istouch = true;
						touch_x1 = _x;
						SHOW_PLANE = false;
						SHOW_OVER = true;
						GameData.SHOW_Plane = true;
						// 保存是否展示飞机
						GameVeiw.configUtil.saveBoolean("展示飞机",
								GameData.SHOW_Plane);
					}
				}
				break;
			case 2:
				if (GameData.Buy[1]) {
					if (_x > 222 && _y > 742 && _x < (goBitmaps[0].getWidth() + 222)
							&& _y < (goBitmaps[0].getHeight() + 742)) {
						go = true;
					} else {
						go = false;
					}
				} else {
					if (_x > 222
							&& _y > 742
							&& _x < (goBitmaps[0].getWidth() + 222)
							&& _y < (goBitmaps[0].getHeight() + 742)) {
						istouch = true;
						SHOW_LIBAO = true;
						touch_x1 = _x;
						SHOW_PLANE = false;
						SHOW_OVER = true;
						GameData.SHOW_Plane = true;
						// 保存是否展示飞机
						GameVeiw.configUtil.saveBoolean("展示飞机",
								GameData.SHOW_Plane);
					}
				}
				break;
			}
		}
	}

	/** 触摸屏幕按键抬起的方法 */
	public void TouchUp(float _x, float _y, final GameVeiw gameVeiw) {
		// With the poster up, the region at 174,319 sets PAYSTATE 12 and calls GameActivity.PAY
		// unless ISPAY is already true, and the region at 403,82 switches to GAME_PAY_CANVAS. Both
		// clear CZ_JINTIAO first, so the same release then falls into the main branch below.
		if (CZ_JINTIAO) {
			if (Tools_2.onChick(174, 319, 134, 43, _x, _y)) {
				CZ_JINTIAO = false;
				if (GameActivity.ISPAY == false) {
					GameActivity.ISPAY = true;
					GameActivity.PAYSTATE = 12;
					GameActivity.PAY();
				}
			}
			if (Tools_2.onChick(403, 82, 40, 40, _x, _y)) {
				CZ_JINTIAO = false;
				GameVeiw.CANVAS_PAY = 2;
				GameVeiw.CANVASINDEX = GameVeiw.GAME_PAY_CANVAS;
			}
		}
		if (!SHOW_LIBAO && !CZ_JINTIAO) {
			if (SHOW_OVER && buy == false) {
				// Commits the drag: touch_xx absorbs touchLengthX, is truncated to an int and
				// clamped to [-608, 0]; e.g. a drag of -250 from 0 lands at -250, inside (-400,
				// -87), so plane 1 is picked. Each pick clears live bullets and restarts the fire
				// timers.
				touch_xx = (int) (touch_xx + touchLengthX);
				touchLengthX = 0;
				if (touch_xx <= -608) {
					touch_xx = -608;
				}
				if (touch_xx >= 0) {
					touch_xx = 0;
				}
				// An offset of exactly -87 or -400 falls in no range, so NOW_PLANE and the bullets
				// stay as they were.
				if (touch_xx <= 0 && touch_xx > -87) {
					GameVeiw.zdManager.clear();
					fire_time = 0;
					timer = 0;
					shownow_zd = false;
					GameVeiw.NOW_PLANE = 0;
				}
				if (touch_xx < -87 && touch_xx > -400) {
					GameVeiw.zdManager.clear();
					fire_time = 0;
					timer = 0;
					shownow_zd = false;
					GameVeiw.NOW_PLANE = 1;
				}
				if (touch_xx < -400 && touch_xx >= -608) {
					GameVeiw.zdManager.clear();
					fire_time = 0;
					timer = 0;
					shownow_zd = false;
					GameVeiw.NOW_PLANE = 2;
				}
			}
			// 礼包按钮显示
			if (SHOW_OVER && !buy && !SHOW_lb && !CZ_JINTIAO) {
				// The region at 401,5, sized 68 by 63 around the gift icon, opens the bundle
				// offer.
				if (Tools_2.onChick(401, 5, 68, 63, _x, _y)) {
					SHOW_LIBAO = true;
				}
			}
			// go comes from TouchDown, so a press that began on the button starts the game on
			// release wherever the finger lifts; bullets are cleared before switching to
			// GAME_STORY.
			if (go == true) {
				if (GameVeiw.isPlayMusic == true) {
					SoundManager.player(7);
				}
				go = false;
				GameVeiw.zdManager.clear();
				fire_time = 0;
				timer = 0;
				shownow_zd = false;
				GameVeiw.CANVASINDEX = GameVeiw.GAME_STORY;
			}
			// With the purchase card up, the area 170..313 by 490..536 buys plane 1 for 30 or
			// plane 2 for 50 gold bars, saving the new balance and the ownership flag; the area
			// 406..443 by 188..225 closes the card.
			if (buy == true) {
				switch (GameVeiw.NOW_PLANE) {
				case 1:
					if (_x > 170 && _y > 490 && _x < 313 && _y < 536) {
						if (GameData.JINTIAO >= 30) {
							GameData.JINTIAO -= 30;
							GameVeiw.configUtil.saveInt("jintiao", GameData.JINTIAO);
							GameData.Buy[0] = true;
							// 保存是否购买第二个飞机
							GameVeiw.configUtil.saveBoolean("购买第二个飞机",
									GameData.Buy[0]);
						} else {
							// If the balance is too low, the card closes and the recharge poster
							// opens with a toast.
							CZ_JINTIAO = true;
							Toast.makeText(GameVeiw.context, "金条不足！",
									Toast.LENGTH_SHORT).show();
						}
						buy = false;
						istouch = true;
					}
					if (_x > 406 && _y > 188 && _x < 443 && _y < 225) {
						buy = false;
						istouch = false;
					}
					break;
				case 2:
					if (_x > 170 && _y > 490 && _x < 313 && _y < 536) {
						if (GameData.JINTIAO >= 50) {
							GameData.JINTIAO -= 50;
							GameVeiw.configUtil.saveInt("jintiao", GameData.JINTIAO);
							GameData.Buy[1] = true;
							// 保存是否购买第三个飞机
							GameVeiw.configUtil.saveBoolean("购买第三个飞机",
									GameData.Buy[1]);
						} else {
							CZ_JINTIAO = true;
							Toast.makeText(GameVeiw.context, "金条不足！",
									Toast.LENGTH_SHORT).show();
						}
						buy = false;
						istouch = true;
					}
					if (_x > 406 && _y > 188 && _x < 443 && _y < 225) {
						buy = false;
						istouch = false;
					}
					break;
				}
			}
		} else {// 出现购买礼包按钮
			// Bundle handling, reached while SHOW_LIBAO or CZ_JINTIAO is set; nothing here runs
			// while the poster is up.
			if (!CZ_JINTIAO) {
				if (Tools_2.onChick(171, 587, 137, 59, _x, _y)) {
					// The bundle costs 70 gold bars, unlocks both planes, adds 5 to
					// GameData.BS_NUM and retires the offer through SHOW_lb.
					if (GameData.JINTIAO >= 70) {
						GameData.JINTIAO -= 70;
						GameVeiw.configUtil.saveInt("jintiao", GameData.JINTIAO);
						GameData.Buy[0] = true;
						// 保存是否购买第二个飞机
						GameVeiw.configUtil.saveBoolean("购买第二个飞机",
								GameData.Buy[0]);
						GameData.Buy[1] = true;
						// 保存是否购买第三个飞机
						GameVeiw.configUtil.saveBoolean("购买第三个飞机",
								GameData.Buy[1]);
						GameData.BS_NUM += 5;
						SHOW_LIBAO = false;
						SHOW_lb = true;
						istouch = false;
						buy = false;
					} else {
						CZ_JINTIAO = true;
						Toast.makeText(GameVeiw.context, "金条不足！",
								Toast.LENGTH_SHORT).show();
						// When the offer was opened from a buy button, istouch is set, so failing
						// here or closing below brings the purchase card back.
						if (istouch) {
							buy = true;
						}
					}
				}
				// The region at 394,133 closes the offer.
				if (Tools_2.onChick(394, 133, 52, 38, _x, _y)) {
					SHOW_LIBAO = false;
					if (istouch) {
						buy = true;
					}
				}
			}
		}
	}

	/** 触屏屏幕移动的方法 */
	public void TouchMove(float _x, float _y) {
		// Live drag distance from touch_x1; render adds it to the cards until TouchUp folds it
		// into touch_xx.
		if (SHOW_OVER && buy == false && !SHOW_LIBAO) {
			touchLengthX = _x - touch_x1;
		}
	}

	/** 释放资源 */
	public void release() {
		// Drops the bitmap references; since Init loads each group only while it is null, the next
		// Init reloads them all.
		if (liaojiBitmaps != null) {
			liaojiBitmaps = null;
		}
		if (playerBitmaps != null) {
			playerBitmaps = null;
		}
		if (djBitmaps != null) {
			djBitmaps = null;
		}
		if (images != null) {
			images = null;
		}
		if (goBitmaps != null) {
			goBitmaps = null;
		}

	}
}
