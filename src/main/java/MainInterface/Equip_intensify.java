/*
 * Runs the upgrade shop screen: a scrollable list of ten entries, a preview of the selected entry,
 * and the purchase rules for each entry. Init loads the bitmaps once and calls reset; after that
 * the game loop calls update and render, and passes touches to TochDown, TouchMove and TochUp.
 * TochUp selects an entry and, through the static State, picks what render draws and what update
 * fires. Purchases change shared static values in GameData, Player_2, Background and GameActivity,
 * and save them through GameVeiw.configUtil. When gold bars run short, CZ_JINTIAO raises a
 * recharge dialog that blocks the list.
 */
package MainInterface;

import Game_Background.Background;

import Player.Player_2;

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
 * Holds the shop screen's bitmaps, animation counters and scroll offsets. Only Kuang is allocated
 * in the constructor, so Init must run before render, update or reset is called.
 */
public class Equip_intensify {

	Bitmap[] buy;// detail images of the shop entries
	/**
	 * Indexed by fixed slots in Init (0 to 7 and 12 to 17). The other slots stay null, and render
	 * only reads slots that Init fills.
	 */
	Bitmap[] im;
	Bitmap im1[];// shield animations
	Bitmap cj[];// achievement badges
	/**
	 * Three two-frame sprite pairs: 0 and 1, 2 and 3, 4 and 5. render picks a pair from
	 * GameVeiw.NOW_PLANE and adds frame (0 or 1) to the pair's first index.
	 */
	Bitmap playerBitmaps[];
	Bitmap player_little[];// side wing planes
	Bitmap hujia[];// armour bar and armour plate
	Bitmap buy1[];// list entries
	/**
	 * Within this class it is set only to 1 or 3 by reset and to an entry number from 1 to 10 by
	 * TochUp. render uses it to index buy[] and to pick the preview and price; update uses it to
	 * pick which preview animation runs.
	 */
	public static int State;// selected shop entry
	/**
	 * Never cleared by reset, so the blink phase of the guide hint carries over between visits to
	 * the screen.
	 */
	int temp_yingdao;

	// alpha of the blinking next armour plate
	int alpha;

	// player sprite animation frame
	int frame;
	/**
	 * Fixed preview position of the plane sprite (180, 150), set by reset. All preview bullets,
	 * wing planes and shield frames are placed relative to it.
	 */
	int x, y;
	int ceyi_time;// side bullet timer
	int liaoji_firetime;// wingman fire timer
	boolean CZ_JINTIAO;// gold bar recharge dialog shown

	/**
	 * Counts update ticks between preview volleys. Each firing pattern in update resets it to a
	 * negative value, which sets the pause before the next burst.
	 */
	int fire_time;

	/**
	 * Y of the last finger-down, recorded by TochDown. TouchMove measures the drag from it.
	 */
	public static float touch_y1;
	/**
	 * Live drag distance for the gesture in progress. render adds it to touch_yy so the list
	 * follows the finger, and TochUp folds it into touch_yy and zeroes it.
	 */
	static float touchLengthY;
	/**
	 * Committed list scroll offset, held by TochUp between 0 (top) and -478 (bottom).
	 */
	int touch_yy;
	int _kuang_state;// 0: only down arrow, 1: both arrows, 2: only up arrow
	/**
	 * Counts render calls. After 6 of them _kuang_xs flips, so the scroll arrows blink on and off
	 * every 6 frames.
	 */
	int _kuang_t;
	boolean _kuang_xs;

	/******* selection frames of the list entries *******/
	boolean Kuang[];
	/**
	 * Half the height of playerBitmaps[0]. It places the wing planes and their side bullets level
	 * with the middle of the plane.
	 */
	int halfHeight;
	int ph_fi;// shield animation frame

	/**
	 * Slots 1 to 10 mark the selected list entry. Slot 0 is never read.
	 */
	public Equip_intensify() {
		Kuang = new boolean[11];
	}

