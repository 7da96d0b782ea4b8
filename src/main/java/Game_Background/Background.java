/*
 * Scrolls the game-screen backdrop and cloud overlays, and draws the HUD: life bar, money, lives
 * and BS counters, pause button and pulsing prompt icons. It also draws the logo flashes and the
 * pause, win, lose, revive, purchase and recharge panels. The owner is expected to call Init, then
 * each frame update, update1, render, render_kuang and render_paush, and forward touches to
 * TochDown and TochUp. Most flags are static and shared with GameVeiw, GameData, DJManager,
 * Player_2 and BossManager_2, so a panel opened here stops or resumes the game through those
 * shared flags. TochDown mostly records which button is under the finger and handles dialog
 * buttons, while TochUp carries out pause-menu and prompt actions on release.
 */
package Game_Background;

import BossManager.BossManager_2;

import TalvoRio.DJManager;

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

import java.util.Random;

public class Background {
	/**
	 * Current player life. Its full value is 102 + 52 * GameData.Intensify[3], so level 0 gives
	 * 102 and level 4 gives 310. render_kuang passes it as the life bar's length argument.
	 */
	static public int PLAYER_LIFE;
	static public int SCORE;
	int temp_yingdao;
	static public boolean win = false;
	static public boolean replaye,return_choselevels,dj_logo;
	static public boolean REPLAY;
	public boolean game_set, qianghua, return_menu, continue_game,paush;
	/**
	 * Sparse table of 90 bitmap slots filled by Init. The index is the only link between a load
	 * and its draw, so slots must stay in step with the render methods and with the hit tests that
	 * read bitmap sizes. Slots never loaded stay null.
	 */
	public Bitmap[] background;
	/**
	 * background_y is the top of the first backdrop tile, bjwu_y the cloud overlay's top, and
	 * jiasu the boosted scroll step with jiasu_t as its timer. bs_fi, bs_t and bs_temp drive the
	 * prompt icon frames and size pulse.
	 */
	int background_y, bs_fi, bjwu_y, bs_temp, cloud, clound_t, jiasu, jiasu_t,
			temp,temp1,  time, suofangstate, bs_t;
	/**
	 * Drawn size of the pulsing prompt icons. It starts at background[77]'s dimensions and update
	 * moves it up and down.
	 */
	static public float bs_sx, bs_sy;
	boolean clound_true, CZ_JINTIAO;
	/**
	 * m counts item-logo flashes and t times each flash phase. ID picks one of four item logos and
	 * CJ_ID one of eight CJ images; 0 in either means none.
	 */
	static public int m, t, ID, CJ_ID;
	static public boolean cj_logo,SHOW_HUJIA,SHOW_BS,YINGDAO;
	Random random = new Random();
	// 1: not enough gold bars to buy BS, 2: not enough gold bars to revive
	static public int __state;

