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
			if (Wertvorrat.Teach == false) {
				if (Wertvorrat.Over_teach == true) {
					GameVeiw.NOW_PLANE = 0;
					if (GameVeiw.isPlayMusic) {
						SoundManager.mp[0].pause();
						SoundManager.mp[3].start();
					}

					if (!GameVeiw.configUtil.loadBoolean("商店")) {
						Wertvorrat.BUY_SHOP1 = false;
						Wertvorrat.BUY_SHOP2 = false;
						Wertvorrat.BUY_SHOP3 = false;
						Wertvorrat.BUY_SHOP4 = false;
						GameVeiw.configUtil.saveBoolean("百分百掉落",
								Wertvorrat.BUY_SHOP1);
						GameVeiw.configUtil.saveBoolean("双倍奖励",
								Wertvorrat.BUY_SHOP2);
						GameVeiw.configUtil.saveBoolean("幻象飞机",
								Wertvorrat.BUY_SHOP3);
						GameVeiw.configUtil.saveBoolean("终极幻象",
								Wertvorrat.BUY_SHOP4);
						GameVeiw.configUtil.saveBoolean("商店", true);
					} else {
						Wertvorrat.BUY_SHOP1 = GameVeiw.configUtil
								.loadBoolean("百分百掉落");
						Wertvorrat.BUY_SHOP2 = GameVeiw.configUtil
								.loadBoolean("双倍奖励");
						Wertvorrat.BUY_SHOP3 = GameVeiw.configUtil
								.loadBoolean("幻象飞机");
						Wertvorrat.BUY_SHOP4 = GameVeiw.configUtil
								.loadBoolean("终极幻象");

					}
					if (!GameVeiw.configUtil.loadBoolean("qianghua")) {
						Wertvorrat.Intensify[1] = 0;
						Wertvorrat.Intensify[2] = 0;
						Wertvorrat.Intensify[3] = 0;
						Wertvorrat.Intensify[4] = 0;
						GameVeiw.configUtil.saveInt("zidanweili",
								Wertvorrat.Intensify[1]);
						GameVeiw.configUtil.saveInt("ceyizidan",
								Wertvorrat.Intensify[2]);
						GameVeiw.configUtil.saveInt("jishenhujia",
								Wertvorrat.Intensify[3]);
						GameVeiw.configUtil.saveInt("jiguangdun",
								Wertvorrat.Intensify[4]);
						GameVeiw.configUtil.saveBoolean("qianghua", true);
					} else {
						Wertvorrat.Intensify[1] = GameVeiw.configUtil
								.loadInt("zidanweili");
						Wertvorrat.Intensify[2] = GameVeiw.configUtil
								.loadInt("ceyizidan");
						Wertvorrat.Intensify[3] = GameVeiw.configUtil
								.loadInt("jishenhujia");
						Wertvorrat.Intensify[4] = GameVeiw.configUtil
								.loadInt("jiguangdun");
					}
					if (!GameVeiw.configUtil.loadBoolean("isLoad")) {
						Wertvorrat.MONEY = 0;
						Wertvorrat.LIFE = 3;
						GameVeiw.configUtil.saveInt("money", Wertvorrat.MONEY);
						GameVeiw.configUtil.saveInt("剩余生命", Wertvorrat.LIFE);
						GameVeiw.configUtil.saveBoolean("isLoad", true);
					} else {
						Wertvorrat.MONEY = GameVeiw.configUtil
								.loadInt("money");
						Wertvorrat.LIFE = GameVeiw.configUtil.loadInt("剩余生命");
					}

					Wertvorrat.Teach = true;
					GameVeiw.configUtil
							.saveBoolean("游戏教学", Wertvorrat.Teach);
					boolean buy_levels = Wertvorrat.Buy[2];
					GameVeiw.BUY_LEVELS = false;
					GameVeiw.CANVASINDEX = 19;

				} else {
					GameVeiw.NOW_PLANE = 0;
					if (GameVeiw.isPlayMusic) {
						SoundManager.mp[0].pause();
						SoundManager.mp[3].start();
					}
					GameVeiw.CANVASINDEX = 1; // 菜单界面
				}
			} else {
				if (Background.win) {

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
					GameVeiw.elreVo.setLevel();
					GameVeiw.GUAN_NUM++;
					if (GameVeiw.GUAN_NUM >= 6) {
						GameVeiw.GUAN_NUM = 6;
					}
					if (GameVeiw.isPlayMusic) {
						SoundManager.mp[1].pause();
						SoundManager.mp[3].start();
					}

					if (Background.return_choselevels) {

						GameVeiw.NOW_PLANE = 0;
						GameVeiw.CANVASINDEX = 19;
					} else {
						GameVeiw.CANVASINDEX = 17; // 关卡界面
					}
					Background.win = false;
					
				} else {
					if (GameVeiw.isPlayMusic) {
						SoundManager.mp[1].pause();
						SoundManager.mp[0].pause();
						SoundManager.mp[3].start();
					}
					GameVeiw.NOW_PLANE = 0;
					if (Background.replaye == false) {
						GameVeiw.CANVASINDEX = 1; // 主界面
					} else {

						GameVeiw.CANVASINDEX = 17; // 关卡
					}

				}
			}
			Chose_plane.touch_y1 = 0;
			Chose_plane.touchLengthY = 0;
			Chose_plane.touch_yy = 0;
			Background.cj_logo = false;
			Background.dj_logo = false;
			if (Wertvorrat.Teach) {
				GameVeiw.configUtil.saveInt("money", Wertvorrat.MONEY);
				GameVeiw.configUtil.saveInt("杀敌个数", Wertvorrat.KONPC);
				GameVeiw.configUtil.saveInt("剩余生命", Wertvorrat.LIFE);
				GameVeiw.configUtil.saveInt("剩余必杀", Wertvorrat.BS_NUM);
				GameVeiw.configUtil.saveInt("jintiao", Wertvorrat.JINTIAO);
			}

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
