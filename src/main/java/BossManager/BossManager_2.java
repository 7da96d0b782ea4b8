/*
 * Runs the boss phase of a level: Init loads the shared bitmaps and resets the static flags,
 * upDate is called each tick, and render draws bosses, health bar, warning and explosion. The
 * phase advances through flags in order: SHOWBOSS starts the blinking warning, BOSS_COMEING lets
 * ZL or teach_ZL spawn one boss at creat_time 50, and BOSS_DIE runs the explosion until
 * player_move marks its end. Along the way upDate moves bosses, applies contact damage and the
 * player's special attack. With GameData.Teach false, boss 6 and the teaching timers are used
 * instead of the level's boss.
 */
package BossManager;

import Game_Background.Background;

import Player.Player_2;

import Tools.ImageTools;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.galtara.mm.GameActivity;
import com.galtara.mm.GameVeiw;
import com.galtara.mm.SoundManager;
import com.galtara.mm.GameData;

import java.util.Random;

/**
 * 游戏中出现的BOSS管理类
 */
public class BossManager_2 {
	/**
	 * Static, so it is shared by every instance and created once in Init; ten slots, filled from
	 * the front by create, where a null slot means empty.
	 */
	public static Boss[] Boss;
	Random ran = new Random();
	int boss_time;// BOSS出现速度控制
	int die;// Boss死亡闪烁次数
	int die_time;// Boss死亡动态时间
	Bitmap boss;// BOSS的图片
	public static int LITTLEBOSS_NUM;// 小怪出现的数量
	public static boolean BOSS_COME;// BOSS出现
	public static boolean BOSS_COMEING;// BOSS出现中
	public static boolean BOSS_DIE;// BOSS死亡
	public static float boss_x;// BOSS死亡X轴坐标
	public static float boss_y;// BOSS死亡Y轴坐标
	int die_fi;// BOSS死亡动画帧
	boolean warn;// 警告
	public static boolean SHOWBOSS;// 显示BOSS
	public static boolean showboss;// 开启BOSS显示
	int timer;// 时间
	int show_num;// 显示
	int creat_time;// 产生时间
	int temp;// 临时值
	public static boolean BJ_JIASU;// 背景加速
	public static boolean player_move;// 玩家移动
	public static boolean teach_plane;// 引导过程的飞机
	public static boolean teach;// 是否引动结束
	int temp_teach;// 是否教学临时值

	Bitmap[] boss_die;// BOSS死亡图片
	Bitmap[] show;// 显示的图片
	Bitmap[] Life;// Boss的血条
	Bitmap[] boss_head;// Boss的头像

