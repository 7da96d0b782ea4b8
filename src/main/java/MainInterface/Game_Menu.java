/*
 * Runs the main menu screen: it draws a background, a five-frame animated pay button and, when the
 * static IS_LingJiang flag is set, a seven-day reward overlay. Init loads the bitmaps, update
 * advances the button animation once per tick, and render draws from whatever Init loaded, so Init
 * must run before render. TochUp sends each tap one of two ways. With the overlay off, hit
 * rectangles set GameVeiw.CANVASINDEX to another screen or open a quit dialog. With it on, one
 * rectangle grants the reward for GameData.NOW_DAY and saves progress through GameVeiw.configUtil.
 */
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
import com.galtara.mm.GameData;

public class Game_Menu {

	/**
	 * Animation frames of the pay button, chosen by frameIndex in the range 0 to 4.
	 */
	Bitmap[] payImages;
	Bitmap background;
	Bitmap[] images;

	/**
	 * Static, so other screens can open the reward overlay; TochUp clears it after a reward is
	 * claimed.
	 */
	public static boolean IS_LingJiang = false;

	int frameTimer;
	int frameIndex;

	/**
	 * The null checks keep repeated calls from reloading bitmaps, while still reloading any array
	 * that release set to null.
	 */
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

		// Drawn at the same origin (176, 650) that TochUp uses for the pay hit rectangle.
		canvas.drawBitmap(payImages[frameIndex], 176, 650, paint);