	public void Init() {
		// Loading and every state reset happen only while the array is null, so repeated calls do
		// nothing. PLAYER_LIFE, SCORE and the scroll positions are reset only after release has
		// cleared the array.
		if (background == null) {
			background = new Bitmap[90];
			// With Teach false, slot 0 gets the first level's backdrop and the teaching images are
			// loaded. Otherwise slot 0 follows GameVeiw.NOWLEVEL from 0 to 5, and any other level
			// leaves it null.
			if (!GameData.Teach) {
				background[0] = ImageTools.readBitMap_name_jpg("background/background_levels_1");
				background[41] = ImageTools.readBitMap_name("game/teach");
				background[42] = ImageTools.readBitMap_name("game/teach_zd");
				background[43] = ImageTools
						.readBitMap_name("game/teach_jiguagndun");
				background[44] = ImageTools.readBitMap_name("game/teach_ceyi");
				background[45] = ImageTools.readBitMap_name("game/teach_hujia");
				background[46] = ImageTools
						.readBitMap_name("game/teach_huanying");
				background[47] = ImageTools.readBitMap_name("game/teach_bisha");
				background[48] = ImageTools.readBitMap_name("game/tx1");
				background[49] = ImageTools.readBitMap_name("game/tx2");
				background[50] = ImageTools.readBitMap_name("game/tx3");
				background[51] = ImageTools.readBitMap_name("game/tx4");
				background[52] = ImageTools.readBitMap_name("game/tx5");
				background[53] = ImageTools.readBitMap_name("game/tx6");
				background[54] = ImageTools.readBitMap_name("game/tx7");
				background[66] = ImageTools
						.readBitMap_name("game/teach_twoplane");
				background[67] = ImageTools.readBitMap_name("game/jiaqiang");
				background[68] = ImageTools.readBitMap_name("game/di");
				background[70] = ImageTools.readBitMap_name("game/teach_money");

			} else {
				switch (GameVeiw.NOWLEVEL) {
				case 0:
					background[0] = ImageTools.readBitMap_name_jpg("background/background_levels_1");
					break;
				case 1:
					background[0] = ImageTools.readBitMap_name_jpg("background/background_levels_2");
					break;
				case 2:
					background[0] = ImageTools.readBitMap_name_jpg("background/background_levels_3");
					break;
				case 3:
					background[0] = ImageTools.readBitMap_name_jpg("background/background_levels_4");
					break;
				case 4:
					background[0] = ImageTools.readBitMap_name_jpg("background/background_levels_5");
					break;
				case 5:
					background[0] = ImageTools.readBitMap_name_jpg("background/background_levels_6");
					break;

				}

			}

			background[4] = ImageTools.readBitMap_name("game/BS_touch");
			background[5] = ImageTools.readBitMap_name("game/xuetiao");
			background[6] = ImageTools.readBitMap_name("game/money");
			background[7] = ImageTools.readBitMap_name("game/paush");
			background[8] = ImageTools.readBitMap_name("game/xuetiao1");
			background[9] = ImageTools.readBitMap_name("background/money");
			background[10] = ImageTools.readBitMap_name("background/BS");
			background[11] = ImageTools.readBitMap_name("game/paush1");
			background[12] = ImageTools.readBitMap_name("game/continue");
			background[13] = ImageTools.readBitMap_name("game/continue1");
			background[14] = ImageTools.readBitMap_name("game/qianghua");
			background[15] = ImageTools.readBitMap_name("game/qianghua1");
			background[16] = ImageTools.readBitMap_name("game/back_mune");
			background[17] = ImageTools.readBitMap_name("game/back_mune1");

			background[19] = ImageTools.readBitMap_name("game/game_win");
			background[20] = ImageTools.readBitMap_name("game/game_lost");
			background[21] = ImageTools.readBitMap_name("game/over_num");
			background[23] = ImageTools.readBitMap_name("game/xuetiao2");
			background[24] = ImageTools.readBitMap_name("game/xuetiao3");
			background[25] = ImageTools.readBitMap_name("game/xuetiao4");
			background[26] = ImageTools.readBitMap_name("game/xuetiao5");
			background[27] = ImageTools.readBitMap_name("game/xuetiao6");
			background[28] = ImageTools.readBitMap_name("game/game_set");
			background[29] = ImageTools.readBitMap_name("game/game_set1");
			background[30] = ImageTools.readBitMap_name("DJ/zd_logo");
			background[31] = ImageTools.readBitMap_name("DJ/life_logo");
			background[32] = ImageTools.readBitMap_name("DJ/dun_logo");
			background[33] = ImageTools.readBitMap_name("DJ/bs_logo");
			background[34] = ImageTools.readBitMap_name("game/replay");
			background[35] = ImageTools.readBitMap_name("game/buy_bs");
			background[36] = ImageTools.readBitMap_name("game/buy_levels");
			background[37] = ImageTools.readBitMap_name("background/bj_wu");
			background[38] = ImageTools.readBitMap_name("background/cloud1");
			background[39] = ImageTools.readBitMap_name("background/cloud2");
			background[55] = ImageTools.readBitMap_name("qianghua/cj1");
			background[56] = ImageTools.readBitMap_name("qianghua/cj2");
			background[57] = ImageTools.readBitMap_name("qianghua/cj3");
			background[58] = ImageTools.readBitMap_name("qianghua/cj4");
			background[59] = ImageTools.readBitMap_name("qianghua/cj5");
			background[60] = ImageTools.readBitMap_name("qianghua/cj6");
			background[61] = ImageTools.readBitMap_name("qianghua/cj7");
			background[62] = ImageTools.readBitMap_name("qianghua/cj8");
			background[63] = ImageTools.readBitMap_name("DJ/cjts");
			background[65] = ImageTools.readBitMap_name("game/replay_kuang");
			background[69] = ImageTools.readBitMap_name("game/qiehuan");
			background[71] = ImageTools.readBitMap_name("game/show_qianghua");
			background[72] = ImageTools.readBitMap_name("game/show_hujia");
			background[74] = ImageTools.readBitMap_name("game/show_bs");
			background[76] = ImageTools.readBitMap_name("game/chose_qianghua");
			background[77] = ImageTools.readBitMap_name("game/bs1");
			background[78] = ImageTools.readBitMap_name("game/bs2");
			background[79] = ImageTools.readBitMap_name("game/bs3");
			background[80] = ImageTools.readBitMap_name("game/bs4");
			background[81] = ImageTools.readBitMap_name("game/hujia1");
			background[82] = ImageTools.readBitMap_name("game/hujia2");
			background[83] = ImageTools.readBitMap_name("game/hujia3");
			background[84] = ImageTools.readBitMap_name("game/hujia4");
			background[85] = ImageTools.readBitMap_name("qianghua/chongzhi");

			// Both start one tile above the screen. On its first pass the cloud needs 120 updates
			// of 20 pixels to reach 800.
			bjwu_y = -1600;
			background_y = -1600;
			CZ_JINTIAO = false;
			game_set = false;
			qianghua = false;
			return_menu = false;
			continue_game = false;
			paush = false;

			// Full life for the current Intensify[3] level; for example, level 2 gives 102 + 104 =
			// 206.
			PLAYER_LIFE = 102 + GameData.Intensify[3] * 52;
			SCORE = 0;
			// -1 matches no case in render, so no cloud overlay is drawn until update picks one at
			// tick 10.
			cloud = -1;
			clound_t = 0;
			clound_true = false;
			REPLAY = false;
			replaye = false;
			return_choselevels = false;
			jiasu = 5;
			jiasu_t = 0;
			suofangstate = 0;
			time = 0;
			YINGDAO=false;
			SHOW_HUJIA=false;
			SHOW_BS=false;
			bs_sx=background[77].getWidth();
			bs_sy=background[77].getHeight();
			__state = 0;

		}

	}

