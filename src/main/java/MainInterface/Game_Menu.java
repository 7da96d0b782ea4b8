package MainInterface;

import Tools.ImageTools;
import Tools.Tools_2;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.galtara.mm.GameActivity;
import com.galtara.mm.GameVeiw;
import com.galtara.mm.SoundManager;
import com.galtara.mm.Wertvorrat;

public class Game_Menu {

	Bitmap[] payImages;
	Bitmap background;
	Bitmap[] images;

	public static boolean IS_LingJiang = false;

	int frameTimer;
	int frameIndex;

	public void Init() {
		if (background == null) {
			background = ImageTools.readBitMap_name_jpg("Game_menu/menu_bj");
		}
		if (images == null) {
			images = new Bitmap[5];
			images[0] = ImageTools.readBitMap_name("Game_menu/lingjiang");
			images[1] = ImageTools.readBitMap_name("Game_menu/xuanzhong");
			images[2] = ImageTools.readBitMap_name("Game_menu/yilingqu");
		}
		if (payImages == null) {
			payImages = new Bitmap[5];
			payImages[0] = ImageTools.readBitMap_name("Game_menu/pay_1");
			payImages[1] = ImageTools.readBitMap_name("Game_menu/pay_2");
			payImages[2] = ImageTools.readBitMap_name("Game_menu/pay_3");
			payImages[3] = ImageTools.readBitMap_name("Game_menu/pay_4");
			payImages[4] = ImageTools.readBitMap_name("Game_menu/pay_5");
		}
	}

	public void render(Canvas canvas, Paint paint) {
		canvas.drawBitmap(background, 0, 0, paint);

		canvas.drawBitmap(payImages[frameIndex], 176, 650, paint);

		if (IS_LingJiang) {
			canvas.drawBitmap(images[0], 0, 0, paint);

			for (int i = 0; i < 7; i++) {
				if (Wertvorrat.Jiang[i]) {
					canvas.drawBitmap(images[2], 52, i * 57 + 179, paint);
				}
			}
			canvas.drawBitmap(images[1], 52, Wertvorrat.NOW_DAY * 58 + 180, paint);

		}

	}

	public void update() {
		frameTimer++;
		if (frameTimer > 2) {
			frameIndex++;
			if (frameIndex > 4) {
				frameIndex = 0;
			}
			frameTimer = 0;
		}
	}

	public void TochDown(float _x, float _y) {

	}