	public void Init() {
		if (Boss == null) {// 初始化BOSS
			Boss = new Boss[10];
		}
		if (boss_die == null) { // 初始化Boss死亡的动画
			boss_die = new Bitmap[11];
			boss_die[0] = ImageTools.readBitMap_name("tx/boss_die1");
			boss_die[1] = ImageTools.readBitMap_name("tx/boss_die2");
			boss_die[2] = ImageTools.readBitMap_name("tx/boss_die3");
			boss_die[3] = ImageTools.readBitMap_name("tx/boss_die4");
			boss_die[4] = ImageTools.readBitMap_name("tx/boss_die5");
			boss_die[5] = ImageTools.readBitMap_name("tx/boss_die6");
			boss_die[6] = ImageTools.readBitMap_name("tx/boss_die7");
			boss_die[7] = ImageTools.readBitMap_name("tx/boss_die8");
			boss_die[8] = ImageTools.readBitMap_name("tx/boss_die9");
			boss_die[9] = ImageTools.readBitMap_name("tx/boss_die10");
			boss_die[10] = ImageTools.readBitMap_name("tx/boss_die11");

		}
		// Loaded only while null, so a level change needs release() first or the previous image
		// stays; a GUAN_NUM outside 1 to 6 leaves it null and create then hands null to the boss.
		if (boss == null) {// 初始化
			if (!GameData.Teach) {
				boss = ImageTools.readBitMap_name("boss/boss6_1");
			} else {
				switch (GameVeiw.GUAN_NUM) {// 通过关卡号，初始化不同的BOSS
				case 1:
					boss = ImageTools.readBitMap_name("boss/boss1_1");
					break;
				case 2:
					boss = ImageTools.readBitMap_name("boss/boss3_1");
					break;
				case 3:
					boss = ImageTools.readBitMap_name("boss/boss2_1");
					break;
				case 4:
					boss = ImageTools.readBitMap_name("boss/boss4_1");
					break;
				case 5:
					boss = ImageTools.readBitMap_name("boss/boss5_1");
					break;
				case 6:
					boss = ImageTools.readBitMap_name("boss/boss6_1");
					break;

				default:
					break;
				}
			}
		}
		if (show == null) {// 初始化BOSS出现时的警告
			show = new Bitmap[3];
			show[0] = ImageTools.readBitMap_name("boss/showBoss");
			show[1] = ImageTools.readBitMap_name("boss/warn_hong");
			show[2] = ImageTools.readBitMap_name("boss/warn_hong1");
		}

		if (Life == null) {// 初始化BOSS血条
			Life = new Bitmap[2];
			Life[0] = ImageTools.readBitMap_name("boss/boss_life");
			Life[1] = ImageTools.readBitMap_name("boss/boss_life1");
		}
		if (boss_head == null) {// 初始化BOSS头像
			boss_head = new Bitmap[8];
			boss_head[0] = ImageTools.readBitMap_name("boss/head1");
			boss_head[1] = ImageTools.readBitMap_name("boss/head3");
			boss_head[2] = ImageTools.readBitMap_name("boss/head2");
			boss_head[3] = ImageTools.readBitMap_name("boss/head4");
			boss_head[4] = ImageTools.readBitMap_name("boss/head5");
			boss_head[5] = ImageTools.readBitMap_name("boss/head6");
			boss_head[6] = ImageTools.readBitMap_name("boss/head7");
			boss_head[7] = ImageTools.readBitMap_name("boss/head8");
		}

		// Resets every per-phase counter and flag, so a new phase starts with no warning, no boss
		// and creat_time 0, which lets ZL spawn again.
		teach();
		player_move = false;// 设置为false
		LITTLEBOSS_NUM = 0;// 设置为0
		BOSS_COMEING = false;// 设置为false
		BOSS_DIE = false;// 设置为false
		die_time = 0;// 设置为0
		SHOWBOSS = false;// 设置为false
		showboss = false;// 设置为false
		BJ_JIASU = false;// 设置为false
		timer = 0;// 设置为0
		show_num = 0;// 设置为0
		creat_time = 0;// 设置为0
		warn = false;// 设置为false
		die = 0;// 设置为0
		die_fi = 0;// 设置为0
		boss_y = 0;// 设置为0
		boss_x = 0;// 设置为0
		BOSS_COME = false;// 设置为false
		boss_time = 0;// 设置为0

	}

	public static void teach() {
		teach_plane = false;
		teach = false;
	}

	/**
	 * @param canvas
	 * @param paint
	 *            画笔类
	 */
	public void render(Canvas canvas, Paint paint, GameVeiw vw) {
		int i;
		for (i = 0; i < Boss.length; i++) {// 遍历Boss

			if (Boss[i] != null) {
				Boss[i].render(canvas, paint);// 渲染
				// Bar and head appear only after the warning ends; boss_head holds eight images,
				// so GameVeiw.NOWLEVEL must be 0 to 7.
				if (BOSS_COMEING) {
					// 画血条和画头像
					ImageTools
							.paintImage1(canvas, Life[1], 143, 36, 0, 0,
									Boss[i].life, 9, paint);
					canvas.drawBitmap(Life[0], 110, 7, paint);
					canvas.drawBitmap(boss_head[GameVeiw.NOWLEVEL], 353, 13, paint);
				}
			}

		}

		// 画警告
		if (SHOWBOSS) {
			// showboss flips on and off in upDate, so the warning blinks while SHOWBOSS stays set.
			if (showboss) {
				canvas.drawBitmap(show[1], 0, 0, paint);

				canvas.drawBitmap(show[0], 0, 100, paint);
				canvas.drawBitmap(show[2], 0, 531, paint);

			}
		}

		if (BOSS_DIE) {// BOSS死亡渲染
			for (i = 0; i < vw.nzdManager.nzd.length; i++) {
				if (vw.nzdManager.nzd[i] != null) {
					vw.nzdManager.nzd[i] = null;
				}
			}
			// Once the second pass of the animation sets player_move, the explosion is no longer
			// drawn; until then enemy bullets are wiped on every frame.
			if (!player_move) {
				canvas.drawBitmap(boss_die[die_fi],
						boss_x - boss_die[die_fi].getWidth() / 2, boss_y
								- boss_die[die_fi].getHeight() / 2, paint);
			} else {
				return;
			}
		}
	}