	public void render(Canvas canvas, Paint paint) {
		// While Player_2.BS is active and the game is not paused, the backdrop is drawn at a
		// random offset each frame. The translation is undone right after, so only the backdrop
		// shakes and later layers stay in place.
		if (Player_2.BS && !GameVeiw.isPaush) {
			int x_bm = Tools_2.getRandom(6) + 10;
			int y_bm = Tools_2.getRandom(6) + 10;
			canvas.translate(x_bm, y_bm);
			for (int i = 0; i < 2; i++) {
				canvas.drawBitmap(background[0], 0, background_y + i * 1600,
						paint);
			}
			canvas.translate(-x_bm, -y_bm);
		} else {
			// Two 1600-pixel tiles are stacked at background_y and background_y + 1600. Because
			// update keeps background_y between -1600 and 0, together they cover the top 1600
			// pixels of the screen.
			for (int i = 0; i < 2; i++) {
				canvas.drawBitmap(background[0], 0, background_y + i * 1600,
						paint);
			}
		}

		// The cloud index chosen by update selects one of three overlays, all drawn at the shared
		// bjwu_y.
		switch (cloud) {

		case 0:
			canvas.drawBitmap(background[38], 165, bjwu_y, paint);
			break;
		case 1:
			canvas.drawBitmap(background[39], 0, bjwu_y, paint);
			break;
		case 2:
			canvas.drawBitmap(background[37], 0, bjwu_y, paint);
			break;
		}

	}