	/**
	 * Each array is loaded only while it is still null, so calling Init again keeps the loaded
	 * bitmaps and only resets the screen state. Empty array slots (for example cj[0], buy[0] and
	 * buy1[0]) are left unloaded, because the code indexes them from 1.
	 */
	public void Init() {
		if (im == null) {
			im = new Bitmap[30];
			im[0] = ImageTools.readBitMap_name("qianghua/intensify_bj");// background
			im[1] = ImageTools.readBitMap_name("qianghua/sj_num");// digits
			im[2] = ImageTools.readBitMap_name("qianghua/kuang");// selection frame
			im[3] = ImageTools.readBitMap_name("qianghua/sj_levels");
			im[4] = ImageTools.readBitMap_name("qianghua/huafei");
			im[5] = ImageTools.readBitMap_name("qianghua/sj_levels1");
			im[6] = ImageTools.readBitMap_name("qianghua/huafei1");
			im[7] = ImageTools.readBitMap_name("qianghua/yindao");// guide hint
			im[12] = ImageTools.readBitMap_name("qianghua/chongzhi");// recharge dialog
			im[13] = ImageTools.readBitMap_name("qianghua/yigoumai");// purchased mark
			im[14] = ImageTools.readBitMap_name("qianghua/asdd");// list background
			im[15] = ImageTools.readBitMap_name("qianghua/yimanji");// max level mark
			im[16] = ImageTools.readBitMap_name("qianghua/jiantou_down");// arrow down
			im[17] = ImageTools.readBitMap_name("qianghua/jiantou_up");// arrow up
		}
		if (im1 == null) {
			im1 = new Bitmap[5];
			im1[0] = ImageTools.readBitMap_name("player/hujia1");
			im1[1] = ImageTools.readBitMap_name("player/hujia2");
			im1[2] = ImageTools.readBitMap_name("player/hujia3");
			im1[3] = ImageTools.readBitMap_name("player/hujia4");
		}
		// Badge images for GameData.CJ_num from 1 to 8. render skips drawing when CJ_num is 0, so
		// cj[0] is never read.
		if (cj == null) {
			cj = new Bitmap[9];
			cj[1] = ImageTools.readBitMap_name("qianghua/cj1");
			cj[2] = ImageTools.readBitMap_name("qianghua/cj2");
			cj[3] = ImageTools.readBitMap_name("qianghua/cj3");
			cj[4] = ImageTools.readBitMap_name("qianghua/cj4");
			cj[5] = ImageTools.readBitMap_name("qianghua/cj5");
			cj[6] = ImageTools.readBitMap_name("qianghua/cj6");
			cj[7] = ImageTools.readBitMap_name("qianghua/cj7");
			cj[8] = ImageTools.readBitMap_name("qianghua/cj8");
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
		if (player_little == null) {
			player_little = new Bitmap[2];

			player_little[0] = ImageTools.readBitMap_name("player/player_1");
			player_little[1] = ImageTools.readBitMap_name("player/player_2");
		}
		// Entry detail images, indexed directly by State (1 to 10).
		if (buy == null) {
			buy = new Bitmap[15];
			buy[1] = ImageTools.readBitMap_name("qianghua/huy_huanxiang");
			buy[2] = ImageTools.readBitMap_name("qianghua/buy_zhongji");
			buy[3] = ImageTools.readBitMap_name("qianghua/buy_life");
			buy[4] = ImageTools.readBitMap_name("qianghua/buy_bs");
			buy[5] = ImageTools.readBitMap_name("qianghua/buy_zidanweili");
			buy[6] = ImageTools.readBitMap_name("qianghua/buy_ceyizidan");
			buy[7] = ImageTools.readBitMap_name("qianghua/buy_hujia");
			buy[8] = ImageTools.readBitMap_name("qianghua/buy_jiguangdun");
			buy[9] = ImageTools.readBitMap_name("qianghua/buy_yilaoyongyi");
			buy[10] = ImageTools.readBitMap_name("qianghua/buy_shuangbei");
		}
		if (buy1 == null) {
			buy1 = new Bitmap[12];
			buy1[1] = ImageTools.readBitMap_name("qianghua/qh_1");
			buy1[2] = ImageTools.readBitMap_name("qianghua/qh_2");
			buy1[3] = ImageTools.readBitMap_name("qianghua/qh_3");
			buy1[4] = ImageTools.readBitMap_name("qianghua/qh_4");
			buy1[5] = ImageTools.readBitMap_name("qianghua/qh_5");
			buy1[6] = ImageTools.readBitMap_name("qianghua/qh_6");
			buy1[7] = ImageTools.readBitMap_name("qianghua/qh_7");
			buy1[8] = ImageTools.readBitMap_name("qianghua/qh_8");
			buy1[9] = ImageTools.readBitMap_name("qianghua/qh_9");
			buy1[10] = ImageTools.readBitMap_name("qianghua/qh_10");
		}
		if (hujia == null) {
			hujia = new Bitmap[2];
			hujia[0] = ImageTools.readBitMap_name("qianghua/hujia");
			hujia[1] = ImageTools.readBitMap_name("qianghua/hujia1");
		}

		// Must come after playerBitmaps is loaded, because reset reads
		// playerBitmaps[0].getHeight().
		reset();
	}

	/**
	 * Puts the screen back to its starting state: first entry framed, list scrolled to the top, no
	 * dialog, all preview timers at 0. Calling it before Init throws a NullPointerException,
	 * because playerBitmaps is still null.
	 */
	public void reset() {
		// In the guide the preview starts on entry 3 while the frame stays on entry 1, because
		// Kuang[1] is set below regardless of State.
		if (Background.YINGDAO) {
			State = 3;
		} else {
			State = 1;
		}
		frame = 0;

		x = 180;
		y = 150;
		ceyi_time = 0;
		liaoji_firetime = 0;
		fire_time = 0;

		// For example, a sprite 100 pixels high gives halfHeight 50, so the wing planes are drawn
		// at y 200.
		halfHeight = playerBitmaps[0].getHeight() / 2;

		alpha = 255;
		ph_fi = 0;

		// All three scroll values are zeroed, so a drag from an earlier visit does not carry over.
		touchLengthY = 0;
		touch_yy = 0;
		touch_y1 = 0;
		CZ_JINTIAO = false;

		// Exactly one entry is framed at a time; kuang() and TochUp keep it that way later.
		Kuang[1] = true;
		Kuang[2] = false;
		Kuang[3] = false;
		Kuang[4] = false;
		Kuang[5] = false;
		Kuang[6] = false;
		Kuang[7] = false;
		Kuang[8] = false;
		Kuang[9] = false;
		Kuang[10] = false;
		// The list starts at the top, so only the down arrow applies.
		_kuang_state = 0;
		_kuang_xs = false;
		_kuang_t = 0;
	}

	/**
	 * Draws back to front: the list, the background frame, the blinking arrows, the preview of
	 * State, the detail image, the price, the plane, the money and gold bar counters, the guide
	 * hint, and finally the recharge dialog. It also advances _kuang_t and temp_yingdao, so those
	 * blinks run at the frame rate, not the update rate.
	 */
	public void render(Canvas canvas, Paint paint, GameVeiw gameVeiw) {
		// The list panel is drawn first, so the background image drawn after the loop paints over
		// any entries that have scrolled under it.
		canvas.drawBitmap(im[14], 0, 497, paint);
		// Each entry's top is 500 + (i - 1) * 75 plus the committed and live scroll. With touch_yy
		// = -478 and no drag, entry 1 sits at 22 and entry 10 at 697.
		for (int i = 1; i < 11; i++) {
			canvas.drawBitmap(buy1[i], 27, 500 + (i - 1) * 75 + touchLengthY
					+ touch_yy, paint);// list entry

			// Status marks are drawn 2 pixels above the entry, at the same scroll offset. Entries
			// 1, 2, 9 and 10 show a purchased mark from their GameData flags; entries 5 to 8 show
			// a max-level mark.
			switch (i) {
			case 1:
				if (GameData.BUY_SHOP3) {
					canvas.drawBitmap(im[13], 31, 498 + (i - 1) * 75
							+ touchLengthY + touch_yy, paint);// purchased
				}
				break;
			case 2:
				if (GameData.BUY_SHOP4) {
					canvas.drawBitmap(im[13], 31, 498 + (i - 1) * 75
							+ touchLengthY + touch_yy, paint);
				}
				break;
			case 5:
			case 6:
			case 7:
			case 8:
				// Entries 5 to 8 map to Intensify[1] to Intensify[4] through i - 4; level 4 is the
				// top level, the same cap TochUp enforces.
				if (GameData.Intensify[i - 4] == 4) {
					canvas.drawBitmap(im[15], 31, 498 + (i - 1) * 75
							+ touchLengthY + touch_yy, paint);// max level
				}
				break;
			case 9:
				if (GameData.BUY_SHOP1) {
					canvas.drawBitmap(im[13], 31, 498 + (i - 1) * 75
							+ touchLengthY + touch_yy, paint);
				}
				break;
			case 10:
				if (GameData.BUY_SHOP2) {
					canvas.drawBitmap(im[13], 31, 498 + (i - 1) * 75
							+ touchLengthY + touch_yy, paint);
				}
				break;
			}
			// The selection frame goes on top of the entry and its mark, at the entry's exact
			// position.
			if (Kuang[i]) {
				canvas.drawBitmap(im[2], 27, 500 + (i - 1) * 75 + touchLengthY
						+ touch_yy, paint);
			}
		}
		
		// Drawn after the list, so the list shows only where this image leaves room for it.
		canvas.drawBitmap(im[0], 0, 0, paint);
		// -------------------- blinking scroll arrows --------------------

		switch (_kuang_state) {
		case 0:// only down
			if (_kuang_xs) {
				canvas.drawBitmap(im[16], 207, 764, paint);
			}
			break;
		case 1:// up and down
			if (_kuang_xs) {
				canvas.drawBitmap(im[17], 207, 464, paint);
				canvas.drawBitmap(im[16], 207, 764, paint);
			}
			break;
		case 2:// only up
			if (_kuang_xs) {
				canvas.drawBitmap(im[17], 207, 464, paint);
			}
			break;

		}

		// Toggle cycle: _kuang_t counts 1 to 6, and on the sixth frame it returns to 0 and
		// _kuang_xs flips, so each arrow phase lasts 6 frames.
		_kuang_t++;
		if (_kuang_t > 5) {
			if (_kuang_xs) {
				_kuang_t = 0;
				_kuang_xs = false;
			} else {
				_kuang_t = 0;
				_kuang_xs = true;
			}
		}
		// =========================================================
		switch (State) {
		// Bullet previews are clipped to a box near the top of the screen, and save and restore
		// confine the clip to the bullet drawing, so the rest of the frame is drawn without it.
		case 5:
			canvas.save();
			canvas.clipRect(0, 67, 450, 275);
			GameVeiw.zdManager.render(canvas, paint);
			canvas.restore();
			break;
		case 6:
			canvas.save();
			canvas.clipRect(20, 67, 450, 275);
			GameVeiw.zdManager.render(canvas, paint);
			canvas.restore();
			// The right wing plane sits 95 pixels right of x; the left one is a mirrored copy of
			// the same bitmap drawn at x.
			canvas.drawBitmap(player_little[0], x + 95, y + halfHeight,
					paint);// right wing plane
			canvas.drawBitmap(ImageTools.reverse(player_little[0], 0), x, y
					+ halfHeight, paint);// left wing plane, mirrored
			break;
		case 7:

			// Armour level n draws the bar and n filled plates, then the next plate with the
			// fading alpha from update. Level 4 draws all four plates solid, with no blinking one.
			// The plate x positions work out to 189, 240, 292 and 342.
			switch (GameData.Intensify[3]) {
			case 0:
				canvas.drawBitmap(hujia[0], 80, 150, paint);

				ImageTools.Lucency(canvas, hujia[1], 63 + 126, 156, alpha, paint);// next plate blinks
				break;
			case 1:
				canvas.drawBitmap(hujia[0], 80, 150, paint);
				canvas.drawBitmap(hujia[1], 63 + 126, 156, paint);

				ImageTools.Lucency(canvas, hujia[1], 90 + 150, 156, alpha,
						paint);
				break;
			case 2:
				canvas.drawBitmap(hujia[0], 80, 150, paint);
				canvas.drawBitmap(hujia[1], 63 + 126, 156, paint);
				canvas.drawBitmap(hujia[1], 90 + 150, 156, paint);
				ImageTools
						.Lucency(canvas, hujia[1], 219 + 73, 156, alpha, paint);
				break;
			case 3:
				canvas.drawBitmap(hujia[0], 80, 150, paint);
				canvas.drawBitmap(hujia[1], 63 + 126, 156, paint);
				canvas.drawBitmap(hujia[1], 90 + 150, 156, paint);
				canvas.drawBitmap(hujia[1], 219 + 73, 156, paint);
				ImageTools
						.Lucency(canvas, hujia[1], 342, 156, alpha, paint);
				break;

			case 4:
				canvas.drawBitmap(hujia[0], 80, 150, paint);
				canvas.drawBitmap(hujia[1], 63 + 126, 156, paint);
				canvas.drawBitmap(hujia[1], 90 + 150, 156, paint);
				canvas.drawBitmap(hujia[1], 219 + 73, 156, paint);
				canvas.drawBitmap(hujia[1], 342, 156, paint);
				break;

			}

			
			break;
		case 8:
			// Shield frames are 71 by 40 strips; ph_fi (0 to 2) selects the column through its
			// source x of ph_fi * 71. Level 0 has no break and falls into level 1, so both draw
			// im1[2].
			switch (GameData.Intensify[4]) {
			case 0:

			case 1:
				ImageTools.paintImage1(canvas, im1[2], x + 30, y - 10,
						ph_fi * 71, 0, 71, 40, paint);
				break;
			case 2:
				ImageTools.paintImage1(canvas, im1[3], x + 30, y - 10,
						ph_fi * 71, 0, 71, 40, paint);
				break;
			case 3:
				ImageTools.paintImage1(canvas, im1[1], x + 30, y - 10,
						ph_fi * 71, 0, 71, 40, paint);
				break;
			case 4:
				ImageTools.paintImage1(canvas, im1[0], x + 30, y - 10,
						ph_fi * 71, 0, 71, 40, paint);
				break;

			}
			
			
			break;
		}
		// =========================================================

		canvas.drawBitmap(buy[State], 33, 330, paint);

		// CJ_num indexes cj directly, so it is expected to stay between 1 and 8 here.
		if (GameData.CJ_num > 0) {
			canvas.drawBitmap(cj[GameData.CJ_num], 392, 54, paint);
		}

		// The prices shown match the costs TochUp charges: entry 1 costs 30 gold bars, entry 3
		// costs 50, entry 4 costs 10, entries 5 and 8 cost 30, and entries 9 and 10 cost 20.
		// Entries 2 and 6 go through GameActivity.PAY, and no price is drawn for them.
		switch (State) {
		case 1:
			ImageTools.paintNumber(canvas, im[1], 30, 340, 410, 4, 15,
					paint);
			canvas.drawBitmap(im[6], 290, 373, paint);
			break;
		case 3:
			ImageTools.paintNumber(canvas, im[1], 50, 340, 410, 4, 15,
					paint);
			canvas.drawBitmap(im[6], 290, 373, paint);
			break;
		case 4:
			ImageTools.paintNumber(canvas, im[1], 10, 340, 410, 4, 15,
					paint);
			canvas.drawBitmap(im[6], 290, 373, paint);
			break;
		case 5:
		case 7:
		case 8:
			// Entry 7 is the only one paid with money and raised one level at a time, so it shows
			// a per-level price together with the current and next level.
			if (State == 7) {
				// price, current level, next level
				switch (GameData.Intensify[State - 4]) {
				// The prices here (10000, 30000, 50000, 60000) must match the money TochUp deducts
				// at the same level.
				case 0:

					ImageTools.paintNumber(canvas, im[1], 10000, 340, 375, 5,
							15, paint);
					ImageTools.paintNumber(canvas, im[1], 0, 60, 375, 1,
							15, paint);
					ImageTools.paintNumber(canvas, im[1], 1, 160, 375, 1,
							15, paint);

					
					break;
				case 1:
					ImageTools.paintNumber(canvas, im[1], 30000, 340, 375, 5,
							15, paint);
					ImageTools.paintNumber(canvas, im[1], 1, 60, 375, 1,
							15, paint);
					ImageTools.paintNumber(canvas, im[1], 2, 160, 375, 1,
							15, paint);

					
					break;
				case 2:
					ImageTools.paintNumber(canvas, im[1], 50000, 340, 375, 5,
							15, paint);
					ImageTools.paintNumber(canvas, im[1], 2, 60, 375, 1,
							15, paint);
					ImageTools.paintNumber(canvas, im[1], 3, 160, 375, 1,
							15, paint);

					
					break;
				case 3:
					ImageTools.paintNumber(canvas, im[1], 60000, 340, 375, 5,
							15, paint);
					ImageTools.paintNumber(canvas, im[1], 3, 60, 375, 1,
							15, paint);
					ImageTools.paintNumber(canvas, im[1], 4, 160, 375, 1,
							15, paint);
					
					break;
				// At level 4 both level digits show 4 and no price is drawn.
				case 4:
					ImageTools.paintNumber(canvas, im[1], 4, 60, 375, 1,
							15, paint);
					ImageTools.paintNumber(canvas, im[1], 4, 160, 375, 1,
							15, paint);

					break;
				}
			} else {
				// Entries 5 and 8 jump straight to level 4 for a flat price, so they show only
				// that price.
				ImageTools.paintNumber(canvas, im[1], 30, 340, 410, 4, 15,
						paint);

			}
			// Entry 7 uses the money-level label set (im[3]/im[5] pair); the others use im[3].
			if (State != 7) {
			canvas.drawBitmap(im[3], 35, 373, paint);
			} else {
				canvas.drawBitmap(im[5], 35, 373, paint);
			}
			break;
		case 9:
		case 10:
			ImageTools.paintNumber(canvas, im[1], 20, 340, 410, 4, 15,
					paint);
			canvas.drawBitmap(im[6], 290, 373, paint);
			break;
		}
		// =========================================================
		switch (State) {
		// Entry 7 is left out, so the armour preview is drawn without the plane sprite on top of
		// it.
		case 1:
		case 2:
		case 3:
		case 4:
		case 5:
		case 6:
		case 8:
		case 9:
		case 10:
			// frame alternates 0 and 1 in update, so each plane type switches between its two
			// sprites every tick.
			switch (GameVeiw.NOW_PLANE) {
			case 0:
				canvas.drawBitmap(playerBitmaps[frame], x, y, paint);
				break;
			case 1:
				canvas.drawBitmap(playerBitmaps[2 + frame], x, y, paint);
				break;
			case 2:
				canvas.drawBitmap(playerBitmaps[4 + frame], x, y, paint);
				break;
			}

			break;
		}
		// =========================================================
		// money
		ImageTools.paintNumber(canvas, im[1], GameData.MONEY, 80, 75, 5, 15,
				paint);

		// gold bars
		ImageTools.paintNumber(canvas, im[1], GameData.JINTIAO, 80, 110, 4, 15,
				paint);

		// temp_yingdao counts 1 to 10: the hint shows on counts 1 to 4 and stays hidden on 5 to
		// 10, then the count wraps to 0. That gives 4 frames shown in every 10.
		if (Background.YINGDAO) {
			temp_yingdao++;
			if (temp_yingdao < 5) {
				canvas.drawBitmap(im[7], 149, 720, paint);
			} else if (temp_yingdao == 10) {
				temp_yingdao = 0;
			}
		}

		// Drawn last, so the dimming fill and the dialog cover everything else on the screen.
		if (CZ_JINTIAO) {// gold bar recharge dialog
			Draw.drawFillRect(canvas, 0, 0, 0, GameVeiw.KF_SW, GameVeiw.KF_SH, 150, paint);
			canvas.drawBitmap(im[12], 23, 65, paint);
		}
	}

	/**
	 * Advances the preview animations once per tick. ph_fi cycles 0 to 2 and frame cycles 0 to 1.
	 * Then the State switch fires the bullet pattern for entry 5 or 6, or fades the armour plate
	 * for entry 7. Other states only advance the two counters.
	 */
	public void update(GameVeiw gameVeiw) {

		ph_fi++;
		if (ph_fi > 2) {
			ph_fi = 0;
		}

		frame++;
		if (frame > 1) {
			frame = 0;
		}
		// All bullets are created through the shared GameVeiw.zdManager, and render draws them
		// inside the clipped box.
		switch (State) {
		case 5:
			// bullet power preview for the current plane and level
			switch (GameVeiw.NOW_PLANE) {
			case 0:
				if (Player_2.fire_type == 0) {
					switch (GameData.Intensify[1]) {
					// Every level fires one volley when fire_time reaches 4 and then sets it to
					// -1, so counting -1, 0, 1, 2, 3, 4 gives one volley every 5 ticks; the first
					// one comes 4 ticks after reset.
					case 0: {
						fire_time++;
						if (fire_time == 4) {
							if (GameVeiw.isPlayMusic
									&& Tools_2.getRandom(1, 2)) {
								SoundManager.player(8);
							}
							GameVeiw.zdManager.create(5, x + playerBitmaps[0].getWidth()
									/ 2, y - 10, 0, -20, 0);
							fire_time = -1;
						}
					}
						break;
					// Each level adds shots in mirrored pairs: the left one starts 15 pixels left
					// of centre and the right one 15 pixels right, with the sign of the third and
					// fifth numbers flipped. The centre shot always starts 10 pixels higher.
					case 1: {
						fire_time++;
						if (fire_time == 4) {
							if (GameVeiw.isPlayMusic
									&& Tools_2.getRandom(1, 2)) {
								SoundManager.player(8);
							}
							GameVeiw.zdManager.create(5, x + playerBitmaps[0].getWidth()
									/ 2 + 15, y, 3, -17, 10);
							GameVeiw.zdManager.create(5, x + playerBitmaps[0].getWidth()
									/ 2, y - 10, 0, -20, 0);
							GameVeiw.zdManager.create(5, x + playerBitmaps[0].getWidth()
									/ 2 - 15, y, -3, -17, -10);
							fire_time = -1;
						}
					}
						break;
					case 2: {
						fire_time++;
						if (fire_time == 4) {
							if (GameVeiw.isPlayMusic
									&& Tools_2.getRandom(1, 2)) {
								SoundManager.player(8);
							}
							GameVeiw.zdManager.create(5, x + playerBitmaps[0].getWidth()
									/ 2 + 15, y, 1, -17, 10);
							GameVeiw.zdManager.create(5, x + playerBitmaps[0].getWidth()
									/ 2 + 15, y, 3, -18, 3);
							GameVeiw.zdManager.create(5, x + playerBitmaps[0].getWidth()
									/ 2, y - 10, 0, -20, 0);
							GameVeiw.zdManager.create(5, x + playerBitmaps[0].getWidth()
									/ 2 - 15, y, -3, -18, -3);
							GameVeiw.zdManager.create(5, x + playerBitmaps[0].getWidth()
									/ 2 - 15, y, -1, -17, -10);
							fire_time = -1;
						}
					}
						break;
					case 3: {
						fire_time++;
						if (fire_time == 4) {
							if (GameVeiw.isPlayMusic
									&& Tools_2.getRandom(1, 2)) {
								SoundManager.player(8);
							}
							GameVeiw.zdManager.create(5, x + playerBitmaps[0].getWidth()
									/ 2 + 15, y, 3, -17, 12);
							GameVeiw.zdManager.create(5, x + playerBitmaps[0].getWidth()
									/ 2 + 15, y, 5, -18, 5);
							GameVeiw.zdManager.create(5, x + playerBitmaps[0].getWidth()
									/ 2 + 15, y, 1, -19, 1);
							GameVeiw.zdManager.create(5, x + playerBitmaps[0].getWidth()
									/ 2, y - 10, 0, -20, 0);
							GameVeiw.zdManager.create(5, x + playerBitmaps[0].getWidth()
									/ 2 - 15, y, -1, -19, -1);
							GameVeiw.zdManager.create(5, x + playerBitmaps[0].getWidth()
									/ 2 - 15, y, -5, -18, -5);
							GameVeiw.zdManager.create(5, x + playerBitmaps[0].getWidth()
									/ 2 - 15, y, -3, -17, -12);
							fire_time = -1;
						}
					}
						break;
					// Level 4 gives nine shots per volley: four mirrored pairs and the centre
					// shot.
					case 4: {
						fire_time++;
						if (fire_time == 4) {
							if (GameVeiw.isPlayMusic
									&& Tools_2.getRandom(1, 2)) {
								SoundManager.player(8);
							}
							GameVeiw.zdManager.create(5, x + playerBitmaps[0].getWidth()
									/ 2 + 15, y, 7, -16, 15);
							GameVeiw.zdManager.create(5, x + playerBitmaps[0].getWidth()
									/ 2 + 15, y, 3, -17, 12);
							GameVeiw.zdManager.create(5, x + playerBitmaps[0].getWidth()
									/ 2 + 15, y, 5, -18, 5);
							GameVeiw.zdManager.create(5, x + playerBitmaps[0].getWidth()
									/ 2 + 15, y, 1, -19, 1);
							GameVeiw.zdManager.create(5, x + playerBitmaps[0].getWidth()
									/ 2, y - 10, 0, -20, 0);
							GameVeiw.zdManager.create(5, x + playerBitmaps[0].getWidth()
									/ 2 - 15, y, -1, -19, -1);
							GameVeiw.zdManager.create(5, x + playerBitmaps[0].getWidth()
									/ 2 - 15, y, -5, -18, -5);
							GameVeiw.zdManager.create(5, x + playerBitmaps[0].getWidth()
									/ 2 - 15, y, -3, -17, -12);
							GameVeiw.zdManager.create(5, x + playerBitmaps[0].getWidth()
									/ 2 - 15, y, -7, -16, -15);
							fire_time = -1;
						}
					}
						break;
					}

					// Leaves the NOW_PLANE switch, so the pattern below does not also run when
					// fire_type is 0.
					break;
				}
				switch (GameData.Intensify[1]) {
				// Three volleys at ticks 3, 7 and 11, then fire_time goes to -5. Counting from -5
				// to 11 is 16 ticks per cycle, so the bursts are 4 ticks apart with an 8-tick
				// pause between cycles.
				case 0:
					fire_time++;
					if (fire_time == 3)
					{
						if (GameVeiw.isPlayMusic && Tools_2.getRandom(1, 2)) {
							SoundManager.player(8);
						}
						GameVeiw.zdManager.create(2, x + playerBitmaps[0].getWidth()
								/ 2, y, 0, -20, 0);
					}
					if (fire_time == 7)
					{
						if (GameVeiw.isPlayMusic && Tools_2.getRandom(1, 2)) {
							SoundManager.player(8);
						}
						GameVeiw.zdManager.create(2, x + playerBitmaps[0].getWidth()
								/ 2, y, 0, -20, 0);
					}
					if (fire_time == 11)
					{
						if (GameVeiw.isPlayMusic && Tools_2.getRandom(1, 2)) {
							SoundManager.player(8);
						}
						GameVeiw.zdManager.create(2, x + playerBitmaps[0].getWidth()
								/ 2, y, 0, -20, 0);
						fire_time = -5;
					}

					break;

				// Level 1 widens each volley to three parallel shots 30 pixels apart.
				case 1:
					fire_time++;
					if (fire_time == 3)
					{
						if (GameVeiw.isPlayMusic && Tools_2.getRandom(1, 2)) {
							SoundManager.player(8);
						}
						GameVeiw.zdManager.create(2, x - 30 + playerBitmaps[0].getWidth()
								/ 2, y, 0, -20, 0);
						GameVeiw.zdManager.create(2, x + playerBitmaps[0].getWidth()
								/ 2, y, 0, -20, 0);
						GameVeiw.zdManager.create(2, x + 30 + playerBitmaps[0].getWidth()
								/ 2, y, 0, -20, 0);
					}
					if (fire_time == 7)
					{
						if (GameVeiw.isPlayMusic && Tools_2.getRandom(1, 2)) {
							SoundManager.player(8);
						}
						GameVeiw.zdManager.create(2, x - 30 + playerBitmaps[0].getWidth()
								/ 2, y, 0, -20, 0);
						GameVeiw.zdManager.create(2, x + playerBitmaps[0].getWidth()
								/ 2, y, 0, -20, 0);
						GameVeiw.zdManager.create(2, x + 30 + playerBitmaps[0].getWidth()
								/ 2, y, 0, -20, 0);
					}
					if (fire_time == 11)
					{
						if (GameVeiw.isPlayMusic && Tools_2.getRandom(1, 2)) {
							SoundManager.player(8);
						}
						GameVeiw.zdManager.create(2, x - 30 + playerBitmaps[0].getWidth()
								/ 2, y, 0, -20, 0);
						GameVeiw.zdManager.create(2, x + playerBitmaps[0].getWidth()
								/ 2, y, 0, -20, 0);
						GameVeiw.zdManager.create(2, x + 30 + playerBitmaps[0].getWidth()
								/ 2, y, 0, -20, 0);
						fire_time = -5;
					}

					break;
				// Levels 2 to 4 add two shots at the outer positions with a slight inward drift
				// (0.5 and -0.5), for five shots per volley.
				case 2:
					fire_time++;
					if (fire_time == 3)
					{
						if (GameVeiw.isPlayMusic && Tools_2.getRandom(1, 2)) {
							SoundManager.player(8);
						}
						GameVeiw.zdManager.create(2, x - 30 + playerBitmaps[0].getWidth()
								/ 2, y, 0, -20, 0);
						GameVeiw.zdManager.create(2, x - 30 + playerBitmaps[0].getWidth()
								/ 2, y, 0.5f, -20, 2);
						GameVeiw.zdManager.create(2, x + playerBitmaps[0].getWidth()
								/ 2, y, 0, -20, 0);
						GameVeiw.zdManager.create(2, x + 30 + playerBitmaps[0].getWidth()
								/ 2, y, -0.5f, -20, -2);
						GameVeiw.zdManager.create(2, x + 30 + playerBitmaps[0].getWidth()
								/ 2, y, 0, -20, 0);
					}
					if (fire_time == 7)
					{
						if (GameVeiw.isPlayMusic && Tools_2.getRandom(1, 2)) {
							SoundManager.player(8);
						}
						GameVeiw.zdManager.create(2, x - 30 + playerBitmaps[0].getWidth()
								/ 2, y, 0, -20, 0);
						GameVeiw.zdManager.create(2, x - 30 + playerBitmaps[0].getWidth()
								/ 2, y, 0.5f, -20, 2);
						GameVeiw.zdManager.create(2, x + playerBitmaps[0].getWidth()
								/ 2, y, 0, -20, 0);
						GameVeiw.zdManager.create(2, x + 30 + playerBitmaps[0].getWidth()
								/ 2, y, -0.5f, -20, -2);
						GameVeiw.zdManager.create(2, x + 30 + playerBitmaps[0].getWidth()
								/ 2, y, 0, -20, 0);
					}
					if (fire_time == 11)
					{
						if (GameVeiw.isPlayMusic && Tools_2.getRandom(1, 2)) {
							SoundManager.player(8);
						}
						GameVeiw.zdManager.create(2, x - 30 + playerBitmaps[0].getWidth()
								/ 2, y, 0, -20, 0);
						GameVeiw.zdManager.create(2, x - 30 + playerBitmaps[0].getWidth()
								/ 2, y, 0.5f, -20, 2);
						GameVeiw.zdManager.create(2, x + playerBitmaps[0].getWidth()
								/ 2, y, 0, -20, 0);
						GameVeiw.zdManager.create(2, x + 30 + playerBitmaps[0].getWidth()
								/ 2, y, -0.5f, -20, -2);
						GameVeiw.zdManager.create(2, x + 30 + playerBitmaps[0].getWidth()
								/ 2, y, 0, -20, 0);
						fire_time = -5;
					}

					break;
				// Level 3 adds a type-1 object at the plane's centre on the last volley of each
				// cycle; level 4 adds two of them, 50 pixels to each side.
				case 3:
					fire_time++;
					if (fire_time == 3)
					{
						if (GameVeiw.isPlayMusic && Tools_2.getRandom(1, 2)) {
							SoundManager.player(8);
						}
						GameVeiw.zdManager.create(2, x - 30 + playerBitmaps[0].getWidth()
								/ 2, y, 0, -20, 0);
						GameVeiw.zdManager.create(2, x - 30 + playerBitmaps[0].getWidth()
								/ 2, y, 0.5f, -20, 2);
						GameVeiw.zdManager.create(2, x + playerBitmaps[0].getWidth()
								/ 2, y, 0, -20, 0);
						GameVeiw.zdManager.create(2, x + 30 + playerBitmaps[0].getWidth()
								/ 2, y, -0.5f, -20, -2);
						GameVeiw.zdManager.create(2, x + 30 + playerBitmaps[0].getWidth()
								/ 2, y, 0, -20, 0);
					}
					if (fire_time == 7)
					{
						if (GameVeiw.isPlayMusic && Tools_2.getRandom(1, 2)) {
							SoundManager.player(8);
						}
						GameVeiw.zdManager.create(2, x - 30 + playerBitmaps[0].getWidth()
								/ 2, y, 0, -20, 0);
						GameVeiw.zdManager.create(2, x - 30 + playerBitmaps[0].getWidth()
								/ 2, y, 0.5f, -20, 2);
						GameVeiw.zdManager.create(2, x + playerBitmaps[0].getWidth()
								/ 2, y, 0, -20, 0);
						GameVeiw.zdManager.create(2, x + 30 + playerBitmaps[0].getWidth()
								/ 2, y, -0.5f, -20, -2);
						GameVeiw.zdManager.create(2, x + 30 + playerBitmaps[0].getWidth()
								/ 2, y, 0, -20, 0);
					}
					if (fire_time == 11)
					{
						if (GameVeiw.isPlayMusic && Tools_2.getRandom(1, 2)) {
							SoundManager.player(8);
						}
						GameVeiw.zdManager.create(2, x - 30 + playerBitmaps[0].getWidth()
								/ 2, y, 0, -20, 0);
						GameVeiw.zdManager.create(2, x - 30 + playerBitmaps[0].getWidth()
								/ 2, y, 0.5f, -20, 2);
						GameVeiw.zdManager.create(2, x + playerBitmaps[0].getWidth()
								/ 2, y, 0, -20, 0);
						GameVeiw.zdManager.create(2, x + 30 + playerBitmaps[0].getWidth()
								/ 2, y, -0.5f, -20, -2);
						GameVeiw.zdManager.create(2, x + 30 + playerBitmaps[0].getWidth()
								/ 2, y, 0, -20, 0);
						GameVeiw.zdManager
								.create(1, x + playerBitmaps[0].getWidth() / 2, y, 0, 0, 0);
						fire_time = -5;
					}

					break;
				case 4:
					fire_time++;
					if (fire_time == 3)
					{
						if (GameVeiw.isPlayMusic && Tools_2.getRandom(1, 2)) {
							SoundManager.player(8);
						}
						GameVeiw.zdManager.create(2, x - 30 + playerBitmaps[0].getWidth()
								/ 2, y, 0, -20, 0);
						GameVeiw.zdManager.create(2, x - 30 + playerBitmaps[0].getWidth()
								/ 2, y, 0.5f, -20, 2);
						GameVeiw.zdManager.create(2, x + playerBitmaps[0].getWidth()
								/ 2, y, 0, -20, 0);
						GameVeiw.zdManager.create(2, x + 30 + playerBitmaps[0].getWidth()
								/ 2, y, -0.5f, -20, -2);
						GameVeiw.zdManager.create(2, x + 30 + playerBitmaps[0].getWidth()
								/ 2, y, 0, -20, 0);
					}
					if (fire_time == 7)
					{
						if (GameVeiw.isPlayMusic && Tools_2.getRandom(1, 2)) {
							SoundManager.player(8);
						}
						GameVeiw.zdManager.create(2, x - 30 + playerBitmaps[0].getWidth()
								/ 2, y, 0, -20, 0);
						GameVeiw.zdManager.create(2, x - 30 + playerBitmaps[0].getWidth()
								/ 2, y, 0.5f, -20, 2);
						GameVeiw.zdManager.create(2, x + playerBitmaps[0].getWidth()
								/ 2, y, 0, -20, 0);
						GameVeiw.zdManager.create(2, x + 30 + playerBitmaps[0].getWidth()
								/ 2, y, -0.5f, -20, -2);
						GameVeiw.zdManager.create(2, x + 30 + playerBitmaps[0].getWidth()
								/ 2, y, 0, -20, 0);
					}
					if (fire_time == 11)
					{
						if (GameVeiw.isPlayMusic && Tools_2.getRandom(1, 2)) {
							SoundManager.player(8);
						}
						GameVeiw.zdManager.create(2, x - 30 + playerBitmaps[0].getWidth()
								/ 2, y, 0, -20, 0);
						GameVeiw.zdManager.create(2, x - 30 + playerBitmaps[0].getWidth()
								/ 2, y, 0.5f, -20, 2);
						GameVeiw.zdManager.create(2, x + playerBitmaps[0].getWidth()
								/ 2, y, 0, -20, 0);
						GameVeiw.zdManager.create(2, x + 30 + playerBitmaps[0].getWidth()
								/ 2, y, -0.5f, -20, -2);
						GameVeiw.zdManager.create(2, x + 30 + playerBitmaps[0].getWidth()
								/ 2, y, 0, -20, 0);
						GameVeiw.zdManager.create(1, x + 50 + playerBitmaps[0]
								.getWidth() / 2, y, 0, 0, 0);
						GameVeiw.zdManager.create(1, x - 50 + playerBitmaps[0]
								.getWidth() / 2, y, 0, 0, 0);
						fire_time = -5;
					}

					break;
				}
				break;
			// Plane type 1 fires as soon as fire_time reaches 4 and then sets it to -5, so it
			// fires every 9 ticks (-5 up to 4).
			case 1:
				if (Player_2.fire_type == 0) {
					switch (GameData.Intensify[1]) {
					case 0:
						fire_time++;
						// The >= test, unlike the == tests of plane 0, still fires if fire_time
						// starts at or above 4, for example when switching from a plane that left
						// it at 10.
						if (fire_time >= 4) {
							if (GameVeiw.isPlayMusic
									&& Tools_2.getRandom(1, 2)) {
								SoundManager.player(8);
							}

							GameVeiw.zdManager.create(
											7,
											x
													+ playerBitmaps[0]
															.getWidth() / 2
													- 10, y, 0, 0, 0);
							GameVeiw.zdManager.create(
											7,
											x
													+ playerBitmaps[0]
															.getWidth() / 2
													+ 10, y, 0, 0, 0);
							fire_time = -5;
						}
						break;
					case 1:
						fire_time++;
						if (fire_time >= 4) {
							if (GameVeiw.isPlayMusic
									&& Tools_2.getRandom(1, 2)) {
								SoundManager.player(8);
							}

							// From level 1 on, type-8 shots are added at ±50 pixels, 10 pixels
							// lower, with mirrored values; level 2 adds another pair at ±70, 20
							// pixels lower.
							GameVeiw.zdManager.create(
											8,
											x
													+ playerBitmaps[0]
															.getWidth() / 2
													- 50, y + 10, -2, -28,
											-4);
							GameVeiw.zdManager.create(
											7,
											x
													+ playerBitmaps[0]
															.getWidth() / 2
													- 10, y, 0, 0, 0);
							GameVeiw.zdManager.create(
											7,
											x
													+ playerBitmaps[0]
															.getWidth() / 2
													+ 10, y, 0, 0, 0);
							GameVeiw.zdManager.create(
											8,
											x
													+ playerBitmaps[0]
															.getWidth() / 2
													+ 50, y + 10, 2, -28, 4);
							fire_time = -5;
						}
						break;
					case 2:
						fire_time++;
						if (fire_time >= 4) {
							if (GameVeiw.isPlayMusic
									&& Tools_2.getRandom(1, 2)) {
								// This level rolls Tools_2.getRandom(1, 2) twice before the sound,
								// so it plays less often than at the other levels.
								if (Tools_2.getRandom(1, 2)) {
									SoundManager.player(8);
								}
							}

							GameVeiw.zdManager.create(
									8,
									x
											+ playerBitmaps[0].getWidth() / 2
											- 70, y + 20, -3, -29, -6);
							GameVeiw.zdManager.create(
									8,
									x
											+ playerBitmaps[0].getWidth() / 2
											- 50, y + 10, -2, -28, -4);
							GameVeiw.zdManager.create(
									7,
									x
											+ playerBitmaps[0].getWidth() / 2
											- 10, y, 0, 0, 0);
							GameVeiw.zdManager.create(
									7,
									x
											+ playerBitmaps[0].getWidth() / 2
											+ 10, y, 0, 0, 0);
							GameVeiw.zdManager.create(
									8,
									x
											+ playerBitmaps[0].getWidth() / 2
											+ 50, y + 10, 2, -28, 4);
							GameVeiw.zdManager.create(
									8,
									x
											+ playerBitmaps[0].getWidth() / 2
											+ 70, y + 20, 3, -29, 6);
							fire_time = -5;
						}
						break;
					case 3:
						fire_time++;
						if (fire_time >= 4) {
							if (GameVeiw.isPlayMusic
									&& Tools_2.getRandom(1, 2)) {
								SoundManager.player(8);
							}

							GameVeiw.zdManager.create(
									8,
									x
											+ playerBitmaps[0].getWidth() / 2
											- 50, y + 10, -2, -28, -4);
							GameVeiw.zdManager.create(
									7,
									x
											+ playerBitmaps[0].getWidth() / 2
											- 30, y, 0, 0, 0);
							GameVeiw.zdManager.create(
									7,
									x
											+ playerBitmaps[0].getWidth() / 2,
									y, 0, 0, 0);
							GameVeiw.zdManager.create(
									7,
									x
											+ playerBitmaps[0].getWidth() / 2
											+ 30, y, 0, 0, 0);
							GameVeiw.zdManager.create(
									8,
									x
											+ playerBitmaps[0].getWidth() / 2
											+ 50, y + 10, 2, -28, 4);
							fire_time = -5;
						}
						break;
					case 4:
						fire_time++;
						if (fire_time >= 4) {
							if (GameVeiw.isPlayMusic
									&& Tools_2.getRandom(1, 2)) {
								SoundManager.player(8);
							}

							GameVeiw.zdManager.create(
									8,
									x
											+ playerBitmaps[0].getWidth() / 2
											- 70, y + 20, -3, -29, -6);
							GameVeiw.zdManager.create(
									8,
									x
											+ playerBitmaps[0].getWidth() / 2
											- 50, y + 10, -2, -28, -4);
							GameVeiw.zdManager.create(
									7,
									x
											+ playerBitmaps[0].getWidth() / 2
											- 10, y, 0, 0, 0);
							GameVeiw.zdManager.create(
									7,
									x
											+ playerBitmaps[0].getWidth() / 2
											- 30, y, 0, 0, 0);
							GameVeiw.zdManager.create(
									7,
									x
											+ playerBitmaps[0].getWidth() / 2
											+ 10, y, 0, 0, 0);
							GameVeiw.zdManager.create(
									7,
									x
											+ playerBitmaps[0].getWidth() / 2
											+ 30, y, 0, 0, 0);
							GameVeiw.zdManager.create(
									8,
									x
											+ playerBitmaps[0].getWidth() / 2
											+ 50, y + 10, 2, -28, 4);
							GameVeiw.zdManager.create(
									8,
									x
											+ playerBitmaps[0].getWidth() / 2
											+ 70, y + 20, 3, -29, 6);
							fire_time = -5;
						}
						break;
					}
					// As at plane 0, this break leaves the NOW_PLANE switch when fire_type is 0,
					// so the pattern below is skipped.
					break;
				}


				// From level 1 on, the centre gun and the outer guns use separate timers:
				// liaoji_firetime drives the centre type-7 shot every 9 ticks, and fire_time
				// drives the type-9 side shots.
				switch (GameData.Intensify[1]) {
				case 0:
					fire_time++;
					if (fire_time >= 4) {
						if (GameVeiw.isPlayMusic && Tools_2.getRandom(1, 2)) {
							SoundManager.player(8);
						}
						GameVeiw.zdManager
								.create(7, x + playerBitmaps[0].getWidth() / 2, y, 0, 0, 0);
						fire_time = -5;
					}
					break;
				case 1:
					liaoji_firetime++;
					if (liaoji_firetime >= 4) {
						if (GameVeiw.isPlayMusic && Tools_2.getRandom(1, 2)) {
							SoundManager.player(8);
						}
						GameVeiw.zdManager
								.create(7, x + playerBitmaps[0].getWidth() / 2, y, 0, 0, 0);
						liaoji_firetime = -5;
					}
					// The side shots fire when fire_time goes above 5 and then reset to -5, so
					// they come every 11 ticks, out of step with the centre gun's 9-tick cycle.
					fire_time++;
					if (fire_time > 5) {
						if (fire_time >= 4) {
							if (GameVeiw.isPlayMusic
									&& Tools_2.getRandom(1, 2)) {
								SoundManager.player(8);
							}
							GameVeiw.zdManager.create(9, x
									+ playerBitmaps[0].getWidth() / 2 - 47, y, 0,
									0, 0);
							GameVeiw.zdManager.create(9, x
									+ playerBitmaps[0].getWidth() / 2 + 53, y, 0,
									0, 0);
							fire_time = -5;

						}
					}
					break;
				case 2:
					liaoji_firetime++;
					if (liaoji_firetime >= 4) {
						if (GameVeiw.isPlayMusic && Tools_2.getRandom(1, 2)) {
							SoundManager.player(8);
						}
						GameVeiw.zdManager
								.create(7, x + playerBitmaps[0].getWidth() / 2, y, 0, 0, 0);
						liaoji_firetime = -5;
					}
					fire_time++;
					if (fire_time > 5) {
						if (fire_time >= 4) {

							if (GameVeiw.isPlayMusic
									&& Tools_2.getRandom(1, 2)) {
								SoundManager.player(8);
							}
							GameVeiw.zdManager.create(9, x
									+ playerBitmaps[0].getWidth() / 2 - 97, y, 0,
									0, 0);
							GameVeiw.zdManager.create(9, x
									+ playerBitmaps[0].getWidth() / 2 - 47, y, 0,
									0, 0);
							GameVeiw.zdManager.create(9, x
									+ playerBitmaps[0].getWidth() / 2 + 53, y, 0,
									0, 0);
							GameVeiw.zdManager.create(9, x
									+ playerBitmaps[0].getWidth() / 2 + 103, y,
									0, 0, 0);
							fire_time = -5;
						}
					}
					break;
				// Levels 3 and 4 share one pattern: three centre shots 10 pixels apart and four
				// side shots, and the side shots here fire at fire_time 4, on a 9-tick cycle.
				case 3:
				case 4:
					liaoji_firetime++;
					if (liaoji_firetime >= 4) {
						if (GameVeiw.isPlayMusic && Tools_2.getRandom(1, 2)) {
							SoundManager.player(8);
						}

						GameVeiw.zdManager.create(
										7,
										x + playerBitmaps[0].getWidth() / 2
												- 10, y, 0, 0, 0);
						GameVeiw.zdManager
								.create(7, x + playerBitmaps[0].getWidth() / 2, y, 0, 0, 0);
						GameVeiw.zdManager.create(
										7,
										x + playerBitmaps[0].getWidth() / 2
												+ 10, y, 0, 0, 0);
						liaoji_firetime = -5;
					}
					fire_time++;
					if (fire_time >= 4) {
						if (GameVeiw.isPlayMusic && Tools_2.getRandom(1, 2)) {
							SoundManager.player(8);
						}
						GameVeiw.zdManager.create(9, x
								+ playerBitmaps[0].getWidth() / 2 - 97, y, 0, 0, 0);
						GameVeiw.zdManager.create(9, x
								+ playerBitmaps[0].getWidth() / 2 - 47, y, 0, 0, 0);
						GameVeiw.zdManager.create(9, x
								+ playerBitmaps[0].getWidth() / 2 + 53, y, 0, 0, 0);
						GameVeiw.zdManager.create(9, x
								+ playerBitmaps[0].getWidth() / 2 + 103, y, 0, 0,
								0);
						fire_time = -5;
					}
					break;
				}

				break;
			case 2:
				// Plane type 2 with fire_type 0 fires five volleys at ticks 10, 13, 16, 19 and 21,
				// then sets fire_time to -5, so each 26-tick cycle opens with a 15-tick wait. Only
				// the first volley of each cycle can play the sound.
				if (Player_2.fire_type == 0) {
					switch (GameData.Intensify[1]) {
					case 0:
						fire_time++;
						if (fire_time == 10)
						{
							if (GameVeiw.isPlayMusic && Tools_2.getRandom(1, 2)) {
								SoundManager.player(8);
							}
							GameVeiw.zdManager.create(5, x + playerBitmaps[0].getWidth()
									/ 2, y, 3, -20, 5);
							GameVeiw.zdManager.create(5, x + playerBitmaps[0].getWidth()
									/ 2, y, -3, -20, -5);
						}
						// Later volleys repeat the first without the sound call.
						if (fire_time == 13)
						{

							GameVeiw.zdManager.create(5, x + playerBitmaps[0].getWidth()
									/ 2, y, 3, -20, 5);
							GameVeiw.zdManager.create(5, x + playerBitmaps[0].getWidth()
									/ 2, y, -3, -20, -5);
						}
						if (fire_time == 16)
						{

							GameVeiw.zdManager.create(5, x + playerBitmaps[0].getWidth()
									/ 2, y, 3, -20, 5);
							GameVeiw.zdManager.create(5, x + playerBitmaps[0].getWidth()
									/ 2, y, -3, -20, -5);
						}
						if (fire_time == 19)
						{

							GameVeiw.zdManager.create(5, x + playerBitmaps[0].getWidth()
									/ 2, y, 3, -20, 5);
							GameVeiw.zdManager.create(5, x + playerBitmaps[0].getWidth()
									/ 2, y, -3, -20, -5);
						}
						if (fire_time == 21)
						{

							GameVeiw.zdManager.create(5, x + playerBitmaps[0].getWidth()
									/ 2, y, 3, -20, 5);
							GameVeiw.zdManager.create(5, x + playerBitmaps[0].getWidth()
									/ 2, y, -3, -20, -5);
							fire_time = -5;
						}

						break;
					// Each level widens the fan with another mirrored pair from 20 pixels either
					// side of centre, with larger sideways values: 3, then 5, 8 and 10.
					case 1:
						fire_time++;
						if (fire_time == 10)
						{
							if (GameVeiw.isPlayMusic && Tools_2.getRandom(1, 2)) {
								SoundManager.player(8);
							}
							GameVeiw.zdManager.create(5, x + playerBitmaps[0].getWidth()
									/ 2, y, 1, -20, 5);
							GameVeiw.zdManager.create(5, x + playerBitmaps[0].getWidth()
									/ 2, y, -1, -20, -5);
							GameVeiw.zdManager.create(5, x + 20
									+ playerBitmaps[0].getWidth() / 2, y, 3,
									-20, 5);
							GameVeiw.zdManager.create(5, x - 20
									+ playerBitmaps[0].getWidth() / 2, y, -3,
									-20, -5);
						}
						if (fire_time == 13)
						{

							GameVeiw.zdManager.create(5, x + playerBitmaps[0].getWidth()
									/ 2, y, 1, -20, 5);
							GameVeiw.zdManager.create(5, x + playerBitmaps[0].getWidth()
									/ 2, y, -1, -20, -5);
							GameVeiw.zdManager.create(5, x + 20
									+ playerBitmaps[0].getWidth() / 2, y, 3,
									-20, 5);
							GameVeiw.zdManager.create(5, x - 20
									+ playerBitmaps[0].getWidth() / 2, y, -3,
									-20, -5);
						}
						if (fire_time == 16)
						{

							GameVeiw.zdManager.create(5, x + playerBitmaps[0].getWidth()
									/ 2, y, 1, -20, 5);
							GameVeiw.zdManager.create(5, x + playerBitmaps[0].getWidth()
									/ 2, y, -1, -20, -5);
							GameVeiw.zdManager.create(5, x + 20
									+ playerBitmaps[0].getWidth() / 2, y, 3,
									-20, 5);
							GameVeiw.zdManager.create(5, x - 20
									+ playerBitmaps[0].getWidth() / 2, y, -3,
									-20, -5);
						}
						if (fire_time == 19)
						{

							GameVeiw.zdManager.create(5, x + playerBitmaps[0].getWidth()
									/ 2, y, 1, -20, 5);
							GameVeiw.zdManager.create(5, x + playerBitmaps[0].getWidth()
									/ 2, y, -1, -20, -5);
							GameVeiw.zdManager.create(5, x + 20
									+ playerBitmaps[0].getWidth() / 2, y, 3,
									-20, 5);
							GameVeiw.zdManager.create(5, x - 20
									+ playerBitmaps[0].getWidth() / 2, y, -3,
									-20, -5);
						}
						if (fire_time == 21)
						{

							GameVeiw.zdManager.create(5, x + playerBitmaps[0].getWidth()
									/ 2, y, 1, -20, 5);
							GameVeiw.zdManager.create(5, x + playerBitmaps[0].getWidth()
									/ 2, y, -1, -20, -5);
							GameVeiw.zdManager.create(5, x + 20
									+ playerBitmaps[0].getWidth() / 2, y, 3,
									-20, 5);
							GameVeiw.zdManager.create(5, x - 20
									+ playerBitmaps[0].getWidth() / 2, y, -3,
									-20, -5);
							fire_time = -5;
						}

						break;
					case 2:
						fire_time++;
						if (fire_time == 10)
						{
							if (GameVeiw.isPlayMusic && Tools_2.getRandom(1, 2)) {
								SoundManager.player(8);
							}
							GameVeiw.zdManager.create(5, x + playerBitmaps[0].getWidth()
									/ 2, y, 1, -22, 5);
							GameVeiw.zdManager.create(5, x + playerBitmaps[0].getWidth()
									/ 2, y, -1, -22, -5);
							GameVeiw.zdManager.create(5, x + 20
									+ playerBitmaps[0].getWidth() / 2, y, 3,
									-20, 5);
							GameVeiw.zdManager.create(5, x - 20
									+ playerBitmaps[0].getWidth() / 2, y, -3,
									-20, -5);
							GameVeiw.zdManager.create(5, x + 20
									+ playerBitmaps[0].getWidth() / 2, y, 5,
									-20, 5);
							GameVeiw.zdManager.create(5, x - 20
									+ playerBitmaps[0].getWidth() / 2, y, -5,
									-20, -5);
						}
						if (fire_time == 13)
						{

							GameVeiw.zdManager.create(5, x + playerBitmaps[0].getWidth()
									/ 2, y, 1, -22, 5);
							GameVeiw.zdManager.create(5, x + playerBitmaps[0].getWidth()
									/ 2, y, -1, -22, -5);
							GameVeiw.zdManager.create(5, x + 20
									+ playerBitmaps[0].getWidth() / 2, y, 3,
									-20, 5);
							GameVeiw.zdManager.create(5, x - 20
									+ playerBitmaps[0].getWidth() / 2, y, -3,
									-20, -5);
							GameVeiw.zdManager.create(5, x + 20
									+ playerBitmaps[0].getWidth() / 2, y, 5,
									-20, 5);
							GameVeiw.zdManager.create(5, x - 20
									+ playerBitmaps[0].getWidth() / 2, y, -5,
									-20, -5);
						}
						if (fire_time == 16)
						{

							GameVeiw.zdManager.create(5, x + playerBitmaps[0].getWidth()
									/ 2, y, 1, -22, 5);
							GameVeiw.zdManager.create(5, x + playerBitmaps[0].getWidth()
									/ 2, y, -1, -22, -5);
							GameVeiw.zdManager.create(5, x + 20
									+ playerBitmaps[0].getWidth() / 2, y, 3,
									-20, 5);
							GameVeiw.zdManager.create(5, x - 20
									+ playerBitmaps[0].getWidth() / 2, y, -3,
									-20, -5);
							GameVeiw.zdManager.create(5, x + 20
									+ playerBitmaps[0].getWidth() / 2, y, 5,
									-20, 5);
							GameVeiw.zdManager.create(5, x - 20
									+ playerBitmaps[0].getWidth() / 2, y, -5,
									-20, -5);
						}
						if (fire_time == 19)
						{

							GameVeiw.zdManager.create(5, x + playerBitmaps[0].getWidth()
									/ 2, y, 1, -22, 5);
							GameVeiw.zdManager.create(5, x + playerBitmaps[0].getWidth()
									/ 2, y, -1, -22, -5);
							GameVeiw.zdManager.create(5, x + 20
									+ playerBitmaps[0].getWidth() / 2, y, 3,
									-20, 5);
							GameVeiw.zdManager.create(5, x - 20
									+ playerBitmaps[0].getWidth() / 2, y, -3,
									-20, -5);
							GameVeiw.zdManager.create(5, x + 20
									+ playerBitmaps[0].getWidth() / 2, y, 5,
									-20, 5);
							GameVeiw.zdManager.create(5, x - 20
									+ playerBitmaps[0].getWidth() / 2, y, -5,
									-20, -5);
						}
						if (fire_time == 21)
						{

							GameVeiw.zdManager.create(5, x + playerBitmaps[0].getWidth()
									/ 2, y, 1, -22, 5);
							GameVeiw.zdManager.create(5, x + playerBitmaps[0].getWidth()
									/ 2, y, -1, -22, -5);
							GameVeiw.zdManager.create(5, x + 20
									+ playerBitmaps[0].getWidth() / 2, y, 3,
									-20, 5);
							GameVeiw.zdManager.create(5, x - 20
									+ playerBitmaps[0].getWidth() / 2, y, -3,
									-20, -5);
							GameVeiw.zdManager.create(5, x + 20
									+ playerBitmaps[0].getWidth() / 2, y, 5,
									-20, 5);
							GameVeiw.zdManager.create(5, x - 20
									+ playerBitmaps[0].getWidth() / 2, y, -5,
									-20, -5);
							fire_time = -5;
						}

						break;
					case 3:
						fire_time++;
						if (fire_time == 10)
						{
							if (GameVeiw.isPlayMusic && Tools_2.getRandom(1, 2)) {
								SoundManager.player(8);
							}
							GameVeiw.zdManager.create(5, x + playerBitmaps[0].getWidth()
									/ 2, y, 1, -22, 5);
							GameVeiw.zdManager.create(5, x + playerBitmaps[0].getWidth()
									/ 2, y, -1, -22, -5);
							GameVeiw.zdManager.create(5, x + 20
									+ playerBitmaps[0].getWidth() / 2, y, 3,
									-20, 5);
							GameVeiw.zdManager.create(5, x - 20
									+ playerBitmaps[0].getWidth() / 2, y, -3,
									-20, -5);
							GameVeiw.zdManager.create(5, x + 20
									+ playerBitmaps[0].getWidth() / 2, y, 5,
									-20, 5);
							GameVeiw.zdManager.create(5, x - 20
									+ playerBitmaps[0].getWidth() / 2, y, -5,
									-20, -5);
							GameVeiw.zdManager.create(5, x + 20
									+ playerBitmaps[0].getWidth() / 2, y, 8,
									-18, 5);
							GameVeiw.zdManager.create(5, x - 20
									+ playerBitmaps[0].getWidth() / 2, y, -8,
									-18, -5);
						}
						if (fire_time == 13)
						{

							GameVeiw.zdManager.create(5, x + playerBitmaps[0].getWidth()
									/ 2, y, 1, -22, 5);
							GameVeiw.zdManager.create(5, x + playerBitmaps[0].getWidth()
									/ 2, y, -1, -22, -5);
							GameVeiw.zdManager.create(5, x + 20
									+ playerBitmaps[0].getWidth() / 2, y, 3,
									-20, 5);
							GameVeiw.zdManager.create(5, x - 20
									+ playerBitmaps[0].getWidth() / 2, y, -3,
									-20, -5);
							GameVeiw.zdManager.create(5, x + 20
									+ playerBitmaps[0].getWidth() / 2, y, 5,
									-20, 5);
							GameVeiw.zdManager.create(5, x - 20
									+ playerBitmaps[0].getWidth() / 2, y, -5,
									-20, -5);
							GameVeiw.zdManager.create(5, x + 20
									+ playerBitmaps[0].getWidth() / 2, y, 8,
									-18, 5);
							GameVeiw.zdManager.create(5, x - 20
									+ playerBitmaps[0].getWidth() / 2, y, -8,
									-18, -5);
						}
						if (fire_time == 16)
						{

							GameVeiw.zdManager.create(5, x + playerBitmaps[0].getWidth()
									/ 2, y, 1, -22, 5);
							GameVeiw.zdManager.create(5, x + playerBitmaps[0].getWidth()
									/ 2, y, -1, -22, -5);
							GameVeiw.zdManager.create(5, x + 20
									+ playerBitmaps[0].getWidth() / 2, y, 3,
									-20, 5);
							GameVeiw.zdManager.create(5, x - 20
									+ playerBitmaps[0].getWidth() / 2, y, -3,
									-20, -5);
							GameVeiw.zdManager.create(5, x + 20
									+ playerBitmaps[0].getWidth() / 2, y, 5,
									-20, 5);
							GameVeiw.zdManager.create(5, x - 20
									+ playerBitmaps[0].getWidth() / 2, y, -5,
									-20, -5);
							GameVeiw.zdManager.create(5, x + 20
									+ playerBitmaps[0].getWidth() / 2, y, 8,
									-18, 5);
							GameVeiw.zdManager.create(5, x - 20
									+ playerBitmaps[0].getWidth() / 2, y, -8,
									-18, -5);
						}
						if (fire_time == 19)
						{

							GameVeiw.zdManager.create(5, x + playerBitmaps[0].getWidth()
									/ 2, y, 1, -22, 5);
							GameVeiw.zdManager.create(5, x + playerBitmaps[0].getWidth()
									/ 2, y, -1, -22, -5);
							GameVeiw.zdManager.create(5, x + 20
									+ playerBitmaps[0].getWidth() / 2, y, 3,
									-20, 5);
							GameVeiw.zdManager.create(5, x - 20
									+ playerBitmaps[0].getWidth() / 2, y, -3,
									-20, -5);
							GameVeiw.zdManager.create(5, x + 20
									+ playerBitmaps[0].getWidth() / 2, y, 5,
									-20, 5);
							GameVeiw.zdManager.create(5, x - 20
									+ playerBitmaps[0].getWidth() / 2, y, -5,
									-20, -5);
							GameVeiw.zdManager.create(5, x + 20
									+ playerBitmaps[0].getWidth() / 2, y, 8,
									-18, 5);
							GameVeiw.zdManager.create(5, x - 20
									+ playerBitmaps[0].getWidth() / 2, y, -8,
									-18, -5);
						}
						if (fire_time == 21)
						{

							GameVeiw.zdManager.create(5, x + playerBitmaps[0].getWidth()
									/ 2, y, 1, -22, 5);
							GameVeiw.zdManager.create(5, x + playerBitmaps[0].getWidth()
									/ 2, y, -1, -22, -5);
							GameVeiw.zdManager.create(5, x + 20
									+ playerBitmaps[0].getWidth() / 2, y, 3,
									-20, 5);
							GameVeiw.zdManager.create(5, x - 20
									+ playerBitmaps[0].getWidth() / 2, y, -3,
									-20, -5);
							GameVeiw.zdManager.create(5, x + 20
									+ playerBitmaps[0].getWidth() / 2, y, 5,
									-20, 5);
							GameVeiw.zdManager.create(5, x - 20
									+ playerBitmaps[0].getWidth() / 2, y, -5,
									-20, -5);
							GameVeiw.zdManager.create(5, x + 20
									+ playerBitmaps[0].getWidth() / 2, y, 8,
									-18, 5);
							GameVeiw.zdManager.create(5, x - 20
									+ playerBitmaps[0].getWidth() / 2, y, -8,
									-18, -5);
							fire_time = -5;
						}

						break;
					case 4:
						fire_time++;
						if (fire_time == 10)
						{
							if (GameVeiw.isPlayMusic && Tools_2.getRandom(1, 2)) {
								SoundManager.player(8);
							}
							GameVeiw.zdManager.create(5, x + playerBitmaps[0].getWidth()
									/ 2, y, 1, -22, 5);
							GameVeiw.zdManager.create(5, x + playerBitmaps[0].getWidth()
									/ 2, y, -1, -22, -5);
							GameVeiw.zdManager.create(5, x + 20
									+ playerBitmaps[0].getWidth() / 2, y, 3,
									-20, 5);
							GameVeiw.zdManager.create(5, x - 20
									+ playerBitmaps[0].getWidth() / 2, y, -3,
									-20, -5);
							GameVeiw.zdManager.create(5, x + 20
									+ playerBitmaps[0].getWidth() / 2, y, 5,
									-20, 5);
							GameVeiw.zdManager.create(5, x - 20
									+ playerBitmaps[0].getWidth() / 2, y, -5,
									-20, -5);
							GameVeiw.zdManager.create(5, x + 20
									+ playerBitmaps[0].getWidth() / 2, y, 8,
									-18, 5);
							GameVeiw.zdManager.create(5, x - 20
									+ playerBitmaps[0].getWidth() / 2, y, -8,
									-18, -5);
							GameVeiw.zdManager.create(5, x + 20
									+ playerBitmaps[0].getWidth() / 2, y, 10,
									-18, 5);
							GameVeiw.zdManager.create(5, x - 20
									+ playerBitmaps[0].getWidth() / 2, y, -10,
									-18, -5);
						}
						if (fire_time == 13)
						{

							GameVeiw.zdManager.create(5, x + playerBitmaps[0].getWidth()
									/ 2, y, 1, -22, 5);
							GameVeiw.zdManager.create(5, x + playerBitmaps[0].getWidth()
									/ 2, y, -1, -22, -5);
							GameVeiw.zdManager.create(5, x + 20
									+ playerBitmaps[0].getWidth() / 2, y, 3,
									-20, 5);
							GameVeiw.zdManager.create(5, x - 20
									+ playerBitmaps[0].getWidth() / 2, y, -3,
									-20, -5);
							GameVeiw.zdManager.create(5, x + 20
									+ playerBitmaps[0].getWidth() / 2, y, 5,
									-20, 5);
							GameVeiw.zdManager.create(5, x - 20
									+ playerBitmaps[0].getWidth() / 2, y, -5,
									-20, -5);
							GameVeiw.zdManager.create(5, x + 20
									+ playerBitmaps[0].getWidth() / 2, y, 8,
									-18, 5);
							GameVeiw.zdManager.create(5, x - 20
									+ playerBitmaps[0].getWidth() / 2, y, -8,
									-18, -5);
							GameVeiw.zdManager.create(5, x + 20
									+ playerBitmaps[0].getWidth() / 2, y, 10,
									-18, 5);
							GameVeiw.zdManager.create(5, x - 20
									+ playerBitmaps[0].getWidth() / 2, y, -10,
									-18, -5);
						}
						if (fire_time == 16)
						{

							GameVeiw.zdManager.create(5, x + playerBitmaps[0].getWidth()
									/ 2, y, 1, -22, 5);
							GameVeiw.zdManager.create(5, x + playerBitmaps[0].getWidth()
									/ 2, y, -1, -22, -5);
							GameVeiw.zdManager.create(5, x + 20
									+ playerBitmaps[0].getWidth() / 2, y, 3,
									-20, 5);
							GameVeiw.zdManager.create(5, x - 20
									+ playerBitmaps[0].getWidth() / 2, y, -3,
									-20, -5);
							GameVeiw.zdManager.create(5, x + 20
									+ playerBitmaps[0].getWidth() / 2, y, 5,
									-20, 5);
							GameVeiw.zdManager.create(5, x - 20
									+ playerBitmaps[0].getWidth() / 2, y, -5,
									-20, -5);
							GameVeiw.zdManager.create(5, x + 20
									+ playerBitmaps[0].getWidth() / 2, y, 8,
									-18, 5);
							GameVeiw.zdManager.create(5, x - 20
									+ playerBitmaps[0].getWidth() / 2, y, -8,
									-18, -5);
							GameVeiw.zdManager.create(5, x + 20
									+ playerBitmaps[0].getWidth() / 2, y, 10,
									-18, 5);
							GameVeiw.zdManager.create(5, x - 20
									+ playerBitmaps[0].getWidth() / 2, y, -10,
									-18, -5);
						}
						if (fire_time == 19)
						{

							GameVeiw.zdManager.create(5, x + playerBitmaps[0].getWidth()
									/ 2, y, 1, -22, 5);
							GameVeiw.zdManager.create(5, x + playerBitmaps[0].getWidth()
									/ 2, y, -1, -22, -5);
							GameVeiw.zdManager.create(5, x + 20
									+ playerBitmaps[0].getWidth() / 2, y, 3,
									-20, 5);
							GameVeiw.zdManager.create(5, x - 20
									+ playerBitmaps[0].getWidth() / 2, y, -3,
									-20, -5);
							GameVeiw.zdManager.create(5, x + 20
									+ playerBitmaps[0].getWidth() / 2, y, 5,
									-20, 5);
							GameVeiw.zdManager.create(5, x - 20
									+ playerBitmaps[0].getWidth() / 2, y, -5,
									-20, -5);
							GameVeiw.zdManager.create(5, x + 20
									+ playerBitmaps[0].getWidth() / 2, y, 8,
									-18, 5);
							GameVeiw.zdManager.create(5, x - 20
									+ playerBitmaps[0].getWidth() / 2, y, -8,
									-18, -5);
							GameVeiw.zdManager.create(5, x + 20
									+ playerBitmaps[0].getWidth() / 2, y, 10,
									-18, 5);
							GameVeiw.zdManager.create(5, x - 20
									+ playerBitmaps[0].getWidth() / 2, y, -10,
									-18, -5);
						}
						if (fire_time == 21)
						{

							GameVeiw.zdManager.create(5, x + playerBitmaps[0].getWidth()
									/ 2, y, 1, -22, 5);
							GameVeiw.zdManager.create(5, x + playerBitmaps[0].getWidth()
									/ 2, y, -1, -22, -5);
							GameVeiw.zdManager.create(5, x + 20
									+ playerBitmaps[0].getWidth() / 2, y, 3,
									-20, 5);
							GameVeiw.zdManager.create(5, x - 20
									+ playerBitmaps[0].getWidth() / 2, y, -3,
									-20, -5);
							GameVeiw.zdManager.create(5, x + 20
									+ playerBitmaps[0].getWidth() / 2, y, 5,
									-20, 5);
							GameVeiw.zdManager.create(5, x - 20
									+ playerBitmaps[0].getWidth() / 2, y, -5,
									-20, -5);
							GameVeiw.zdManager.create(5, x + 20
									+ playerBitmaps[0].getWidth() / 2, y, 8,
									-18, 5);
							GameVeiw.zdManager.create(5, x - 20
									+ playerBitmaps[0].getWidth() / 2, y, -8,
									-18, -5);
							GameVeiw.zdManager.create(5, x + 20
									+ playerBitmaps[0].getWidth() / 2, y, 10,
									-18, 5);
							GameVeiw.zdManager.create(5, x - 20
									+ playerBitmaps[0].getWidth() / 2, y, -10,
									-18, -5);
							fire_time = -5;
						}

						break;
					}
					// Leaves the NOW_PLANE switch so the type-10 pattern below is skipped when
					// fire_type is 0.
					break;
				}


				// Fires when fire_time reaches 5 and then sets it to -5, giving one volley every
				// 10 ticks.
				switch (GameData.Intensify[1]) {
				case 0:
					fire_time++;
					if (fire_time >= 5) {
						if (GameVeiw.isPlayMusic && Tools_2.getRandom(1, 2)) {
							SoundManager.player(8);
						}
						GameVeiw.zdManager.create(10, x + playerBitmaps[0].getWidth()
								/ 2, y + 10, 0, -20, 0);
						fire_time = -5;
					}
					break;
				case 1:
					fire_time++;
					if (fire_time >= 5) {
						if (GameVeiw.isPlayMusic && Tools_2.getRandom(1, 2)) {
							SoundManager.player(8);
						}
						// Level 1 adds a mirrored pair 30 pixels either side, 10 pixels lower,
						// while the centre shot moves 10 pixels above the plane.
						GameVeiw.zdManager.create(
								10,
								x
										+ playerBitmaps[0].getWidth()
										/ 2 - 30, y + 10, -1, -20, -3);
						GameVeiw.zdManager.create(10, x + playerBitmaps[0].getWidth()
								/ 2, y - 10, 0, -20, 0);
						GameVeiw.zdManager.create(10, x
								+ playerBitmaps[0].getWidth() / 2 + 30,
								y + 10, 1, -20, 3);
						fire_time = -5;
					}
					break;
				case 2:
					fire_time++;
					if (fire_time >= 5) {
						if (GameVeiw.isPlayMusic && Tools_2.getRandom(1, 2)) {
							SoundManager.player(8);
						}
						GameVeiw.zdManager.create(
								10,
								x
										+ playerBitmaps[0].getWidth()
										/ 2 - 30, y + 10, -1, -20, -3);
						GameVeiw.zdManager.create(10, x + playerBitmaps[0].getWidth()
								/ 2, y - 10, 0, -20, 0);
						GameVeiw.zdManager.create(10, x
								+ playerBitmaps[0].getWidth() / 2 + 30,
								y + 10, 1, -20, 3);
						// From level 2 on, each volley also adds two type-1 objects at the outer
						// positions, with mirrored last values of -5 and 5.
						GameVeiw.zdManager.create(1, x
								+ playerBitmaps[0].getWidth() / 2 - 30,
								y + 10, 0, 0, -5);
						GameVeiw.zdManager.create(1, x
								+ playerBitmaps[0].getWidth() / 2 + 30,
								y + 10, 0, 0, 5);
						fire_time = -5;
					}
					break;
				case 3:
					fire_time++;
					if (fire_time >= 5) {
						if (GameVeiw.isPlayMusic && Tools_2.getRandom(1, 2)) {
							SoundManager.player(8);
						}
						GameVeiw.zdManager.create(
								10,
								x
										+ playerBitmaps[0].getWidth()
										/ 2 - 30, y + 10, -1, -20, -3);
						GameVeiw.zdManager.create(
								10,
								x
										+ playerBitmaps[0].getWidth()
										/ 2 - 30, y + 10, -2, -20, -5);
						GameVeiw.zdManager.create(10, x + playerBitmaps[0].getWidth()
								/ 2, y - 10, 0, -20, 0);
						GameVeiw.zdManager.create(10, x
								+ playerBitmaps[0].getWidth() / 2 + 30,
								y + 10, 1, -20, 3);
						GameVeiw.zdManager.create(10, x
								+ playerBitmaps[0].getWidth() / 2 + 30,
								y + 10, 2, -20, 5);
						GameVeiw.zdManager.create(1, x
								+ playerBitmaps[0].getWidth() / 2 - 30,
								y + 10, 0, 0, -5);
						GameVeiw.zdManager.create(1, x
								+ playerBitmaps[0].getWidth() / 2 + 30,
								y + 10, 0, 0, 5);
						fire_time = -5;
					}
					break;
				case 4:
					fire_time++;
					if (fire_time >= 5) {
						if (GameVeiw.isPlayMusic && Tools_2.getRandom(1, 2)) {
							SoundManager.player(8);
						}
						GameVeiw.zdManager.create(
								10,
								x
										+ playerBitmaps[0].getWidth()
										/ 2 - 30, y + 10, -1, -20, -3);
						GameVeiw.zdManager.create(
								10,
								x
										+ playerBitmaps[0].getWidth()
										/ 2 - 30, y + 10, -2, -20, -5);
						GameVeiw.zdManager.create(
								10,
								x
										+ playerBitmaps[0].getWidth()
										/ 2 - 30, y + 10, -3, -20, -8);
						GameVeiw.zdManager.create(10, x + playerBitmaps[0].getWidth()
								/ 2, y - 10, 0, -20, 0);
						GameVeiw.zdManager.create(10, x
								+ playerBitmaps[0].getWidth() / 2 + 30,
								y + 10, 1, -20, 3);
						GameVeiw.zdManager.create(10, x
								+ playerBitmaps[0].getWidth() / 2 + 30,
								y + 10, 2, -20, 5);
						GameVeiw.zdManager.create(10, x
								+ playerBitmaps[0].getWidth() / 2 + 30,
								y + 10, 3, -20, 8);
						GameVeiw.zdManager.create(1, x
								+ playerBitmaps[0].getWidth() / 2 - 30,
								y + 10, 0, 0, -5);
						GameVeiw.zdManager.create(1, x
								+ playerBitmaps[0].getWidth() / 2 + 30,
								y + 10, 0, 0, 5);
						fire_time = -5;
					}
					break;
				}
				break;
			}
			break;
		// Wing plane preview: the side bullet level is Intensify[2]. There is no case for level 0,
		// so no side bullets are fired before the first upgrade.
		case 6:
			// side bullets fired by the two wing planes
			switch (GameData.Intensify[2]) {
			// ceyi_time counts up from its reset value. Volleys fire at 6, 8 and 10, then it is
			// set to -4, so each cycle is 14 ticks with three bursts 2 ticks apart. The outer test
			// at 5 does not change which ticks fire.
			case 1:
				ceyi_time++;
				if (ceyi_time >= 5) {
					if (ceyi_time == 6) {
						// Type-3 shots leave the right wing at x + 90 heading right (10); type-4
						// shots leave the left wing at x - 10 heading left (-10). Both start at
						// the wings' height, halfHeight + 15 below y.
						GameVeiw.zdManager.create(3, x + 90, y + halfHeight
								+ 15, 10, 2, 0);
						GameVeiw.zdManager.create(3, x + 90, y + halfHeight
								+ 15, 10, -2, 0);

						GameVeiw.zdManager.create(4, x - 10, y + halfHeight + 15,
								-10, 2, 0);
						GameVeiw.zdManager.create(4, x - 10, y + halfHeight + 15,
								-10, -2, 0);
					}
					if (ceyi_time == 8) {
						GameVeiw.zdManager.create(3, x + 90, y + halfHeight
								+ 15, 10, 2, 0);
						GameVeiw.zdManager.create(3, x + 90, y + halfHeight
								+ 15, 10, -2, 0);

						GameVeiw.zdManager.create(4, x - 10, y + halfHeight + 15,
								-10, 2, 0);
						GameVeiw.zdManager.create(4, x - 10, y + halfHeight + 15,
								-10, -2, 0);
					}
					if (ceyi_time == 10) {
						GameVeiw.zdManager.create(3, x + 90, y + halfHeight
								+ 15, 10, 2, 0);
						GameVeiw.zdManager.create(3, x + 90, y + halfHeight
								+ 15, 10, -2, 0);

						GameVeiw.zdManager.create(4, x - 10, y + halfHeight + 15,
								-10, 2, 0);
						GameVeiw.zdManager.create(4, x - 10, y + halfHeight + 15,
								-10, -2, 0);

						ceyi_time = -4;
					}
				}

				break;
			// Each level adds one more shot per side: a straight one (0) at level 2, then 4 at
			// level 3 and 6 at level 4, on top of the ±2 pair.
			case 2:
				ceyi_time++;
				if (ceyi_time >= 5) {
					if (ceyi_time == 6) {
						GameVeiw.zdManager.create(3, x + 90, y + halfHeight
								+ 15, 10, 2, 0);
						GameVeiw.zdManager.create(3, x + 90, y + halfHeight
								+ 15, 10, -2, 0);
						GameVeiw.zdManager.create(3, x + 90, y + halfHeight
								+ 15, 10, 0, 0);

						GameVeiw.zdManager.create(4, x - 10, y + halfHeight + 15,
								-10, 2, 0);
						GameVeiw.zdManager.create(4, x - 10, y + halfHeight + 15,
								-10, -2, 0);
						GameVeiw.zdManager.create(4, x - 10, y + halfHeight + 15,
								-10, 0, 0);
					}
					if (ceyi_time == 8) {
						GameVeiw.zdManager.create(3, x + 90, y + halfHeight
								+ 15, 10, 2, 0);
						GameVeiw.zdManager.create(3, x + 90, y + halfHeight
								+ 15, 10, -2, 0);
						GameVeiw.zdManager.create(3, x + 90, y + halfHeight
								+ 15, 10, 0, 0);

						GameVeiw.zdManager.create(4, x - 10, y + halfHeight + 15,
								-10, 2, 0);
						GameVeiw.zdManager.create(4, x - 10, y + halfHeight + 15,
								-10, -2, 0);
						GameVeiw.zdManager.create(4, x - 10, y + halfHeight + 15,
								-10, 0, 0);
					}
					if (ceyi_time == 10) {
						GameVeiw.zdManager.create(3, x + 90, y + halfHeight
								+ 15, 10, 2, 0);
						GameVeiw.zdManager.create(3, x + 90, y + halfHeight
								+ 15, 10, -2, 0);
						GameVeiw.zdManager.create(3, x + 90, y + halfHeight
								+ 15, 10, 0, 0);

						GameVeiw.zdManager.create(4, x - 10, y + halfHeight + 15,
								-10, 2, 0);
						GameVeiw.zdManager.create(4, x - 10, y + halfHeight + 15,
								-10, -2, 0);
						GameVeiw.zdManager.create(4, x - 10, y + halfHeight + 15,
								-10, 0, 0);
						ceyi_time = -4;
					}
				}

				break;
			case 3:
				ceyi_time++;
				if (ceyi_time >= 5) {
					if (ceyi_time == 6) {
						GameVeiw.zdManager.create(3, x + 90, y + halfHeight
								+ 15, 10, 2, 0);
						GameVeiw.zdManager.create(3, x + 90, y + halfHeight
								+ 15, 10, -2, 0);
						GameVeiw.zdManager.create(3, x + 90, y + halfHeight
								+ 15, 10, 4, 0);
						GameVeiw.zdManager.create(3, x + 90, y + halfHeight
								+ 15, 10, 0, 0);

						GameVeiw.zdManager.create(4, x - 10, y + halfHeight + 15,
								-10, 2, 0);
						GameVeiw.zdManager.create(4, x - 10, y + halfHeight + 15,
								-10, -2, 0);
						GameVeiw.zdManager.create(4, x - 10, y + halfHeight + 15,
								-10, 4, 0);
						GameVeiw.zdManager.create(4, x - 10, y + halfHeight + 15,
								-10, 0, 0);
					}
					if (ceyi_time == 8) {
						GameVeiw.zdManager.create(3, x + 90, y + halfHeight
								+ 15, 10, 2, 0);
						GameVeiw.zdManager.create(3, x + 90, y + halfHeight
								+ 15, 10, -2, 0);
						GameVeiw.zdManager.create(3, x + 90, y + halfHeight
								+ 15, 10, 4, 0);
						GameVeiw.zdManager.create(3, x + 90, y + halfHeight
								+ 15, 10, 0, 0);

						GameVeiw.zdManager.create(4, x - 10, y + halfHeight + 15,
								-10, 2, 0);
						GameVeiw.zdManager.create(4, x - 10, y + halfHeight + 15,
								-10, -2, 0);
						GameVeiw.zdManager.create(4, x - 10, y + halfHeight + 15,
								-10, 4, 0);
						GameVeiw.zdManager.create(4, x - 10, y + halfHeight + 15,
								-10, 0, 0);
					}
					if (ceyi_time == 10) {
						GameVeiw.zdManager.create(3, x + 90, y + halfHeight
								+ 15, 10, 2, 0);
						GameVeiw.zdManager.create(3, x + 90, y + halfHeight
								+ 15, 10, -2, 0);
						GameVeiw.zdManager.create(3, x + 90, y + halfHeight
								+ 15, 10, 4, 0);
						GameVeiw.zdManager.create(3, x + 90, y + halfHeight
								+ 15, 10, 0, 0);

						GameVeiw.zdManager.create(4, x - 10, y + halfHeight + 15,
								-10, 2, 0);
						GameVeiw.zdManager.create(4, x - 10, y + halfHeight + 15,
								-10, -2, 0);
						GameVeiw.zdManager.create(4, x - 10, y + halfHeight + 15,
								-10, 4, 0);
						GameVeiw.zdManager.create(4, x - 10, y + halfHeight + 15,
								-10, 0, 0);
						ceyi_time = -4;
					}
				}

				break;
			case 4:
				ceyi_time++;
				if (ceyi_time >= 5) {
					if (ceyi_time == 6) {
						GameVeiw.zdManager.create(3, x + 90, y + halfHeight
								+ 15, 10, 2, 0);
						GameVeiw.zdManager.create(3, x + 90, y + halfHeight
								+ 15, 10, -2, 0);
						GameVeiw.zdManager.create(3, x + 90, y + halfHeight
								+ 15, 10, 4, 0);
						GameVeiw.zdManager.create(3, x + 90, y + halfHeight
								+ 15, 10, 6, 0);
						GameVeiw.zdManager.create(3, x + 90, y + halfHeight
								+ 15, 10, 0, 0);

						GameVeiw.zdManager.create(4, x - 10, y + halfHeight + 15,
								-10, 2, 0);
						GameVeiw.zdManager.create(4, x - 10, y + halfHeight + 15,
								-10, -2, 0);
						GameVeiw.zdManager.create(4, x - 10, y + halfHeight + 15,
								-10, 4, 0);
						GameVeiw.zdManager.create(4, x - 10, y + halfHeight + 15,
								-10, 6, 0);
						GameVeiw.zdManager.create(4, x - 10, y + halfHeight + 15,
								-10, 0, 0);
					}
					if (ceyi_time == 8) {
						GameVeiw.zdManager.create(3, x + 90, y + halfHeight
								+ 15, 10, 2, 0);
						GameVeiw.zdManager.create(3, x + 90, y + halfHeight
								+ 15, 10, -2, 0);
						GameVeiw.zdManager.create(3, x + 90, y + halfHeight
								+ 15, 10, 4, 0);
						GameVeiw.zdManager.create(3, x + 90, y + halfHeight
								+ 15, 10, 6, 0);
						GameVeiw.zdManager.create(3, x + 90, y + halfHeight
								+ 15, 10, 0, 0);

						GameVeiw.zdManager.create(4, x - 10, y + halfHeight + 15,
								-10, 2, 0);
						GameVeiw.zdManager.create(4, x - 10, y + halfHeight + 15,
								-10, -2, 0);
						GameVeiw.zdManager.create(4, x - 10, y + halfHeight + 15,
								-10, 4, 0);
						GameVeiw.zdManager.create(4, x - 10, y + halfHeight + 15,
								-10, 6, 0);
						GameVeiw.zdManager.create(4, x - 10, y + halfHeight + 15,
								-10, 0, 0);
					}
					if (ceyi_time == 10) {
						GameVeiw.zdManager.create(3, x + 90, y + halfHeight
								+ 15, 10, 2, 0);
						GameVeiw.zdManager.create(3, x + 90, y + halfHeight
								+ 15, 10, -2, 0);
						GameVeiw.zdManager.create(3, x + 90, y + halfHeight
								+ 15, 10, 4, 0);
						GameVeiw.zdManager.create(3, x + 90, y + halfHeight
								+ 15, 10, 6, 0);
						GameVeiw.zdManager.create(3, x + 90, y + halfHeight
								+ 15, 10, 0, 0);

						GameVeiw.zdManager.create(4, x - 10, y + halfHeight + 15,
								-10, 2, 0);
						GameVeiw.zdManager.create(4, x - 10, y + halfHeight + 15,
								-10, -2, 0);
						GameVeiw.zdManager.create(4, x - 10, y + halfHeight + 15,
								-10, 4, 0);
						GameVeiw.zdManager.create(4, x - 10, y + halfHeight + 15,
								-10, 6, 0);
						GameVeiw.zdManager.create(4, x - 10, y + halfHeight + 15,
								-10, 0, 0);
						ceyi_time = -4;
					}
				}

				break;
			}
			break;
		// The blinking armour plate fades by 5 per tick from 255. When it reaches 0 it jumps back
		// to 255, so one fade takes 51 ticks.
		case 7:
			alpha -= 5;
			if (alpha <= 0) {
				alpha = 255;
			}
			break;
		}

	}

	/**
	 * Clears every selection frame; TochUp calls it before framing the tapped entry, so only one
	 * entry stays framed.
	 */
	public void kuang() {
		for (int i = 1; i < 11; i++) {
			Kuang[i] = false;
		}
	}

	/**
	 * Only records where the finger went down, for TouchMove. During the guide or while the
	 * recharge dialog is open, touch_y1 keeps its old value.
	 */
	public void TochDown(float _x, float _y, GameVeiw gameVeiw) {
		if (Background.YINGDAO)
			return;
		if (CZ_JINTIAO)
			return;
		// TouchMove measures the drag from this value, and TochUp adds that drag to touch_yy when
		// the finger lifts.
		touch_y1 = _y;
	}

	/**
	 * Handles a finger lift in this order: the tutorial gate, the back button, the recharge dialog
	 * buttons, committing the scroll, selecting an entry, and finally the buy button of the framed
	 * entry. The guide and the open dialog both return before the scroll and list steps.
	 */
	public void TochUp(float _x, float _y, GameVeiw gameVeiw) {
		// Until the tutorial flag and GameData.Buy[2] are both true, every lift only shows a toast
		// and returns, including taps on the back button.
		if (!GameData.Teach || !GameData.Buy[2]) {

			Toast.makeText(GameVeiw.context,
					"\u672a\u5b8c\u6210\u6559\u5b66\u5173\u5361\uff0c\u8bf7\u5148\u5b8c\u6210\u6559\u5b66\u5173\u5361\uff01",
					Toast.LENGTH_SHORT).show();
			return;
		}
		// The back button and the dialog buttons are only active outside the guide.
		if (!Background.YINGDAO) {
			// back button
			if (Tools_2.onChick(7, 8, 74, 40, _x, _y)) {
				// The click sound comes first; the return target then depends on
				// GameVeiw.back_num.
				if (GameVeiw.isPlayMusic) {
					SoundManager.player(7);
				}
				// With back_num 0 the screen returns to GAME_LOAD; otherwise it returns to
				// GAME_START, calls GAME_HELP_release, and clears back_num so the next visit
				// returns to GAME_LOAD. The method does not return here, but the list steps below
				// only act on touches with _y above 497.
				if (GameVeiw.back_num == 0) {
					GameVeiw.CANVASINDEX = GameVeiw.GAME_LOAD;
				} else {
					GameVeiw.CANVASINDEX = GameVeiw.GAME_START;
					gameVeiw.GAME_HELP_release();
					GameVeiw.back_num = 0;
				}
			}

			// The dialog's two buttons are tested only while the dialog is open. Both close it
			// before acting.
			if (CZ_JINTIAO) {
				// recharge dialog: buy gold bars
				if (Tools_2.onChick(174, 319, 134, 43, _x, _y)) {
					// Closing the dialog before the request prevents a second tap on the same
					// button from repeating it.
					CZ_JINTIAO = false;
					// ISPAY is set before PAY() runs and is checked first, so while it stays true
					// a further tap starts no second payment request.
					if (!GameActivity.ISPAY) {
						GameActivity.ISPAY = true;
						GameActivity.PAYSTATE = 12;
						GameActivity.PAY();
					}

				}

				// recharge dialog: close and open the pay screen
				if (Tools_2.onChick(403, 82, 40, 40, _x, _y)) {
					// Opens the pay screen: pay_Canvas is reinitialised, CANVAS_PAY becomes 1
					// whatever back_num holds, and CANVASINDEX switches to GAME_PAY_CANVAS.
					CZ_JINTIAO = false;
					gameVeiw.pay_Canvas.Init();
					if (GameVeiw.back_num == 0) {
						GameVeiw.CANVAS_PAY = 1;
					} else {
						GameVeiw.CANVAS_PAY = 1;
					}
					GameVeiw.CANVASINDEX = GameVeiw.GAME_PAY_CANVAS;
				}
			}
		}
		
		// During the guide the list is frozen; the return here also skips the scroll commit.
		if (Background.YINGDAO) {
			return;
		}
		if (CZ_JINTIAO) {
			return;
		}

		// Folds the drag into the committed offset, then clamps it and picks the arrow state. For
		// example, touch_yy -400 with a drag of -120 gives -520, which is clamped to -478 with
		// _kuang_state 2.
		touch_yy = (int) (touch_yy + touchLengthY);
		// touchLengthY is zeroed before the hit tests, so the entry rectangles below use only the
		// committed touch_yy.
		touchLengthY = 0;
		if (touch_yy >= 0) {
			touch_yy = 0;
			_kuang_state = 0;
		}
		if (touch_yy <= -478) {

			touch_yy = -478;
			_kuang_state = 2;

		}
		// Any offset strictly between the two limits shows both arrows.
		if (touch_yy > -478 && touch_yy < 0) {
			_kuang_state = 1;
		}

		// Every lift is also treated as a tap at its final point, even after a drag. The y > 497
		// test keeps touches above the list panel from selecting an entry.
		for (int i = 1; i < 11; i++) {
			// Only entries that are not framed are tested, so tapping the framed entry again does
			// not restart the sound or selection.
			if (!Kuang[i] && _y > 497) {// select an entry
				// Row i is hit-tested 63 pixels tall, starting 1 pixel below where render draws
				// it, with the same 75-pixel spacing.
				if (Tools_2.onChick(0, 501 + (i - 1) * 75 + touchLengthY
						+ touch_yy, 300, 63, _x, _y)) {
					if (GameVeiw.isPlayMusic) {
						SoundManager.player(7);
					}
					// Selecting clears every frame first, so one entry stays framed, and State
					// follows the selection so render and update switch the preview.
					kuang();
					Kuang[i] = true;
					State = i;
				}
			}
		}

		// This loop runs after selection, so a tap that just framed an entry is also tested
		// against that entry's buy button.
		for (int i = 1; i < 11; i++) {
			if (Kuang[i] && _y > 497) {// buy button of the selected entry
				// The buy button sits at x 324 in the framed entry's row, hit-tested 80 by 49.
				if (Tools_2.onChick(324, 501 + (i - 1) * 75 + touchLengthY
						+ touch_yy, 80, 49, _x, _y)) {

					// Entry 2 needs entry 1 (BUY_SHOP3) to be owned first. It is paid with
					// PAYSTATE 1 through GameActivity.PAY, guarded by ISPAY, and shows a toast if
					// BUY_SHOP4 is already set.
					if (i == 2) {
						if (GameData.BUY_SHOP3) {
							if (!GameData.BUY_SHOP4) {
								if (!GameActivity.ISPAY) {
									GameActivity.ISPAY = true;
									GameActivity.PAYSTATE = 1;
									GameActivity.PAY();
								}
							} else {

								Toast.makeText(GameVeiw.context, "\u5df2\u8d2d\u4e70,\u65e0\u9700\u91cd\u590d\u4ed8\u8d39", 0)
										.show();
							}

						} else {
							Toast.makeText(GameVeiw.context, "\u672a\u8d2d\u4e70\u5e7b\u8c61\u6218\u673a\uff01", 0).show();
						}
					}
					// Entry 6 (side bullets, Intensify[2]) is paid with PAYSTATE 2 until the level
					// reaches 4. It has no gold bar or money path in this method.
					if (i == 6) {
						if (GameData.Intensify[2] == 4) {

							Toast.makeText(GameVeiw.context, "\u5df2\u5347\u81f3\u9876\u7ea7\uff0c\u65e0\u9700\u5347\u7ea7\uff01", 0).show();
						} else {
							if (!GameActivity.ISPAY) {
								GameActivity.ISPAY = true;
								GameActivity.PAYSTATE = 2;
								GameActivity.PAY();
							}

						}
					}
					switch (i) {

					// Entry 1 costs 30 gold bars and is bought once. The new balance and the
					// BUY_SHOP3 flag are both saved. A shortage opens the recharge dialog through
					// CZ_JINTIAO.
					case 1:
						if (!GameData.BUY_SHOP3) {
							if (GameData.JINTIAO >= 30) {
								GameData.JINTIAO -= 30;
								GameVeiw.configUtil.saveInt("jintiao",
										GameData.JINTIAO);
								GameData.BUY_SHOP3 = true;
								GameVeiw.configUtil.saveBoolean("\u5e7b\u8c61\u98de\u673a",
										GameData.BUY_SHOP3);
								Toast.makeText(GameVeiw.context, "\u8d2d\u4e70\u6210\u529f", Toast.LENGTH_SHORT).show();
							} else {
								CZ_JINTIAO = true;
								Toast.makeText(GameVeiw.context, "\u91d1\u6761\u4e0d\u8db3\uff01", Toast.LENGTH_SHORT).show();
							}

						} else {
							Toast.makeText(GameVeiw.context, "\u5df2\u8d2d\u4e70,\u65e0\u9700\u91cd\u590d\u4ed8\u8d39", Toast.LENGTH_SHORT)
									.show();
						}
						break;

					// Entry 3 costs 50 gold bars and adds 10 to LIFE, capped at 99; it is refused
					// only when LIFE is exactly 99. For example, LIFE 95 becomes 105 and is
					// clamped to 99, with 50 bars spent. Only the gold bar count is saved here.
					case 3:
						if (GameData.JINTIAO >= 50) {
							if (GameData.LIFE != 99) {
								GameData.JINTIAO -= 50;
								GameVeiw.configUtil.saveInt("jintiao",
										GameData.JINTIAO);
								GameData.LIFE += 10;
								if (GameData.LIFE >= 99) {
									GameData.LIFE = 99;
								}
								Toast.makeText(GameVeiw.context, "\u8d2d\u4e70\u6210\u529f", Toast.LENGTH_SHORT).show();
							} else {
								Toast.makeText(GameVeiw.context, "\u5df2\u5230\u4e0a\u9650~", Toast.LENGTH_SHORT)
										.show();
							}

						} else {
							CZ_JINTIAO = true;

							Toast.makeText(GameVeiw.context, "\u91d1\u6761\u4e0d\u8db3\uff01", Toast.LENGTH_SHORT).show();
						}
						break;
					// Entry 4 costs 10 gold bars and adds 3 to BS_NUM, capped at 99 in the same
					// way: 97 becomes 100 and is clamped to 99.
					case 4:
						if (GameData.JINTIAO >= 10) {
							if (GameData.BS_NUM != 99) {
								GameData.JINTIAO -= 10;
								GameVeiw.configUtil.saveInt("jintiao",
										GameData.JINTIAO);
								GameData.BS_NUM += 3;
								if (GameData.BS_NUM >= 99) {
									GameData.BS_NUM = 99;
								}

								Toast.makeText(GameVeiw.context, "\u8d2d\u4e70\u6210\u529f", Toast.LENGTH_SHORT).show();

							} else {
								Toast.makeText(GameVeiw.context, "\u5df2\u5230\u4e0a\u9650~", Toast.LENGTH_SHORT)
										.show();
							}

						} else {
							CZ_JINTIAO = true;

							Toast.makeText(GameVeiw.context, "\u91d1\u6761\u4e0d\u8db3\uff01", Toast.LENGTH_SHORT).show();
						}
						break;
					// Entries 5, 7 and 8 upgrade Intensify[i - 4], that is Intensify[1], [3] and
					// [4]. The level is saved after the switch in every case, even when nothing
					// was bought.
					case 5:
					case 7:
					case 8:
						if (GameData.Intensify[i - 4] != 4) {

							switch (i) {
							case 7:
								// armour is upgraded step by step with money
								switch (GameData.Intensify[i - 4]) {

								// Each armour level is paid with money at the price render shows
								// for it (10000, 30000, 50000, 60000) and raises the level by one.
								// Background.YINGDAO is cleared after the attempt, whether or not
								// it succeeded.
								case 0:
									if (GameData.MONEY >= 10000) {
										GameData.MONEY -= 10000;
										GameVeiw.configUtil.saveInt("money",
												GameData.MONEY);
										GameData.Intensify[i - 4]++;
									} else {
										Toast.makeText(GameVeiw.context,
												"\u91d1\u5e01\u4e0d\u8db3\uff01", Toast.LENGTH_SHORT).show();

									}
									switch (i) {
									case 7:
										Background.YINGDAO = false;
										break;
									}
									break;
								case 1:
									if (GameData.MONEY >= 30000) {
										GameData.MONEY -= 30000;
										GameVeiw.configUtil.saveInt("money",
												GameData.MONEY);
										GameData.Intensify[i - 4]++;
									} else {
										Toast.makeText(GameVeiw.context,
												"\u91d1\u5e01\u4e0d\u8db3\uff01", Toast.LENGTH_SHORT).show();

									}
									switch (i) {
									case 7:
										Background.YINGDAO = false;
										break;
									}
									break;
								case 2:
									if (GameData.MONEY >= 50000) {
										GameData.MONEY -= 50000;
										GameVeiw.configUtil.saveInt("money",
												GameData.MONEY);
										GameData.Intensify[i - 4]++;
									} else {
										Toast.makeText(GameVeiw.context,
												"\u91d1\u5e01\u4e0d\u8db3\uff01", Toast.LENGTH_SHORT).show();

										switch (i) {
										case 7:
											Background.YINGDAO = false;
											break;
										}
									}
									break;
								case 3:
									if (GameData.MONEY >= 60000) {
										GameData.MONEY -= 60000;
										GameVeiw.configUtil.saveInt("money",
												GameData.MONEY);
										GameData.Intensify[i - 4]++;
									} else {
										Toast.makeText(GameVeiw.context,
												"\u91d1\u5e01\u4e0d\u8db3\uff01", Toast.LENGTH_SHORT).show();

									}
									switch (i) {
									case 7:
										Background.YINGDAO = false;
										break;
									}
									break;
								case 4:
									Toast.makeText(GameVeiw.context, "\u5df2\u5347\u5230\u9876\u7ea7\uff01", Toast.LENGTH_SHORT)
											.show();
									break;
								}

								break;
							// Entries 5 and 8 cost a flat 30 gold bars and jump straight to level
							// 4, from any lower level. The matching Player_2 value is set to 4 as
							// well, so the change takes effect without reloading.
							case 8:
							case 5:
								// bullet power and laser shield go straight to max level for gold bars
								if (GameData.JINTIAO >= 30) {
									GameData.JINTIAO -= 30;
									GameVeiw.configUtil.saveInt("jintiao",
											GameData.JINTIAO);
									GameData.Intensify[i - 4] = 4;
									if (i == 5) {
										Player_2.ZD_levels = 4;
									}
									if (i == 8) {
										Player_2.Player_Hood_num = 4;
									}
								} else {
									CZ_JINTIAO = true;
									Toast.makeText(GameVeiw.context,
											"\u91d1\u6761\u4e0d\u8db3!", Toast.LENGTH_SHORT).show();
								}
								break;
							}

						} else {

							Toast.makeText(GameVeiw.context, "\u5df2\u5347\u81f3\u9876\u7ea7\uff0c\u65e0\u9700\u5347\u7ea7\uff01", Toast.LENGTH_SHORT)
									.show();

						}

						// Saves the level under a per-entry key. When the purchase failed or the
						// level was already 4, this rewrites the unchanged value.
						switch (i) {
						case 5:
							GameVeiw.configUtil.saveInt("zidanweili",
									GameData.Intensify[i - 4]);
							break;
						case 6:
							GameVeiw.configUtil.saveInt("ceyizidan",
									GameData.Intensify[i - 4]);
							break;
						case 7:
							GameVeiw.configUtil.saveInt("jishenhujia",
									GameData.Intensify[i - 4]);
							break;
						case 8:
							GameVeiw.configUtil.saveInt("jiguangdun",
									GameData.Intensify[i - 4]);
							break;
						}
						break;

					// Entries 9 and 10 each cost 20 gold bars and are bought once. Each saves the
					// new balance and its own flag under its own key; a shortage opens the
					// recharge dialog.
					case 9:
						if (!GameData.BUY_SHOP1) {
							if (GameData.JINTIAO >= 20) {
								GameData.JINTIAO -= 20;
								GameVeiw.configUtil.saveInt("jintiao",
										GameData.JINTIAO);
								GameData.BUY_SHOP1 = true;
								GameVeiw.configUtil.saveBoolean("\u767e\u5206\u767e\u6389\u843d",
										GameData.BUY_SHOP1);
								Toast.makeText(GameVeiw.context, "\u8d2d\u4e70\u6210\u529f", Toast.LENGTH_SHORT).show();
							} else {
								CZ_JINTIAO = true;
								Toast.makeText(GameVeiw.context, "\u91d1\u6761\u4e0d\u8db3\uff01", Toast.LENGTH_SHORT)
										.show();
							}

						} else {
							Toast.makeText(GameVeiw.context, "\u5df2\u8d2d\u4e70,\u65e0\u9700\u91cd\u590d\u4ed8\u8d39", Toast.LENGTH_SHORT)
									.show();
						}
						break;
					case 10:
						if (!GameData.BUY_SHOP2) {
							if (GameData.JINTIAO >= 20) {
								GameData.JINTIAO -= 20;
								GameVeiw.configUtil.saveInt("jintiao",
										GameData.JINTIAO);
								GameData.BUY_SHOP2 = true;
								GameVeiw.configUtil.saveBoolean("\u53cc\u500d\u5956\u52b1",
										GameData.BUY_SHOP2);
								Toast.makeText(GameVeiw.context, "\u8d2d\u4e70\u6210\u529f", Toast.LENGTH_SHORT).show();
							} else {
								CZ_JINTIAO = true;

								Toast.makeText(GameVeiw.context, "\u91d1\u6761\u4e0d\u8db3\uff01", Toast.LENGTH_SHORT)
										.show();
							}

						} else {
							Toast.makeText(GameVeiw.context, "\u5df2\u8d2d\u4e70,\u65e0\u9700\u91cd\u590d\u4ed8\u8d39", Toast.LENGTH_SHORT)
									.show();
						}
						break;
					}
				}
			}
		}
	}

	/**
	 * Records only the drag distance from the finger-down point, with no bounds. TochUp applies
	 * the clamp when the finger lifts, so while dragging the list can move past either end.
	 */
	public void TouchMove(float _x, float _y, GameVeiw gameVeiw) {
		touchLengthY = _y - touch_y1;
	}

	/**
	 * Does nothing: the bitmaps stay loaded, and Init's null checks reuse them on the next visit.
	 */
	public void release() {

	}

}