	/**
	 * 更新BOSS的逻辑
	 * 
	 * @param vw
	 */
	public void upDate(GameVeiw vw) {

		// After the teaching boss is gone, the 50th update with no boss hands the player to state
		// 4; temp is never reset here, so this fires once per instance.
		if (Isnull() && teach) {
			temp++;
			if (temp == 50) {
				Player_2.teach_twoplane = true;
				Player_2.state = 4;
			}

		}
		if (teach_plane) {
			temp_teach++;
			// temp_teach is zeroed when teach_ZL spawns, so these steps fire 500 and 700 updates
			// after the teaching boss appears, each pausing the game through isRUN.
			switch (temp_teach) {
			case 500:
				GameVeiw.teach_twoplane = true;
				GameVeiw.isRUN = false;
				break;
			case 700:
				GameVeiw.teach_threeplane = true;
				GameVeiw.isRUN = false;
				break;
			}
		}

		if (BOSS_COME && GameData.Teach) {
			boss_time++;
			if (boss_time == 300) {
				BJ_JIASU = true;
			}
		}
		// Advances one of the 11 explosion frames every third update; die counts full passes and
		// at 2 the animation stops and sets player_move, so it lasts 2 × 11 × 3 = 66 updates.
		if (BOSS_DIE) {
			die_time++;
			if (die_time > 2) {
				die_fi++;
				if (die_fi >= boss_die.length) {
					die_fi = 0;
					die++;
					if (die > 1) {
						die_fi = 0;
						die_time = 0;
						player_move = true;
					}
				}
				die_time = 0;
			}
		}

		// showboss flips every 11 updates and each turn-on plays sound 4 if music is on; after the
		// sixth showing (show_num has reached 5) the warning ends and BOSS_COMEING starts the
		// spawn countdown.
		if (SHOWBOSS) {
			if (GameData.Teach) {
				if (!showboss) {
					timer++;

					if (timer > 10) {
						if (GameVeiw.isPlayMusic) {
							SoundManager.player(4);

						}
						showboss = true;
						timer = 0;
					}
				} else {
					timer++;

					if (timer > 10) {
						if (show_num < 5) {
							showboss = false;
							show_num++;
							timer = 0;
						} else {
							SHOWBOSS = false;
							showboss = false;
							BOSS_COMEING = true;
							timer = 0;
							show_num = 0;
						}
					}
				}
			} else {
				if (showboss) {
					SHOWBOSS = false;
					showboss = false;
					BOSS_COMEING = true;
				}

			}
		}

		// Both spawners count creat_time and act only when it equals exactly 50, so one boss
		// spawns per Init.
		if (BOSS_COMEING && !GameVeiw.isPaush) {

			if (!GameData.Teach) {
				teach_ZL();
			} else {
				ZL();
			}
		}

		int i;

		for (i = 0; i < Boss.length; i++) {// 遍历BOSS

			if (Boss[i] != null) {
				Boss[i].upDate(vw);// 更新BOSS
				// A boss that reaches KF_SH or lower is dropped without the death sequence.
				if (Boss[i].y >= GameVeiw.KF_SH) {
					Boss[i] = null;
				}
				if (Boss[i] != null) {

					// Contact damage applies only while the player is alive (state not 3) and
					// fully opaque, and only when GameData.Teach is true.
					if (Player_2.state != 3
							&& Player_2.touming == 255) {
						if (GameData.Teach) {

							// Overlap test: on each axis it compares Boss.y+Boss.h with
							// Player_2.y+Player_2.h (likewise x with w) against half the summed h
							// or w.
							if (Math.abs(Boss[i].y - Player_2.y
									- Player_2.h + Boss[i].h) < (Boss[i].h + Player_2.h) / 2
									&& Math.abs(Boss[i].x - Player_2.x
											- Player_2.w + Boss[i].w) < (Boss[i].w + Player_2.w) / 2) {
								// A shield takes the hit as 5 shield life; the break ends the boss
								// loop, so at most one contact lands per update and later slots
								// skip their update that tick.
								if (Player_2.Player_Hood) {
									if (GameVeiw.SHAKE) {
										GameActivity.activity.shock();
									}
									Player_2.Player_HoodLife -= 5;
									if (Player_2.Player_HoodLife <= 0) {
										Player_2.Player_Hood = false;
									}
									break;
								}
								if (GameVeiw.SHAKE) {
									GameActivity.activity.shock();
								}
								// Weapon level drops by one but never below the saved zidanweili
								// value, then player life loses 5.
								Player_2.ZD_levels--;
								if (Player_2.ZD_levels <= GameVeiw.configUtil
										.loadInt("zidanweili")) {
									Player_2.ZD_levels = GameVeiw.configUtil
											.loadInt("zidanweili");
								}
								Background.PLAYER_LIFE -= 5;
								if (Background.PLAYER_LIFE <= 0) {
									Player_2.state = 3;
								}
								break;
							}

						}
					}
				}

			}
		}
		// 检测打到boss
		if (Player_2.BS_NOW) {
			// BS_NOW is cleared after the first live boss, so only that boss takes the hit, and
			// enemy bullets are wiped with it.
			for (i = 0; i < Boss.length; i++) {
				if (Boss[i] != null && BOSS_COMEING) {
					switch (GameVeiw.NOW_PLANE) {

					case 0:
						// Damage halves with each level: at GUAN_NUM 1 the factor is 204/5000 =
						// 0.0408, so plane 0 deals 20.4, plane 1 deals 40.8 and plane 2 deals
						// 81.6; at GUAN_NUM 2 plane 0 deals 10.2. Any other NOW_PLANE deals
						// nothing.
						Boss[i].life -= (500 * (204 / (5000 * (Math.pow(2,
								GameVeiw.GUAN_NUM - 1)))));
						break;
					case 1:
						Boss[i].life -= (1000 * (204 / (5000 * (Math.pow(2,
								GameVeiw.GUAN_NUM - 1)))));
						break;
					case 2:
						Boss[i].life -= (2000 * (204 / (5000 * (Math.pow(2,
								GameVeiw.GUAN_NUM - 1)))));
						break;
					}

					if (Boss[i].life <= 0) {
						boss_x = Boss[i].x + Boss[i].w;
						boss_y = Boss[i].y + Boss[i].h;
						Boss[i] = null;
						BOSS_DIE = true;
					}
					Player_2.BS_NOW = false;
					for (int j = 0; j < vw.nzdManager.nzd.length; j++) {
						if (vw.nzdManager.nzd[j] != null) {
							vw.nzdManager.nzd[j] = null;
						}
					}
				}
			}
		}
	}