	public void render_kuang(Canvas canvas, Paint paint) {
		// The bar bitmap depends on the Intensify[3] level: level 0 uses slot 8 and levels 1 to 4
		// use slots 24 to 27. The same PLAYER_LIFE value is passed whichever bitmap is chosen.
		switch (GameData.Intensify[3]) {
		case 0:
			ImageTools.paintImage(canvas, background[8], 100, 776, 0, 0,
					PLAYER_LIFE, 9, paint);
			break;
		case 1:
			ImageTools.paintImage(canvas, background[24], 100, 776, 0, 0,
					PLAYER_LIFE, 9, paint);
			break;
		case 2:
			ImageTools.paintImage(canvas, background[25], 100, 776, 0, 0,
					PLAYER_LIFE, 9, paint);
			break;
		case 3:
			ImageTools.paintImage(canvas, background[26], 100, 776, 0, 0,
					PLAYER_LIFE, 9, paint);
			break;
		case 4:
			ImageTools.paintImage(canvas, background[27], 100, 776, 0, 0,
					PLAYER_LIFE, 9, paint);
			break;
		}
		canvas.drawBitmap(background[4], 420, 700, paint);

		canvas.drawBitmap(background[5], 53, 750, paint);

		// One background[23] pip is drawn per level above 0, spaced 53 pixels from x 203. Level 3,
		// for example, draws pips at 203, 256 and 309.
		switch (GameData.Intensify[3]) {
		case 1:
			canvas.drawBitmap(background[23], 203, 771, paint);
			break;

		case 2:
			canvas.drawBitmap(background[23], 203, 771, paint);
			canvas.drawBitmap(background[23], 203 + 53, 771, paint);
			break;

		case 3:
			canvas.drawBitmap(background[23], 203, 771, paint);
			canvas.drawBitmap(background[23], 203 + 53, 771, paint);
			canvas.drawBitmap(background[23], 203 + 106, 771, paint);
			break;

		case 4:
			canvas.drawBitmap(background[23], 203, 771, paint);
			canvas.drawBitmap(background[23], 203 + 53, 771, paint);
			canvas.drawBitmap(background[23], 203 + 106, 771, paint);
			canvas.drawBitmap(background[23], 203 + 159, 771, paint);
			break;

		}

		canvas.drawBitmap(background[6], 10, 20, paint);

		ImageTools.paintNumber(canvas, background[9], GameData.LIFE, 28,
				760, 2, 15, paint);
		ImageTools.paintNumber(canvas, background[9], GameData.MONEY, 20, 30,
				5, 15, paint);
		ImageTools.paintNumber(canvas, background[10], GameData.BS_NUM, 412,
				777, 2, 10, paint);

		// Logo panels appear only while Teach is true. CJ_ID 1 to 8 draws background[63] beside
		// background[54 + CJ_ID], and ID 1 to 4 draws background[29 + ID]. Each is gated by the
		// blink flag that update toggles.
		if (GameData.Teach) {
            switch (CJ_ID) {
                case 1:
                    if (cj_logo) {
                        canvas.drawBitmap(background[63], 55, 200, paint);
                        canvas.drawBitmap(background[55], 230, 200, paint);
                    }
                    break;

                case 2:
                    if (cj_logo) {
                        canvas.drawBitmap(background[63], 55, 200, paint);
                        canvas.drawBitmap(background[56], 230, 200, paint);
                    }
                    break;

                case 3:
                    if (cj_logo) {
                        canvas.drawBitmap(background[63], 55, 200, paint);
                        canvas.drawBitmap(background[57], 230, 200, paint);
                    }
                    break;
                case 4:
                    if (cj_logo) {
                        canvas.drawBitmap(background[63], 55, 200, paint);
                        canvas.drawBitmap(background[58], 230, 200, paint);
                    }
                    break;
                case 5:
                    if (cj_logo) {
                        canvas.drawBitmap(background[63], 55, 200, paint);
                        canvas.drawBitmap(background[59], 230, 200, paint);
                    }
                    break;
                case 6:
                    if (cj_logo) {
                        canvas.drawBitmap(background[63], 55, 200, paint);
                        canvas.drawBitmap(background[60], 230, 200, paint);
                    }
                    break;
                case 7:
                    if (cj_logo) {
                        canvas.drawBitmap(background[63], 55, 200, paint);
                        canvas.drawBitmap(background[61], 230, 200, paint);
                    }
                    break;

                case 8:
                    if (cj_logo) {
                        canvas.drawBitmap(background[63], 55, 200, paint);
                        canvas.drawBitmap(background[62], 230, 200, paint);
                    }
                    break;


                default:
                    break;
            }
            switch (ID) {
                case 1:
                    if (dj_logo) {
                        canvas.drawBitmap(background[30], 55, 200, paint);
                    }
                    break;

                case 2:
                    if (dj_logo) {
                        canvas.drawBitmap(background[31], 55, 200, paint);
                    }
                    break;
                case 3:
                    if (dj_logo) {
                        canvas.drawBitmap(background[32], 55, 200, paint);
                    }
                    break;
                case 4:
                    if (dj_logo) {
                        canvas.drawBitmap(background[33], 55, 200, paint);
                    }
                    break;
                default:
                    break;
            }
        }
		// The BS prompt pulses at (430, 150) while the player has no BS left and the prompt has
		// never been opened. bs_t moves bs_fi on every third call, cycling through slots 77 to 80.
		if(GameData.BS_NUM==0&&!GameData.SHOW_BS){
			bs_t++;
			if(bs_t>2){
				bs_fi++;
				if(bs_fi>3){
					bs_fi=0;
					bs_t=0;
				}
				bs_t=0;
			}
				ImageTools.paintZoom(canvas, background[77+bs_fi], 430, 150, bs_sx, bs_sy, paint);
		

			
		}
		// The same animation runs for the hujia prompt at (430, 240) when life is more than 30
		// below full, for example under 72 at level 0. Level 4 never shows it. It shares bs_t and
		// bs_fi with the BS prompt, so with both visible the frames advance on every call that
		// either one makes.
		if(GameData.Intensify[3] !=4){
			if(PLAYER_LIFE<(102+(GameData.Intensify[3] * 52))-30){
				if(!GameData.SHOW_HUJIA){
					
					bs_t++;
					if(bs_t>2){
						bs_fi++;
						if(bs_fi>3){
							bs_fi=0;
							bs_t=0;
						}
						bs_t=0;
					}
					ImageTools.paintZoom(canvas, background[81+bs_fi], 430, 240, bs_sx, bs_sy, paint);
					
				}
			}
			
			
		}
		if (!paush) {
			canvas.drawBitmap(background[7], 415, 20, paint);
		} else {
			canvas.drawBitmap(background[11], 415, 20, paint);
		}
		// Elapsed seconds, computed as 1,000,000,000 minus the countdown's remaining milliseconds,
		// divided by 1000. The end panels show it as minutes and seconds, so 125 prints as 2 and
		// 5.
		int timer = (int) (1000000000L - GameVeiw.cTimer.getSurplusMillis()) / 1000;
		// The lose and win panels share one layout over a full-screen filled rectangle: time at y
		// 350, GameData.KONPC at 405 and SCORE at 465.
		if (GameVeiw.GAME_LOST) {
			Draw.drawFillRect(canvas, 0, 0, 0, GameVeiw.KF_SW, GameVeiw.KF_SH, 150, paint);
			canvas.drawBitmap(background[20], 20, 195, paint);
			ImageTools.paintNumber(canvas, background[21], (timer / 60), 200,
					350, 2, 18, paint);
			ImageTools.paintNumber(canvas, background[21], timer % 60, 265,
					350, 2, 18, paint);
			ImageTools.paintNumber(canvas, background[21], GameData.KONPC,
					200, 405, 5, 18, paint);
			ImageTools.paintNumber(canvas, background[21], SCORE, 200, 465, 5,
					18, paint);
		}
		if (GameVeiw.GAME_WIN) {
			Draw.drawFillRect(canvas, 0, 0, 0, GameVeiw.KF_SW, GameVeiw.KF_SH, 150, paint);
			canvas.drawBitmap(background[19], 20, 195, paint);
			ImageTools.paintNumber(canvas, background[21], (timer / 60), 200,
					350, 2, 18, paint);
			ImageTools.paintNumber(canvas, background[21], timer % 60, 265,
					350, 2, 18, paint);
			ImageTools.paintNumber(canvas, background[21], GameData.KONPC,
					200, 405, 5, 18, paint);
			ImageTools.paintNumber(canvas, background[21], SCORE, 200, 465, 5,
					18, paint);
		}
		if (GameVeiw.REPALY) {
			Draw.drawFillRect(canvas, 0, 0, 0, GameVeiw.KF_SW, GameVeiw.KF_SH, 150, paint);
			canvas.drawBitmap(background[34], 23, 202, paint);
		}
		// With Teach true, background[69] shows only after BUY_SHOP3 with either Buy slot set.
		// Otherwise it follows GameVeiw.teach_threeplane.
		if (GameData.Teach) { 
			if(GameData.BUY_SHOP3){
				if(GameData.Buy[0] || GameData.Buy[1]){
					canvas.drawBitmap(background[69], 3, 730, paint);
				}
				
			}
			
		} else {
			if(GameVeiw.teach_threeplane){
				canvas.drawBitmap(background[69], 3, 730, paint);
			}
			
			
		}
		// DJManager's teaching hints are drawn scaled, using positions and scales that DJManager
		// owns.
		if (DJManager.zhuangtai1) {
			ImageTools
					.paintZoom(canvas, DJManager.djim[12], DJManager.teach_x1,
							DJManager.teach_y1, DJManager.sx7, DJManager.sy7,
							paint);

		}
		if (DJManager.zhuangtai2) {
			ImageTools
					.paintZoom(canvas, DJManager.djim[13], DJManager.teach_x2,
							DJManager.teach_y2, DJManager.sx8, DJManager.sy8,
							paint);

		}
		if (DJManager.zhuangtai3) {
			ImageTools
					.paintZoom(canvas, DJManager.djim[14], DJManager.teach_x3,
							DJManager.teach_y3, DJManager.sx9, DJManager.sy9,
							paint);

		}
		// Modal panels are drawn after the HUD so they sit on top. CZ_JINTIAO is checked last, so
		// the recharge dialog covers any of them.
		if (GameVeiw.BUY_BS) {
			Draw.drawFillRect(canvas, 0, 0, 0, GameVeiw.KF_SW, GameVeiw.KF_SH, 150, paint);
			canvas.drawBitmap(background[35], 23, 202, paint);

		}
		if (GameVeiw.BUY_LEVELS) {
			Draw.drawFillRect(canvas, 0, 0, 0, GameVeiw.KF_SW, GameVeiw.KF_SH, 150, paint);
			canvas.drawBitmap(background[36], 9, 153, paint);
		}
		if(SHOW_BS){
			canvas.drawBitmap(background[74], 9, 290, paint);
		}
		if (SHOW_HUJIA) {
			canvas.drawBitmap(background[72], 9, 290, paint);
			
		}
		if (CZ_JINTIAO) {
			Draw.drawFillRect(canvas, 0, 0, 0, GameVeiw.KF_SW, GameVeiw.KF_SH, 150, paint);
			canvas.drawBitmap(background[85], 23, 65, paint);
		}

	}