		if (IS_LingJiang) {
			canvas.drawBitmap(images[0], 0, 0, paint);

			// Marks each of the seven days already claimed; row i sits at y = i * 57 + 179, so day
			// 2 is at 293.
			for (int i = 0; i < 7; i++) {
				if (GameData.Jiang[i]) {
					canvas.drawBitmap(images[2], 52, i * 57 + 179, paint);
				}
			}
			// The selector uses a 58-pixel step from 180, so NOW_DAY 2 puts it at y = 296.
			canvas.drawBitmap(images[1], 52, GameData.NOW_DAY * 58 + 180, paint);

		}

	}

	/**
	 * frameIndex advances only when frameTimer exceeds 2, so each frame shows for three calls and
	 * the loop 0 to 4 takes fifteen calls.
	 */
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

	/**
	 * Only taps on release are handled, and each menu button plays sound 7 first when music is
	 * enabled.
	 */
	public void TochUp(float _x, float _y, GameVeiw gameVeiw) {
		if (IS_LingJiang == false) {
			if (Tools_2.onChick(176, 650, 129, 52, _x, _y)) {
				if (GameVeiw.isPlayMusic) {
					SoundManager.player(7);
				}
				GameVeiw.CANVAS_PAY = 0;
				GameVeiw.CANVASINDEX = GameVeiw.GAME_PAY_CANVAS;
			}

			if (Tools_2.onChick(82, 0, 67, 80, _x, _y)) {
				if (GameVeiw.isPlayMusic) {
					SoundManager.player(7);
				}
				// The dialog only changes CANVASINDEX to GAME_QUIT; the game loop acts on that
				// value after the dialog closes.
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
										GameVeiw.CANVASINDEX = GameVeiw.GAME_QUIT;
									}
								}).show();// 在按键响应事件中显示此对话框

			}

			if (Tools_2.onChick(185, 465, 110, 120, _x, _y)) {
				if (GameVeiw.isPlayMusic) {
					SoundManager.player(7);
				}
				// Until GameData.Teach is set, the start button runs the story, and story.Init is
				// called before the screen switch so it is ready on the next frame.
				if (GameData.Teach == false) {
					gameVeiw.story.Init();
					GameVeiw.CANVASINDEX = GameVeiw.GAME_STORY;
				} else {
					GameVeiw.CANVASINDEX = GameVeiw.GAME_CHOSE_LEVELS;
				}
			}

			if (Tools_2.onChick(390, 710, 80, 80, _x, _y)) {
				if (GameVeiw.isPlayMusic) {
					SoundManager.player(7);
				}
				GameVeiw.CANVASINDEX = GameVeiw.GAME_QH;
			}

			if (Tools_2.onChick(3, 715, 79, 80, _x, _y)) {
				if (GameVeiw.isPlayMusic) {
					SoundManager.player(7);
				}
				GameVeiw.CANVASINDEX = GameVeiw.GAME_LIST;
			}

			if (Tools_2.onChick(8, 0, 68, 79, _x, _y)) {
				if (GameVeiw.isPlayMusic) {
					SoundManager.player(7);
				}
				GameVeiw.CANVASINDEX = GameVeiw.GAME_SET;
			}

			if (Tools_2.onChick(338, 3, 56, 86, _x, _y)) {
				if (GameVeiw.isPlayMusic) {
					SoundManager.player(7);
				}
				GameVeiw.CANVASINDEX = GameVeiw.GAME_ABOUT;
			}

			if (Tools_2.onChick(414, 0, 56, 86, _x, _y)) {
				if (GameVeiw.isPlayMusic) {
					SoundManager.player(7);
				}
				GameVeiw.CANVASINDEX = GameVeiw.GAME_HELP;
			}
		} else {
			// While the overlay is open, the menu buttons are ignored and only this claim button
			// responds.
			if (Tools_2.onChick(169, 596, 142, 47, _x, _y)) {
				if (GameVeiw.isPlayMusic) {
					SoundManager.player(7);
				}

				// Each day index gives a fixed reward: for example day 2 adds 300 money and 2 to
				// BS_NUM, and day 6 adds 5 JINTIAO and 2 draws.
				switch (GameData.NOW_DAY) {
				case 0:
					GameData.MONEY += 100;
					GameVeiw.configUtil.saveInt("money", GameData.MONEY);
					break;
				case 1:
					GameData.MONEY += 200;
					GameVeiw.configUtil.saveInt("money", GameData.MONEY);
					break;
				case 2:
					GameData.MONEY += 300;
					GameVeiw.configUtil.saveInt("money", GameData.MONEY);
					GameData.BS_NUM += 2;
					break;
				case 3:
					GameData.MONEY += 500;
					GameVeiw.configUtil.saveInt("money", GameData.MONEY);
					break;
				case 4:
					GameData.LIFE += 2;
					GameData.MONEY += 800;
					GameVeiw.configUtil.saveInt("money", GameData.MONEY);
					break;
				case 5:
					GameData.MONEY += 1000;
					GameVeiw.configUtil.saveInt("money", GameData.MONEY);
					break;
				case 6:
					GameData.JINTIAO += 5;
					GameVeiw.configUtil.saveInt("jintiao", GameData.JINTIAO);
					GameData.CHOUJIANG_NUM += 2;
					GameVeiw.configUtil.saveInt("抽奖次数", GameData.CHOUJIANG_NUM);
					break;
				default:
					break;
				}

				IS_LingJiang = false;
				// The claimed flag is stored under a day key numbered from 1, so index 0 is saved
				// as the first day.
				GameData.Jiang[GameData.NOW_DAY] = true;

				GameVeiw.configUtil.saveBoolean("第" + (GameData.NOW_DAY + 1) + "天",
						true);
				GameData.NOW_DAY++;

				// After the seventh claim NOW_DAY becomes 7, which triggers a reset: all flags are
				// cleared, the day goes back to 0 and the current date from GameActivity is saved.
				if (GameData.NOW_DAY > 6) {
					for (int i = 0; i < GameData.Jiang.length; i++) {
						GameData.Jiang[i] = false;
					}
					GameData.YEAR_MONTH_DAY[0] = GameActivity.YEAR_MONTH_DAY[0];
					GameData.YEAR_MONTH_DAY[1] = GameActivity.YEAR_MONTH_DAY[1];
					GameData.YEAR_MONTH_DAY[2] = GameActivity.YEAR_MONTH_DAY[2];
					GameData.NOW_DAY = 0;

					GameVeiw.configUtil.saveBoolean("第1天", GameData.Jiang[0]);
					GameVeiw.configUtil.saveBoolean("第2天", GameData.Jiang[1]);
					GameVeiw.configUtil.saveBoolean("第3天", GameData.Jiang[2]);
					GameVeiw.configUtil.saveBoolean("第4天", GameData.Jiang[3]);
					GameVeiw.configUtil.saveBoolean("第5天", GameData.Jiang[4]);
					GameVeiw.configUtil.saveBoolean("第6天", GameData.Jiang[5]);
					GameVeiw.configUtil.saveBoolean("第7天", GameData.Jiang[6]);

					GameVeiw.configUtil.saveInt("年", GameData.YEAR_MONTH_DAY[0]);
					GameVeiw.configUtil.saveInt("月", GameData.YEAR_MONTH_DAY[1]);
					GameVeiw.configUtil.saveInt("日", GameData.YEAR_MONTH_DAY[2]);
					GameVeiw.configUtil.saveInt("当前天", GameData.NOW_DAY);
				}

				// Saves the new day and today's date after every claim, so a claim on day 0 leaves
				// NOW_DAY as 1 in storage.
				GameVeiw.configUtil.saveInt("当前天", GameData.NOW_DAY);
				System.out.println("day = " + GameData.NOW_DAY);
				GameData.YEAR_MONTH_DAY[0] = GameActivity.YEAR_MONTH_DAY[0];
				GameData.YEAR_MONTH_DAY[1] = GameActivity.YEAR_MONTH_DAY[1];
				GameData.YEAR_MONTH_DAY[2] = GameActivity.YEAR_MONTH_DAY[2];

				GameVeiw.configUtil.saveInt("年", GameData.YEAR_MONTH_DAY[0]);
				GameVeiw.configUtil.saveInt("月", GameData.YEAR_MONTH_DAY[1]);
				GameVeiw.configUtil.saveInt("日", GameData.YEAR_MONTH_DAY[2]);
			}
		}
	}

	/**
	 * Drops the references so that a later Init reloads these bitmaps.
	 */
	public void release() {
		if (background != null) {
			background = null;
		}
		if (images != null) {
			images = null;
		}
	}

}