	/**
	 * @param id
	 *            BOSSID
	 * @param x
	 *            起始X坐标
	 * @param y
	 *            起始Y坐标
	 */
	public void create(int id, int x, int y) {
		int i;
		// Fills only the first empty slot; an unknown id still ends the search and leaves the slot
		// empty, and a full array spawns nothing.
		for (i = 0; i < Boss.length; i++) {
			if (Boss[i] == null) {
				switch (id) {

				case 1:
					Boss[i] = new Boss1(boss, x, y);
					break;
				case 2:
					Boss[i] = new Boss2(boss, x, y);
					break;
				case 3:
					Boss[i] = new Boss3(boss, x, y);
					break;
				case 4:
					Boss[i] = new Boss4(boss, x, y);
					break;
				case 5:
					Boss[i] = new Boss5(boss, x, y);
					break;
				case 6:
					Boss[i] = new Boss6(boss, x, y);
					break;
				}
				break;
			}

		}

	}

	/**
	 * 教学逻辑
	 */
	public void teach_ZL() {
		creat_time++;
		if (creat_time == 50) {
			temp_teach = 0;
			teach_plane = true;
			create(6, 80, -400);
		}
	}

	/**
	 * Boss逻辑
	 */
	public void ZL() {
		creat_time++;
		if (creat_time == 50) {
			if (GameVeiw.isPlayMusic) {
				SoundManager.mp[1].start();
				System.out.println("sound +++++++++++++++++++++++++++");
			}
			// Each level maps to one boss id and a start point above the screen; levels outside 1
			// to 6 spawn nothing.
			switch (GameVeiw.GUAN_NUM) {
			case 1:
				create(1, 3, -400);
				break;
			case 2:
				create(3, 35, -200);
				break;
			case 3:
				create(2, 35, -200);
				break;
			case 4:
				create(4, 35, -200);
				break;
			case 5:
				create(5, 35, -400);
				break;
			case 6:
				create(6, 80, -400);
				break;

			}
		}
	}

	/**
	 * 判断BOSS是否存在
	 */
	public boolean Isnull() {
		for (int i = 0; i < Boss.length; i++) {
			if (Boss[i] != null) {
				return false;
			}
		}
		return true;
	}

	/**
	 * 释放内存
	 */
	public void release() {

		// Drops the bitmap references so the null checks in Init reload them; the static Boss
		// array stays allocated with its slots emptied.
		if (boss != null) {
			boss = null;
		}
		if (Life != null) {
			Life = null;
		}
		if (show != null) {
			show = null;
		}
		if (boss_head != null) {
			boss_head = null;
		}

		if (boss_die != null) {
			boss_die = null;
		}
		for (int i = 0; i < Boss.length; i++) {
			if (Boss[i] != null) {
				Boss[i] = null;
			}
		}
	}
}