	public void render_paush(Canvas canvas, Paint paint) {

		// isRUN is forced false on every paused frame. The game can only run again once isPaush is
		// cleared, which TochUp's continue and menu actions do.
		if (GameVeiw.isPaush) {
			GameVeiw.isRUN = false;
			Draw.drawFillRect(canvas, 0, 0, 0, GameVeiw.KF_SW, GameVeiw.KF_SH, 150, paint);
			// Each button shows its highlighted bitmap while TochDown's hit test marks it as
			// pressed.
			if (!continue_game)
				canvas.drawBitmap(background[12], 112, 136, paint);
			else
				canvas.drawBitmap(background[13], 112, 136, paint);
			if (!qianghua)
				canvas.drawBitmap(background[14], 112, 272, paint);
			else
				canvas.drawBitmap(background[15], 112, 272, paint);
			if (!return_menu)
				canvas.drawBitmap(background[16], 112, 418, paint);
			else
				canvas.drawBitmap(background[17], 112, 418, paint);
			if (!game_set)
				canvas.drawBitmap(background[28], 112, 564, paint);
			else
				canvas.drawBitmap(background[29], 112, 564, paint);
			// During guidance the background[76] marker blinks. Counts 1 to 4 draw it, 5 to 9 hide
			// it, and 10 resets the count, so it is visible 4 of every 10 frames.
			if(YINGDAO){
				temp_yingdao++;
				if(temp_yingdao<5){
					canvas.drawBitmap(background[76], 93, 244, paint);
				}else if(temp_yingdao==10){
					temp_yingdao=0;
				}
			}

		}
	}
	
	public void update1(GameVeiw gameveiw) {
		// After a revive (AGAIN) or REPLAY, this waits 91 updates and then restores
		// Player_2.touming to 255, undoing the value of 100 set by the revive in TochDown.
		if (REPLAY||GameVeiw.AGAIN) {
			
			temp1++;
			if(temp1>90){
				Player_2.touming=255;
				REPLAY = false;
				GameVeiw.AGAIN=false;
				temp1=0;
			}
			
		}
		
	}