	public void TochUp(float _x, float _y, GameVeiw gameVeiw) {
		if (IS_LingJiang == false) {
			if (Tools_2.onChick(176, 650, 129, 52, _x, _y)) {
				if (GameVeiw.isPlayMusic) {
					SoundManager.player(7);
				}
				GameVeiw.CANVAS_PAY = 0;
				GameVeiw.CANVASINDEX = 7;
			}

			if (Tools_2.onChick(82, 0, 67, 80, _x, _y)) {
				if (GameVeiw.isPlayMusic) {
					SoundManager.player(7);
				}
				new AlertDialog.Builder(GameVeiw.context).setTitle("是否退出游戏？")
						.setMessage("是否退出？")

						.setNegativeButton("否", new DialogInterface.OnClickListener() {// 设置取消按钮
									public void onClick(
											DialogInterface dialog, int which) {
									}
								})
						.setNeutralButton("是",
								new DialogInterface.OnClickListener() {// 设置退出按钮
									public void onClick(
											DialogInterface dialog, int which) {
										GameVeiw.CANVASINDEX = 42;
									}
								}).show();// 在按键响应事件中显示此对话框

			}

			if (Tools_2.onChick(185, 465, 110, 120, _x, _y)) {
				if (GameVeiw.isPlayMusic) {
					SoundManager.player(7);
				}
				if (Wertvorrat.Teach == false) {
					gameVeiw.story.Init();
					GameVeiw.CANVASINDEX = 17;
				} else {
					GameVeiw.CANVASINDEX = 19;
				}
			}

			if (Tools_2.onChick(390, 710, 80, 80, _x, _y)) {
				if (GameVeiw.isPlayMusic) {
					SoundManager.player(7);
				}
				GameVeiw.CANVASINDEX = 18;
			}

			if (Tools_2.onChick(3, 715, 79, 80, _x, _y)) {
				if (GameVeiw.isPlayMusic) {
					SoundManager.player(7);
				}
				GameVeiw.CANVASINDEX = 5;
			}

			if (Tools_2.onChick(8, 0, 68, 79, _x, _y)) {
				if (GameVeiw.isPlayMusic) {
					SoundManager.player(7);
				}
				GameVeiw.CANVASINDEX = 4;
			}

			if (Tools_2.onChick(338, 3, 56, 86, _x, _y)) {
				if (GameVeiw.isPlayMusic) {
					SoundManager.player(7);
				}
				GameVeiw.CANVASINDEX = 3;
			}

			if (Tools_2.onChick(414, 0, 56, 86, _x, _y)) {
				if (GameVeiw.isPlayMusic) {
					SoundManager.player(7);
				}
				GameVeiw.CANVASINDEX = 2;
			}
		} else {
			if (Tools_2.onChick(169, 596, 142, 47, _x, _y)) {
				if (GameVeiw.isPlayMusic) {
					SoundManager.player(7);
				}

				switch (Wertvorrat.NOW_DAY) {
				case 0:
					Wertvorrat.MONEY += 100;
					GameVeiw.configUtil.saveInt("money", Wertvorrat.MONEY);
					break;
				case 1:
					Wertvorrat.MONEY += 200;
					GameVeiw.configUtil.saveInt("money", Wertvorrat.MONEY);
					break;
				case 2:
					Wertvorrat.MONEY += 300;
					GameVeiw.configUtil.saveInt("money", Wertvorrat.MONEY);
					Wertvorrat.BS_NUM += 2;
					break;
				case 3:
					Wertvorrat.MONEY += 500;
					GameVeiw.configUtil.saveInt("money", Wertvorrat.MONEY);
					break;
				case 4:
					Wertvorrat.LIFE += 2;
					Wertvorrat.MONEY += 800;
					GameVeiw.configUtil.saveInt("money", Wertvorrat.MONEY);
					break;
				case 5:
					Wertvorrat.MONEY += 1000;
					GameVeiw.configUtil.saveInt("money", Wertvorrat.MONEY);
					break;
				case 6:
					Wertvorrat.JINTIAO += 5;
					GameVeiw.configUtil.saveInt("jintiao", Wertvorrat.JINTIAO);
					Wertvorrat.CHOUJIANG_NUM += 2;
					GameVeiw.configUtil.saveInt("抽奖次数", Wertvorrat.CHOUJIANG_NUM);
					break;
				default:
					break;
				}

				IS_LingJiang = false;
				Wertvorrat.Jiang[Wertvorrat.NOW_DAY] = true;

				GameVeiw.configUtil.saveBoolean("第" + (Wertvorrat.NOW_DAY + 1) + "天",
						true);
				Wertvorrat.NOW_DAY++;

				if (Wertvorrat.NOW_DAY > 6) {
					for (int i = 0; i < Wertvorrat.Jiang.length; i++) {
						Wertvorrat.Jiang[i] = false;
					}
					Wertvorrat.YEAR_MONTH_DAY[0] = GameActivity.YEAR_MONTH_DAY[0];
					Wertvorrat.YEAR_MONTH_DAY[1] = GameActivity.YEAR_MONTH_DAY[1];
					Wertvorrat.YEAR_MONTH_DAY[2] = GameActivity.YEAR_MONTH_DAY[2];
					Wertvorrat.NOW_DAY = 0;

					GameVeiw.configUtil.saveBoolean("第1天", Wertvorrat.Jiang[0]);
					GameVeiw.configUtil.saveBoolean("第2天", Wertvorrat.Jiang[1]);
					GameVeiw.configUtil.saveBoolean("第3天", Wertvorrat.Jiang[2]);
					GameVeiw.configUtil.saveBoolean("第4天", Wertvorrat.Jiang[3]);
					GameVeiw.configUtil.saveBoolean("第5天", Wertvorrat.Jiang[4]);
					GameVeiw.configUtil.saveBoolean("第6天", Wertvorrat.Jiang[5]);
					GameVeiw.configUtil.saveBoolean("第7天", Wertvorrat.Jiang[6]);

					GameVeiw.configUtil.saveInt("年", Wertvorrat.YEAR_MONTH_DAY[0]);
					GameVeiw.configUtil.saveInt("月", Wertvorrat.YEAR_MONTH_DAY[1]);
					GameVeiw.configUtil.saveInt("日", Wertvorrat.YEAR_MONTH_DAY[2]);
					GameVeiw.configUtil.saveInt("当前天", Wertvorrat.NOW_DAY);
				}

				GameVeiw.configUtil.saveInt("当前天", Wertvorrat.NOW_DAY);
				System.out.println("day = " + Wertvorrat.NOW_DAY);
				Wertvorrat.YEAR_MONTH_DAY[0] = GameActivity.YEAR_MONTH_DAY[0];
				Wertvorrat.YEAR_MONTH_DAY[1] = GameActivity.YEAR_MONTH_DAY[1];
				Wertvorrat.YEAR_MONTH_DAY[2] = GameActivity.YEAR_MONTH_DAY[2];

				GameVeiw.configUtil.saveInt("年", Wertvorrat.YEAR_MONTH_DAY[0]);
				GameVeiw.configUtil.saveInt("月", Wertvorrat.YEAR_MONTH_DAY[1]);
				GameVeiw.configUtil.saveInt("日", Wertvorrat.YEAR_MONTH_DAY[2]);
			}
		}
	}

	public void release() {
		if (background != null) {
			background = null;
		}
		if (images != null) {
			images = null;
		}
	}

}
