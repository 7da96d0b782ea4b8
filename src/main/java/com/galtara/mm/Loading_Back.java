/*
 * Drives the loading screen shown when leaving a game: timer steps by 5 per update, releases the
 * game at 100, loads the menu in seven steps from 200, and picks the next screen at 320. That last
 * step routes by tutorial state, win or loss, and replay flags. It also restores or
 * first-time-initialises saved shop, upgrade and money values, advances the level after a win, and
 * clears the game-over flags. It reads and writes GameData, GameVeiw and Background statics set
 * during play and by IAPListener.
 */
package com.galtara.mm;

import Game_Background.Background;

import MainInterface.Chose_plane;

import Tools.ImageTools;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class Loading_Back {

	int timer;
	Bitmap im[];

	/**
	 * Same caching as Loading: images load only while im is null, and timer is reset on each call.
	 */
	public void Init() {
		if (im == null) {
			im = new Bitmap[7];
			im[0] = ImageTools.readBitMap_name_jpg("loading/loading");
			im[1] = ImageTools.readBitMap_name("loading/loading_time");
		}
		timer = 0;
	}

	public void render(Canvas c, Paint paint) {
		c.drawBitmap(im[0], 0, 0, paint);
		ImageTools.paintImage(c, im[1], 74, 718, 0, 0, timer, 21, paint);

	}

	public void update(GameVeiw gameveiw) {
		timer += 5;
		switch (timer) {

		case 100:
			gameveiw.GAME_START_release();
			break;
		case 200:
			GameVeiw.LODING_NUM = 1;
			gameveiw.Init_Menu();
			break;
		case 210:
			GameVeiw.LODING_NUM = 2;
			gameveiw.Init_Menu();
			break;
		case 220:
			GameVeiw.LODING_NUM = 3;
			gameveiw.Init_Menu();
			break;
		case 230:
			GameVeiw.LODING_NUM = 4;
			gameveiw.Init_Menu();
			break;
		case 240:
			GameVeiw.LODING_NUM = 5;
			gameveiw.Init_Menu();
			break;
		case 250:
			GameVeiw.LODING_NUM = 6;
			gameveiw.Init_Menu();
			break;
		case 260:
			GameVeiw.LODING_NUM = 7;
			gameveiw.Init_Menu();
			break;

		case 320:
			release();
			// Teach false means the tutorial is not yet marked done. With Over_teach set, it
			// finishes setup and goes to level select; otherwise it goes to GAME_LOAD.
			if (GameData.Teach == false) {
				if (GameData.Over_teach == true) {
					GameVeiw.NOW_PLANE = 0;
					if (GameVeiw.isPlayMusic) {
						SoundManager.mp[0].pause();
						SoundManager.mp[3].start();
					}

					// The 商店 key records whether the shop flags were ever saved: on the first run
					// all four are stored as false and the key is set, and later runs load them.
					// The qianghua and isLoad blocks below follow the same pattern for upgrades,
					// and for money with 3 lives.
					if (!GameVeiw.configUtil.loadBoolean("商店")) {
						GameData.BUY_SHOP1 = false;
						GameData.BUY_SHOP2 = false;
						GameData.BUY_SHOP3 = false;
						GameData.BUY_SHOP4 = false;
						GameVeiw.configUtil.saveBoolean("百分百掉落",
								GameData.BUY_SHOP1);
						GameVeiw.configUtil.saveBoolean("双倍奖励",
								GameData.BUY_SHOP2);
						GameVeiw.configUtil.saveBoolean("幻象飞机",
								GameData.BUY_SHOP3);
						GameVeiw.configUtil.saveBoolean("终极幻象",
								GameData.BUY_SHOP4);
						GameVeiw.configUtil.saveBoolean("商店", true);
					} else {
						GameData.BUY_SHOP1 = GameVeiw.configUtil
								.loadBoolean("百分百掉落");
						GameData.BUY_SHOP2 = GameVeiw.configUtil
								.loadBoolean("双倍奖励");
						GameData.BUY_SHOP3 = GameVeiw.configUtil
								.loadBoolean("幻象飞机");
						GameData.BUY_SHOP4 = GameVeiw.configUtil
								.loadBoolean("终极幻象");

					}
					if (!GameVeiw.configUtil.loadBoolean("qianghua")) {
						GameData.Intensify[1] = 0;
						GameData.Intensify[2] = 0;
						GameData.Intensify[3] = 0;
						GameData.Intensify[4] = 0;
						GameVeiw.configUtil.saveInt("zidanweili",
								GameData.Intensify[1]);
						GameVeiw.configUtil.saveInt("ceyizidan",
								GameData.Intensify[2]);
						GameVeiw.configUtil.saveInt("jishenhujia",
								GameData.Intensify[3]);
						GameVeiw.configUtil.saveInt("jiguangdun",
								GameData.Intensify[4]);
						GameVeiw.configUtil.saveBoolean("qianghua", true);
					} else {
						GameData.Intensify[1] = GameVeiw.configUtil
								.loadInt("zidanweili");
						GameData.Intensify[2] = GameVeiw.configUtil
								.loadInt("ceyizidan");
						GameData.Intensify[3] = GameVeiw.configUtil
								.loadInt("jishenhujia");
						GameData.Intensify[4] = GameVeiw.configUtil
								.loadInt("jiguangdun");
					}
					if (!GameVeiw.configUtil.loadBoolean("isLoad")) {
						GameData.MONEY = 0;
						GameData.LIFE = 3;
						GameVeiw.configUtil.saveInt("money", GameData.MONEY);
						GameVeiw.configUtil.saveInt("剩余生命", GameData.LIFE);
						GameVeiw.configUtil.saveBoolean("isLoad", true);
					} else {
						GameData.MONEY = GameVeiw.configUtil
								.loadInt("money");
						GameData.LIFE = GameVeiw.configUtil.loadInt("剩余生命");
					}

					// Teach is saved as true so this setup runs once; later returns take the win
					// or loss branch.
					GameData.Teach = true;
					GameVeiw.configUtil
							.saveBoolean("游戏教学", GameData.Teach);
					boolean buy_levels = GameData.Buy[2];
					GameVeiw.BUY_LEVELS = false;
					GameVeiw.CANVASINDEX = GameVeiw.GAME_CHOSE_LEVELS;

				} else {
					GameVeiw.NOW_PLANE = 0;
					if (GameVeiw.isPlayMusic) {
						SoundManager.mp[0].pause();
						SoundManager.mp[3].start();
					}
					GameVeiw.CANVASINDEX = GameVeiw.GAME_LOAD; // 菜单界面
				}
			} else {
				if (Background.win) {

					// Advances progress only when the finished level is the newest unlocked one:
					// NOWLEVEL 2 with saved Level 3 sets NOWLEVEL to 3 and saves Level 4. The
					// saved Level stops growing at 6 and NOWLEVEL is capped at 5, while replaying
					// an older level just moves NOWLEVEL on by one.
					if (GameVeiw.NOWLEVEL + 1 == GameVeiw.configUtil
							.loadInt("Level")) { // 等于 进度
						GameVeiw.NOWLEVEL = GameVeiw.configUtil
								.loadInt("Level");
						if (GameVeiw.NOWLEVEL < 6) {
							GameVeiw.configUtil.saveInt("Level",
									GameVeiw.configUtil.loadInt("Level") + 1);
						}
						if (GameVeiw.NOWLEVEL >= 5) {
							GameVeiw.NOWLEVEL = 5;
						}
					} else {
						GameVeiw.NOWLEVEL++;
						if (GameVeiw.NOWLEVEL >= 5) {
							GameVeiw.NOWLEVEL = 5;
						}

					}
					GameVeiw.chose_levels.setLevel();
					GameVeiw.GUAN_NUM++;
					if (GameVeiw.GUAN_NUM >= 6) {
						GameVeiw.GUAN_NUM = 6;
					}
					if (GameVeiw.isPlayMusic) {
						SoundManager.mp[1].pause();
						SoundManager.mp[3].start();
					}

					// return_choselevels chooses between level select and the story screen; win is
					// cleared so the next return is not counted as another win.
					if (Background.return_choselevels) {

						GameVeiw.NOW_PLANE = 0;
						GameVeiw.CANVASINDEX = GameVeiw.GAME_CHOSE_LEVELS;
					} else {
						GameVeiw.CANVASINDEX = GameVeiw.GAME_STORY; // 关卡界面
					}
					Background.win = false;
					
				} else {
					if (GameVeiw.isPlayMusic) {
						SoundManager.mp[1].pause();
						SoundManager.mp[0].pause();
						SoundManager.mp[3].start();
					}
					GameVeiw.NOW_PLANE = 0;
					// After a loss, replaye picks the story screen over GAME_LOAD.
					if (Background.replaye == false) {
						GameVeiw.CANVASINDEX = GameVeiw.GAME_LOAD; // 主界面
					} else {

						GameVeiw.CANVASINDEX = GameVeiw.GAME_STORY; // 关卡
					}

				}
			}
			// Chose_plane's touch offsets are zeroed on every exit, whichever screen comes next.
			Chose_plane.touch_x1 = 0;
			Chose_plane.touchLengthX = 0;
			Chose_plane.touch_xx = 0;
			Background.cj_logo = false;
			Background.dj_logo = false;
			// MONEY, KONPC, LIFE, BS_NUM and JINTIAO are saved only once the tutorial is marked
			// done, so values from a tutorial run are not stored.
			if (GameData.Teach) {
				GameVeiw.configUtil.saveInt("money", GameData.MONEY);
				GameVeiw.configUtil.saveInt("杀敌个数", GameData.KONPC);
				GameVeiw.configUtil.saveInt("剩余生命", GameData.LIFE);
				GameVeiw.configUtil.saveInt("剩余必杀", GameData.BS_NUM);
				GameVeiw.configUtil.saveInt("jintiao", GameData.JINTIAO);
			}

			// Clearing these lets the next game start without a leftover win or loss state.
			GameVeiw.LODING_NUM = 0;
			GameVeiw.GAME_WIN = false;
			GameVeiw.GAME_LOST = false;
			break;

		}

	}

	public void release() {

		if (im != null) {
			im = null;
		}
	}

}