	public void update() {

		// The icon pulse runs while either prompt condition holds. bs_temp 1 to 4 grows the size
		// by 2 each step, 5 and 10 hold, 6 to 9 shrink by 2 and 11 resets, so each 11-tick cycle
		// ends at the starting size.
		if(GameData.BS_NUM == 0 ||  (GameData.Intensify[3] !=4 && PLAYER_LIFE<(102+(GameData.Intensify[3] * 52))-30)){
			
			bs_temp++;
			if(bs_temp<5){
				bs_sx+=2;
				bs_sy+=2;
			}else if(bs_temp>5&&bs_temp<10){
				bs_sx-=2;
				bs_sy-=2;
			}else if(bs_temp>10){
				bs_temp=0;
			}
			
		}
		
		// At tick 10 one of the three overlays is picked; abs of the remainder keeps the result in
		// 0 to 2 even for negative ints. The overlay then falls 20 pixels per update. Past 800 it
		// restarts at -3200 with clound_t cleared, so the next pick comes ten ticks later and a
		// full fall takes 200 updates.
		clound_t++;
		if (clound_t == 10) {
			cloud = Math.abs(random.nextInt() % 3);
			clound_true = true;

		}
		if (clound_true) {
			bjwu_y += 20;
			if (bjwu_y >= 800) {
				bjwu_y = -3200;
				clound_true = false;
				clound_t = 0;
			}
		}
		// During the boss approach, music track 0 is paused on every tick and the speed rises by 2
		// every 21 ticks: 7, 9, 11, 13, 15, 17, 19, then it is clamped to 20. Stepping by 2 from 5
		// lands on exactly 15 once, which is when SHOWBOSS is set.
		if (BossManager_2.BJ_JIASU) {
			SoundManager.mp[0].pause();
			jiasu_t++;
			if (jiasu_t > 20) {
				jiasu += 2;
				
				if (jiasu==15) {
					BossManager_2.SHOWBOSS=true;
				}
				if (jiasu >= 20) {
					jiasu = 20;
				}
				jiasu_t = 0;

			}

			// Wrapping to -1600 once at or past 0 keeps the two-tile pair continuous. At the
			// normal speed of 5, one cycle takes 320 updates.
			background_y += jiasu;
			if (background_y >= 0) {
				background_y = -1600;
			}
		} else {

			background_y += 5;
			if (background_y >= 0) {
				background_y = -1600;
			}

		}

		
		switch (CJ_ID ) {

		case 1:
		case 2:
		case 3:
		case 4:
		case 5:	
		case 6:
		case 7:	
		case 8:	
			
			
			// Timeline of a CJ logo: state 0 lasts 3 ticks, state 1 lasts 2 and state 2 lasts 1.
			// State 3 keeps counting the same timer up to 50, so cj_logo clears after 55 ticks.
			// The next tick resets the state and timer through the else branch.
			if (cj_logo) {
				switch (suofangstate) {
				case 0:
					time++;
					if (time >= 3) {
						suofangstate = 1;
						time = 0;
					}

					break;
				case 1:
					time++;
					if (time >= 2) {
						suofangstate = 2;
						time = 0;
					}
					break;
				case 2:
					time++;
					if (time >= 1) {
						suofangstate =3;
					}
					break;

				case 3:
					time++;
					if (time >= 50) {
						cj_logo = false;
					}
					break;

				}

			}else{
				suofangstate=0;
				time=0;
			}
			break;

		
		
	
		}
		// Each blink phase lasts 11 ticks. When a visible phase ends, m counts it; after the
		// fourth visible phase, ID is cleared to 0, which stops the flashing.
		switch (ID) {

		case 1:
		case 2:
		case 3:
		case 4:
			if (!dj_logo) {

				t++;
				if (t > 10) {
					t = 0;
					dj_logo = true;

				}
			} else {
				
				t++;
				if (t > 10) {
					m++;
					if(m<4){
						t=0;
						dj_logo=false;
						
					}else{
						m=0;
						t = 0;
						dj_logo=false;
						ID = 0;
					}
					
				}

			}

			break;

		
		
	
		}

		}

	public void TochDown(float _x, float _y, GameVeiw gameveiw) {
		// The pause button is hit-tested only while no end, purchase, revive or recharge panel is
		// open. With Teach false, paush changes only while isRUN is set, so taps during a stopped
		// teaching step do not arm the pause.
		if (!GameVeiw.GAME_LOST&&!GameVeiw.GAME_WIN&&!GameVeiw.BUY_BS&&!GameVeiw.REPALY&&!GameVeiw.BUY_LEVELS&&!CZ_JINTIAO) {
			if (!GameData.Teach) {
				if (_x > 415 && _y > 20 && _x < 415 + background[7].getWidth()
						&& _y < 20 + background[7].getHeight()) {
					if (GameVeiw.isRUN)
						paush = true;
				} else {
					if (GameVeiw.isRUN)
						paush = false;
				}
			} else {
				if (_x > 415 && _y > 20 && _x < 415 + background[7].getWidth()
						&& _y < 20 + background[7].getHeight()) {

					paush = true;
				} else {
					paush = false;
				}
			}
		}
		// In the recharge dialog, one button starts payment 12 through GameActivity.PAY, guarded
		// by ISPAY so a second tap before that flag is cleared starts nothing. The other button
		// opens the pay canvas with CANVAS_PAY 3.
		if(CZ_JINTIAO){
			if(Tools_2.onChick(174, 319, 134, 43, _x, _y)){
				CZ_JINTIAO=false;
				if(!GameActivity.ISPAY){
						GameActivity.ISPAY=true;
						GameActivity.PAYSTATE=12;
						GameActivity.PAY();
					}
				
				
				
			}
			if(Tools_2.onChick(403, 82, 40, 40, _x, _y)){
				CZ_JINTIAO=false;
			GameVeiw.CANVAS_PAY = 3;
			gameveiw.pay_Canvas.Init();
			GameVeiw.CANVASINDEX = GameVeiw.GAME_PAY_CANVAS;
			}
			
			
			
		}
		// CZ_JINTIAO is read again here, so a tap that just closed the recharge dialog above also
		// goes through the checks below in the same call.
		if(!CZ_JINTIAO){
			// Each pause-menu flag is set when the press lands inside that button's area and
			// cleared otherwise; TochUp acts on these flags.
			if(GameVeiw.isPaush){
				 if (_x > 112 && _y > 136 && _x < 112 + background[12].getWidth()
			                && _y < 136 + background[12].getHeight()) {
			            continue_game = true;
			        } else {
			        continue_game = false;
			        }
			        if (_x > 112 && _y > 272 && _x < 112 + background[14].getWidth()
			                && _y < 272 + background[14].getHeight()) {
			            qianghua = true;
			        } else {
			        qianghua = false;
			        }
			        if (_x > 112 && _y > 418 && _x < 112 + background[16].getWidth()
			                && _y < 418 + background[16].getHeight()) {
			            return_menu = true;
			        } else {
			        return_menu = false;
			        }
			        if (_x > 112 && _y > 564 && _x < 112 + background[16].getWidth()
			                && _y < 564 + background[16].getHeight()) {
			            game_set = true;
			        } else {
			        game_set = false;
			        }
				
			}  
			
			
			if(GameVeiw.REPALY){
				
				// A revive costs 10 JINTIAO. It sets GameData.LIFE to 0, refills PLAYER_LIFE,
				// rebuilds the player, lowers touming to 100 and sets AGAIN so update1 restores
				// touming later. With fewer than 10, it opens the recharge dialog with __state 2.
				if(Tools_2.onChick(171, 452, 142, 51, _x, _y)){
					
					if(GameData.JINTIAO>=10){
						GameData.JINTIAO-=10;
						GameData.LIFE=0;
						PLAYER_LIFE=102 + GameData.Intensify[3] * 52;
						Player_2.creatGame();
						GameVeiw.isRUN=true;
						GameVeiw.REPALY=false;
						GameVeiw.GAME_LOST=false;
						Player_2.touming=100;
						GameVeiw.AGAIN=true;
						
					}else{
						Toast.makeText(GameVeiw.context,  "金条不足！", Toast.LENGTH_SHORT).show();
						CZ_JINTIAO=true;
						__state = 2;
						
					}
					
					
				}
				// Closing the revive panel falls through to the ordinary lose panel.
				if(Tools_2.onChick(409, 224, 34, 32, _x, _y)){
					GameVeiw.REPALY=false;
					GameVeiw.GAME_LOST=true;
					
				}
				
			}
			
			
			
			// These handle the two one-time prompts. SHOW_BS's left button stops the game and
			// opens the BS purchase panel. SHOW_HUJIA's left button pauses with YINGDAO set, which
			// limits the pause menu to the qianghua button. Either right button resumes the game.
			if(!GameVeiw.isPaush&& !GameVeiw.GAME_LOST && !GameVeiw.GAME_WIN&&!GameVeiw.BUY_BS&&!GameVeiw.REPALY && !GameVeiw.BUY_LEVELS){

				if(SHOW_BS){
					
					if(Tools_2.onChick(97, 449, 106, 43, _x, _y)){
						GameVeiw.isRUN=false;
						SHOW_BS=false;
						GameVeiw.BUY_BS=true;
					}
					if(Tools_2.onChick(282, 449, 106, 43, _x, _y)){
						SHOW_BS=false;
						GameVeiw.isRUN=true;
					}
				}
				if(SHOW_HUJIA){
					
					if(Tools_2.onChick(97, 449, 106, 43, _x, _y)){
						SHOW_HUJIA=false;
						GameVeiw.isPaush=true;
						YINGDAO=true;
				
					}
					
					if(Tools_2.onChick(282, 449, 106, 43, _x, _y)){
						SHOW_HUJIA=false;
						GameVeiw.isRUN=true;
					}
					
					
				}
				
				
			}
			// Buying levels starts payment 0 behind the same ISPAY guard; the corner button closes
			// the panel.
			if(GameVeiw.BUY_LEVELS){
				if (_x > 180 && _y > 390 && _x < 317
						&& _y < 440 ) {
					if(!GameActivity.ISPAY){
						GameActivity.ISPAY=true;
						GameActivity.PAYSTATE=0;
						GameActivity.PAY();
					}
					
				}
				if (_x > 400 && _y > 185 && _x < 452
						&& _y < 237 ) {
					
					GameVeiw.BUY_LEVELS=false;
						
				}
				
			}
			// Buying BS trades 10 JINTIAO for 3 BS_NUM and resumes the game. With too few JINTIAO
			// it opens the recharge dialog with __state 1.
			if(GameVeiw.BUY_BS){
				if(Tools_2.onChick(171, 452, 142, 51, _x, _y)){
					
					if(GameData.JINTIAO>=10){
						GameData.JINTIAO-=10;
						GameData.BS_NUM+=3;
						GameVeiw.BUY_BS=false;
						GameVeiw.isRUN=true;
					}else{
						Toast.makeText(GameVeiw.context,  "金条不足！", Toast.LENGTH_SHORT).show();
						CZ_JINTIAO=true;
						__state = 1;
					}
					
					
				}
				if(Tools_2.onChick(409, 224, 34, 32, _x, _y)){
					GameVeiw.BUY_BS=false;
					GameVeiw.isRUN=true;
				}
				
			}	
		
		}

		
			
			// The end-panel buttons sit outside the CZ_JINTIAO guard and are skipped only while
			// the level purchase panel is up. On a win, the left button continues only if
			// GameData.BUYLEVELS is set; otherwise it opens that panel.
			if (!GameVeiw.BUY_LEVELS) {
				
				if (GameVeiw.GAME_WIN) {
					if (Tools_2.onChick(90, 525, 107, 38, _x, _y)) {
						   if(GameData.BUYLEVELS){
							   GameVeiw.BUY_LEVELS=false;
							GameVeiw.zdManager.clear();
							win=true;
							GameVeiw.CANVASINDEX=GameVeiw.GAME_LOADING_BACK;
							GameVeiw.isRUN=true;
						   }else{
							   GameVeiw.BUY_LEVELS=true;
						   }
					
					}
					if (Tools_2.onChick(280, 525, 108, 52, _x, _y)) {
						return_choselevels = true;
						GameVeiw.zdManager.clear();
						GameVeiw.CANVASINDEX = GameVeiw.GAME_LOADING_BACK;
						GameVeiw.isRUN = true;
					}
				}
			
			}
		
		// On a loss, the left button restarts through the loading screen with replaye set, and the
		// right one returns to level selection. Each route calls zdManager.clear().
		if (GameVeiw.GAME_LOST) {
			if (Tools_2.onChick(90, 525, 107, 38, _x, _y)) {
				GameVeiw.zdManager.clear();
				replaye = true;
				GameVeiw.CANVASINDEX = GameVeiw.GAME_LOADING_BACK;
				GameVeiw.isRUN = true;

			}
			if (Tools_2.onChick(280, 525, 108, 52, _x, _y)) {
				return_choselevels = true;
				GameVeiw.zdManager.clear();
				GameVeiw.CANVASINDEX = GameVeiw.GAME_LOADING_BACK;
				GameVeiw.isRUN = true;
			}
		}
	}

	public void TochUp(float _x, float _y, GameVeiw gameveiw) {
		if(!GameVeiw.isPaush&& !GameVeiw.GAME_LOST && !GameVeiw.GAME_WIN&&!GameVeiw.BUY_BS&&!GameVeiw.REPALY && !GameVeiw.BUY_LEVELS ){
			// Each prompt opens only once ever, because GameData.SHOW_BS and SHOW_HUJIA are set
			// and saved through configUtil, and render_kuang stops drawing the icons after that.
			// The hujia prompt also needs life more than 30 below full and no BS prompt open.
			if(GameData.BS_NUM == 0&&!SHOW_HUJIA){
				if(Tools_2.onChick(403, 122, 55, 55, _x, _y)&&!GameData.SHOW_BS){
					GameVeiw.isRUN=false;
					SHOW_BS=true;
					GameData.SHOW_BS=true;
					GameVeiw.configUtil.saveBoolean("展示必杀",  GameData.SHOW_BS);
				}
					
			}
			if(GameData.Intensify[3] != 4){
			if(PLAYER_LIFE<(102+(GameData.Intensify[3] * 52))-30){
				if(Tools_2.onChick(407, 217, 55, 55, _x, _y)&&!SHOW_BS && !GameData.SHOW_HUJIA){
					GameVeiw.isRUN=false;
					SHOW_HUJIA=true;
					GameData.SHOW_HUJIA=true;
					GameVeiw.configUtil.saveBoolean("展示护甲",  GameData.SHOW_HUJIA);
					
				}
				
			}}
			
	
		}
			// The pause press that TochDown recorded takes effect on release, with the click sound
			// when music is on.
			if (paush) {
				if(GameVeiw.isPlayMusic){
					SoundManager.player(7);
				}
				paush = false;

				GameVeiw.isPaush = true;

			}
			if (GameVeiw.isPaush) {

				// YINGDAO blocks continue, menu and settings. Continue resumes the game only when
				// no DJManager teaching step or GameVeiw.teach is active (Teach false), or no
				// prompt is open (Teach true). Otherwise isPaush is cleared but the game stays
				// stopped.
				if(!YINGDAO){
					if (continue_game) {
						if(GameVeiw.isPlayMusic){
					SoundManager.player(7);//点击音效
				}
						continue_game = false;
						GameVeiw.isPaush = false;
						GameVeiw.zdManager.clear();
						if (!GameData.Teach) {
							if (!DJManager.teach_ceyi && !DJManager.teach_hujia
									&& !DJManager.teach_huanxiang
									&& !DJManager.teach_jiguangdun
									&& !DJManager.teach_threeplan
									&& !DJManager.teach_twoplan
									&& !DJManager.teach_zd&&!GameVeiw.teach) {
								GameVeiw.isRUN = true;
							}
						}else{
							if(!SHOW_BS && !SHOW_HUJIA)
								GameVeiw.isRUN = true;
						}
					}
				}
				
				// Choosing qianghua sets back_num to 1, initialises equip_intensify and switches
				// to GAME_QH. YINGDAO is left as it is.
				if (qianghua) {
					if(GameVeiw.isPlayMusic){
						SoundManager.player(7);//点击音效
					}
					GameVeiw.zdManager.clear();
					GameVeiw.back_num = 1;
					
					gameveiw.equip_intensify.Init();
					GameVeiw.CANVASINDEX = GameVeiw.GAME_QH;
					qianghua = false;
				}
	
				if(!YINGDAO){
					
					// Returning to the menu goes through GAME_LOADING_BACK with isRUN set and the
					// pause cleared. Settings sets back_num to 1 and switches to GAME_SET, leaving
					// isPaush set.
					if (return_menu) {
						if(GameVeiw.isPlayMusic){
							SoundManager.player(7);//点击音效
						}
						
						GameVeiw.zdManager.clear();
						GameVeiw.CANVASINDEX = GameVeiw.GAME_LOADING_BACK;
						GameVeiw.isRUN = true;
						GameVeiw.isPaush = false;
						return_menu = false;
					}
					if (game_set) {
						if(GameVeiw.isPlayMusic){
							SoundManager.player(7);//点击音效
						}
						game_set = false;
						GameVeiw.back_num=1;
						gameveiw.GAME_HELP_Init();
						GameVeiw.CANVASINDEX=GameVeiw.GAME_SET;
						
					}
				}
				
			}
		

	}
	
	public void release() {
		// Dropping the array makes the next Init reload every bitmap and reset the round state.
		if (background != null) {
			background = null;
		}

	}

}
