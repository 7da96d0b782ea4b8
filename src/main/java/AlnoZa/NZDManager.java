/*
 * Keeps a pool of enemy bullets and drives their firing patterns, movement, hits and drawing. Init
 * must run first: it allocates the 200-slot array and loads the bullet bitmaps, and render, update
 * and create all read them. create and create_r put one new bullet into the first free slot.
 * update moves every live bullet, drops it once off screen, lets type-3 bullets cancel player
 * shots, and applies damage to the player's shield or life. The npc_zd methods place bullets over
 * many calls by calling create, and keep their progress in frameCounter, stage, angle and the
 * static type.
 */
package AlnoZa;

import Game_Background.Background;

import Player.Player_2;

import Tools.Hit;
import Tools.ImageTools;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.galtara.mm.GameActivity;
import com.galtara.mm.GameVeiw;
import com.galtara.mm.GameData;

import java.util.Random;

public class NZDManager {

	// 子弹管理类
	public NZD[] nzd;
	/**
	 * Bullet bitmaps indexed by create: kinds 1 and 5 use entry 0; kinds 2, 4 and 22 use entry 1;
	 * kind 3 uses entry 2; kinds 6 to 10 use entries 4 to 8.
	 */
	Bitmap[] nzdim;
	/**
	 * Last heading in degrees computed by create for kinds 2, 4 and 22; kind 5 reuses whatever
	 * value is left here, which is 0 right after Init.
	 */
	float rotation;
	float radAngle;
	/**
	 * Pattern number read by npc_zd; static, so it is shared by every manager instance. Each
	 * pattern ends by choosing a new value from 0 to 15.
	 */
	public static int type;
	// 圆周上各方向的偏移量
	private final byte[] CIRCLEX = { 10, 10, 9, 8, 7, 6, 3, 2, 0, -2, -3, -6,
			-7, -8, -9, -10, -10, -10, -9, -8, -7, -6, -3, -2, 0, 2, 3, 6, 7, 8,
			9, 10, 10 };

	/**
	 * Both tables hold 33 entries, indexes 0 to 32; the patterns read the x and y tables at the
	 * same index and scale the pair into a velocity.
	 */
	private final byte[] CIRCLEY = { 0, -2, -3, -6, -7, -8, -9, -10, -10, -10,
			-9, -8, -7, -6, -3, -2, 0, 2, 3, 6, 7, 8, 9, 10, 10, 10, 9, 8, 7,
			6, 3, 2, 0 };
	/**
	 * Calls made so far in the current round of a pattern; npc_zd and npc_zd_1 both advance and
	 * reset this same counter.
	 */
	int frameCounter = 0;
	/**
	 * Spiral heading in degrees for patterns 2 and 11; it is never reset, so a new spiral starts
	 * where the last one stopped.
	 */
	int angle = 0;
	int index = 0;
	int angleStep = 0;
	Random random = new Random();
	/**
	 * Rounds completed in the current pattern; a pattern hands over to a new random type when this
	 * passes its limit.
	 */
	int stage = 0;

	/**
	 * Safe to call again: existing arrays are kept, so bullets already in the pool survive and the
	 * bitmaps load only once. Only the two rotation fields are reset.
	 */
	public void Init() {
		if (nzd == null) {
			nzd = new NZD[200];
		}
		if (nzdim == null) {
			nzdim = new Bitmap[10];
			nzdim[0] = ImageTools.readBitMap_name("player_zd/npc_zd1");
			nzdim[1] = ImageTools.readBitMap_name("player_zd/npc_zd2");
			nzdim[2] = ImageTools.readBitMap_name("player_zd/npc_zd9");
			nzdim[4] = ImageTools.readBitMap_name("player_zd/npc_zd5");
			nzdim[5] = ImageTools.readBitMap_name("player_zd/npc_zd6");
			nzdim[6] = ImageTools.readBitMap_name("player_zd/npc_zd7");
			nzdim[7] = ImageTools.readBitMap_name("player_zd/npc_zd8");
			nzdim[8] = ImageTools.readBitMap_name("player_zd/npc_zd10");
			nzdim[9] = ImageTools.readBitMap_name("player_zd/nzd11");
		}
		rotation = 0;
		radAngle = 0;
	}

	// 输出的方法
	public void render(Canvas g, Paint paint) {
		// Empty slots are skipped; live bullets draw themselves in slot order.
		for (int i = 0; i < nzd.length; i++) {
			if (nzd[i] != null) {
				nzd[i].render_r(g, paint);
			}
		}
	}

	// 刷新的方法
	public void update(GameVeiw gameVeiw) {
		// Each pass advances a bullet, culls it, then runs the hit tests. Every step that frees
		// the slot sets it to null, and the later checks test for null, so a freed bullet is not
		// used again.
		for (int i = 0; i < nzd.length; i++) {
			if (nzd[i] != null) {
				nzd[i].upDate();
				// Culling allows 50 pixels above the top edge but none past the other edges.
				// Example: y = -40 is kept, y = -51 is removed.
				if (nzd[i].x > GameVeiw.KF_SW || nzd[i].x < 0 || nzd[i].y > GameVeiw.KF_SH
						|| nzd[i].y < -50) {
					nzd[i] = null;
				}
				if (nzd[i] != null) {
					switch (nzd[i].ID) {
					case 3:
						// Only kind-3 bullets cancel player shots. The test treats each x and y as
						// a centre: two boxes overlap when the centre gap on each axis is less
						// than half the sum of their sizes. Example: widths 20 and 10 overlap on x
						// when |dx| < 15.
						for (int k = 0; k < GameVeiw.zdManager.zd.length; k++) {
							if (GameVeiw.zdManager.zd[k] != null) {
								// 判定子弹与被攻击区域的碰撞
								if ((Math
										.abs((GameVeiw.zdManager.zd[k].x - (nzd[i].x))) < (GameVeiw.zdManager.zd[k].w + nzd[i].w) / 2)
										&& (Math.abs((GameVeiw.zdManager.zd[k].y - (nzd[i].y))) < (GameVeiw.zdManager.zd[k].h + nzd[i].h) / 2)) {
									// On a hit both bullets are removed, and the loop stops
									// because this slot is now empty.
									nzd[i] = null;
									GameVeiw.zdManager.zd[k] = null;
									break;
								}
							}
						}
						break;
					}
					// 和主角的ID判定
					if (nzd[i] != null && Player_2.state != 3
							&& Player_2.touming == 255) {
						// Hits are ignored while Player_2.state is 3 or touming is not 255. With
						// the shield up, damage goes to Player_HoodLife instead of the life total.
						if (Player_2.Player_Hood) {
							// 判定子弹与被攻击区域的碰撞
							if (Hit.isCollition(nzd[i].x - nzd[i].w / 2 + 15,
									nzd[i].y - nzd[i].h / 2,
									nzd[i].w / 2, nzd[i].h,

									Player_2.x + Player_2.w / 2 + 23,
									Player_2.y + 20,
									Player_2.w / 2, Player_2.h - 20
									// 攻击区域
							)) {
								// When GameData.Teach is false no damage is dealt, but the bullet
								// is still removed below.
								if (GameData.Teach) {
									if (GameVeiw.SHAKE) {
										GameActivity.activity.shock();
									}
									// Damage is (int)1.3^(GUAN_NUM-1) plus a base set by NOW_PLANE
									// and bullet ID. Plane 0 has the largest bases, plane 1 about
									// a third of them and plane 2 about a tenth. Example: GUAN_NUM
									// 4 gives 1.3^3 = 2.197, cut to 2, so a plane-0 ID-1 bullet
									// removes 12. IDs with no case here deal no damage.
									switch (GameVeiw.NOW_PLANE) {
									case 0:
										switch (nzd[i].ID) {
										case 1:
										case 5:
											Player_2.Player_HoodLife -= (int) Math
													.pow(1.3f, GameVeiw.GUAN_NUM - 1) + 10;
											if (Player_2.Player_HoodLife <= 0) {
												// A shield whose life reaches zero is switched off,
												// so the next hit takes the unshielded branch.
												Player_2.Player_Hood = false;
											}
											break;
										case 2:
											Player_2.Player_HoodLife -= (int) Math
													.pow(1.3f, GameVeiw.GUAN_NUM - 1) + 10;
											if (Player_2.Player_HoodLife <= 0) {
												Player_2.Player_Hood = false;
											}
											break;
										case 3:
											Player_2.Player_HoodLife -= (int) Math
													.pow(1.3f, GameVeiw.GUAN_NUM - 1) + 100;
											if (Player_2.Player_HoodLife <= 0) {
												Player_2.Player_Hood = false;
											}
											break;
										case 6:
											Player_2.Player_HoodLife -= (int) Math
													.pow(1.3f, GameVeiw.GUAN_NUM - 1) + 30;
											if (Player_2.Player_HoodLife <= 0) {
												Player_2.Player_Hood = false;
											}
											break;
										case 7:
											Player_2.Player_HoodLife -= (int) Math
													.pow(1.3f, GameVeiw.GUAN_NUM - 1) + 50;
											if (Player_2.Player_HoodLife <= 0) {
												Player_2.Player_Hood = false;
											}
											break;
										case 8:
											Player_2.Player_HoodLife -= (int) Math
													.pow(1.3f, GameVeiw.GUAN_NUM - 1) + 30;
											if (Player_2.Player_HoodLife <= 0) {
												Player_2.Player_Hood = false;
											}
											break;
										case 9:
											Player_2.Player_HoodLife -= (int) Math
													.pow(1.3f, GameVeiw.GUAN_NUM - 1) + 150;
											if (Player_2.Player_HoodLife <= 0) {
												Player_2.Player_Hood = false;
											}
											break;
										case 10:
											Player_2.Player_HoodLife -= (int) Math
													.pow(1.3f, GameVeiw.GUAN_NUM - 1) + 150;
											if (Player_2.Player_HoodLife <= 0) {
												Player_2.Player_Hood = false;
											}
											break;
										}
										break;
									case 1:
										switch (nzd[i].ID) {
										case 1:
										case 5:
											Player_2.Player_HoodLife -= (int) Math
													.pow(1.3f, GameVeiw.GUAN_NUM - 1) + 3;
											if (Player_2.Player_HoodLife <= 0) {
												Player_2.Player_Hood = false;
											}
											break;
										case 2:
											Player_2.Player_HoodLife -= (int) Math
													.pow(1.3f, GameVeiw.GUAN_NUM - 1) + 3;
											if (Player_2.Player_HoodLife <= 0) {
												Player_2.Player_Hood = false;
											}
											break;
										case 3:
											Player_2.Player_HoodLife -= (int) Math
													.pow(1.3f, GameVeiw.GUAN_NUM - 1) + 30;
											if (Player_2.Player_HoodLife <= 0) {
												Player_2.Player_Hood = false;
											}
											break;
										case 6:
											Player_2.Player_HoodLife -= (int) Math
													.pow(1.3f, GameVeiw.GUAN_NUM - 1) + 9;
											if (Player_2.Player_HoodLife <= 0) {
												Player_2.Player_Hood = false;
											}
											break;
										case 7:
											Player_2.Player_HoodLife -= (int) Math
													.pow(1.3f, GameVeiw.GUAN_NUM - 1) + 15;
											if (Player_2.Player_HoodLife <= 0) {
												Player_2.Player_Hood = false;
											}
											break;
										case 8:
											Player_2.Player_HoodLife -= (int) Math
													.pow(1.3f, GameVeiw.GUAN_NUM - 1) + 9;
											if (Player_2.Player_HoodLife <= 0) {
												Player_2.Player_Hood = false;
											}
											break;
										case 9:
											Player_2.Player_HoodLife -= (int) Math
													.pow(1.3f, GameVeiw.GUAN_NUM - 1) + 45;
											if (Player_2.Player_HoodLife <= 0) {
												Player_2.Player_Hood = false;
											}
											break;
										case 10:
											Player_2.Player_HoodLife -= (int) Math
													.pow(1.3f, GameVeiw.GUAN_NUM - 1) + 45;
											if (Player_2.Player_HoodLife <= 0) {
												Player_2.Player_Hood = false;
											}
											break;
										}
										break;
									case 2:
										switch (nzd[i].ID) {
										case 1:
										case 5:
											Player_2.Player_HoodLife -= (int) Math
													.pow(1.3f, GameVeiw.GUAN_NUM - 1) + 1;
											if (Player_2.Player_HoodLife <= 0) {
												Player_2.Player_Hood = false;
											}
											break;
										case 2:
											Player_2.Player_HoodLife -= (int) Math
													.pow(1.3f, GameVeiw.GUAN_NUM - 1) + 1;
											if (Player_2.Player_HoodLife <= 0) {
												Player_2.Player_Hood = false;
											}
											break;
										case 3:
											Player_2.Player_HoodLife -= (int) Math
													.pow(1.3f, GameVeiw.GUAN_NUM - 1) + 10;
											if (Player_2.Player_HoodLife <= 0) {
												Player_2.Player_Hood = false;
											}
											break;
										case 6:
											Player_2.Player_HoodLife -= (int) Math
													.pow(1.3f, GameVeiw.GUAN_NUM - 1) + 3;
											if (Player_2.Player_HoodLife <= 0) {
												Player_2.Player_Hood = false;
											}
											break;
										case 7:
											Player_2.Player_HoodLife -= (int) Math
													.pow(1.3f, GameVeiw.GUAN_NUM - 1) + 5;
											if (Player_2.Player_HoodLife <= 0) {
												Player_2.Player_Hood = false;
											}
											break;
										case 8:
											Player_2.Player_HoodLife -= (int) Math
													.pow(1.3f, GameVeiw.GUAN_NUM - 1) + 3;
											if (Player_2.Player_HoodLife <= 0) {
												Player_2.Player_Hood = false;
											}
											break;
										case 9:
											Player_2.Player_HoodLife -= (int) Math
													.pow(1.3f, GameVeiw.GUAN_NUM - 1) + 15;
											if (Player_2.Player_HoodLife <= 0) {
												Player_2.Player_Hood = false;
											}
											break;
										case 10:
											Player_2.Player_HoodLife -= (int) Math
													.pow(1.3f, GameVeiw.GUAN_NUM - 1) + 15;
											if (Player_2.Player_HoodLife <= 0) {
												Player_2.Player_Hood = false;
											}
											break;
										}
									}
								}
								// Any bullet that touches the player is used up, whether or not it
								// dealt damage.
								nzd[i] = null;
								continue;
							}
						} else {
							// 判定子弹与被攻击区域的碰撞
							if (Hit.isCollition(nzd[i].x - nzd[i].w / 2 + 15,
									nzd[i].y - nzd[i].h / 2,
									nzd[i].w / 2, nzd[i].h,

									Player_2.x + Player_2.w / 2 + 23,
									Player_2.y + 20,
									Player_2.w / 2, Player_2.h - 20
									// 攻击区域
							)) {
								if (GameData.Teach) {
									if (GameVeiw.SHAKE) {
										GameActivity.activity.shock();
									}
									// 主角降级
									Player_2.ZD_levels -= 1;
									// Each unshielded hit lowers the shot level by one, but never
									// below the stored "zidanweili" value. Example: level 3 with
									// floor 3 stays at 3.
									if (Player_2.ZD_levels <= GameVeiw.configUtil
											.loadInt("zidanweili")) {
										Player_2.ZD_levels = GameVeiw.configUtil
												.loadInt("zidanweili");
									}
									// Same damage table as the shielded branch, taken from
									// Background.PLAYER_LIFE. At zero or below, Player_2.state
									// becomes 3, which the guard above uses to skip further hits.
									switch (GameVeiw.NOW_PLANE) {
									case 0:
										switch (nzd[i].ID) {
										case 1:
										case 5:
											Background.PLAYER_LIFE -= (int) Math
													.pow(1.3f, GameVeiw.GUAN_NUM - 1) + 10;
											if (Background.PLAYER_LIFE <= 0) {
												Player_2.state = 3;
											}
											break;
										case 2:
											Background.PLAYER_LIFE -= (int) Math
													.pow(1.3f, GameVeiw.GUAN_NUM - 1) + 10;
											if (Background.PLAYER_LIFE <= 0) {
												Player_2.state = 3;
											}
											break;
										case 3:
											Background.PLAYER_LIFE -= (int) Math
													.pow(1.3f, GameVeiw.GUAN_NUM - 1) + 100;
											if (Background.PLAYER_LIFE <= 0) {
												Player_2.state = 3;
											}
											break;
										case 6:
											Background.PLAYER_LIFE -= (int) Math
													.pow(1.3f, GameVeiw.GUAN_NUM - 1) + 30;
											if (Background.PLAYER_LIFE <= 0) {
												Player_2.state = 3;
											}
											break;
										case 7:
											Background.PLAYER_LIFE -= (int) Math
													.pow(1.3f, GameVeiw.GUAN_NUM - 1) + 50;
											if (Background.PLAYER_LIFE <= 0) {
												Player_2.state = 3;
											}
											break;
										case 8:
											Background.PLAYER_LIFE -= (int) Math
													.pow(1.3f, GameVeiw.GUAN_NUM - 1) + 30;
											if (Background.PLAYER_LIFE <= 0) {
												Player_2.state = 3;
											}
											break;
										case 9:
											Background.PLAYER_LIFE -= (int) Math
													.pow(1.3f, GameVeiw.GUAN_NUM - 1) + 150;
											if (Background.PLAYER_LIFE <= 0) {
												Player_2.state = 3;
											}
											break;
										case 10:
											Background.PLAYER_LIFE -= (int) Math
													.pow(1.3f, GameVeiw.GUAN_NUM - 1) + 150;
											if (Background.PLAYER_LIFE <= 0) {
												Player_2.state = 3;
											}
											break;
										}
										break;
									case 1:
										switch (nzd[i].ID) {
										case 1:
										case 5:
											Background.PLAYER_LIFE -= (int) Math
													.pow(1.3f, GameVeiw.GUAN_NUM - 1) + 3;
											if (Background.PLAYER_LIFE <= 0) {
												Player_2.state = 3;
											}
											break;
										case 2:
											Background.PLAYER_LIFE -= (int) Math
													.pow(1.3f, GameVeiw.GUAN_NUM - 1) + 3;
											if (Background.PLAYER_LIFE <= 0) {
												Player_2.state = 3;
											}
											break;
										case 3:
											Background.PLAYER_LIFE -= (int) Math
													.pow(1.3f, GameVeiw.GUAN_NUM - 1) + 30;
											if (Background.PLAYER_LIFE <= 0) {
												Player_2.state = 3;
											}
											break;
										case 6:
											Background.PLAYER_LIFE -= (int) Math
													.pow(1.3f, GameVeiw.GUAN_NUM - 1) + 9;
											if (Background.PLAYER_LIFE <= 0) {
												Player_2.state = 3;
											}
											break;
										case 7:
											Background.PLAYER_LIFE -= (int) Math
													.pow(1.3f, GameVeiw.GUAN_NUM - 1) + 15;
											if (Background.PLAYER_LIFE <= 0) {
												Player_2.state = 3;
											}
											break;
										case 8:
											Background.PLAYER_LIFE -= (int) Math
													.pow(1.3f, GameVeiw.GUAN_NUM - 1) + 9;
											if (Background.PLAYER_LIFE <= 0) {
												Player_2.state = 3;
											}
											break;
										case 9:
											Background.PLAYER_LIFE -= (int) Math
													.pow(1.3f, GameVeiw.GUAN_NUM - 1) + 45;
											if (Background.PLAYER_LIFE <= 0) {
												Player_2.state = 3;
											}
											break;
										case 10:
											Background.PLAYER_LIFE -= (int) Math
													.pow(1.3f, GameVeiw.GUAN_NUM - 1) + 45;
											if (Background.PLAYER_LIFE <= 0) {
												Player_2.state = 3;
											}
											break;
										}
										break;
									case 2:
										switch (nzd[i].ID) {
										case 1:
										case 5:
											Background.PLAYER_LIFE -= (int) Math
													.pow(1.3f, GameVeiw.GUAN_NUM - 1) + 1;
											if (Background.PLAYER_LIFE <= 0) {
												Player_2.state = 3;
											}
											break;
										case 2:
											Background.PLAYER_LIFE -= (int) Math
													.pow(1.3f, GameVeiw.GUAN_NUM - 1) + 1;
											if (Background.PLAYER_LIFE <= 0) {
												Player_2.state = 3;
											}
											break;
										case 3:
											Background.PLAYER_LIFE -= (int) Math
													.pow(1.3f, GameVeiw.GUAN_NUM - 1) + 10;
											if (Background.PLAYER_LIFE <= 0) {
												Player_2.state = 3;
											}
											break;
										case 6:
											Background.PLAYER_LIFE -= (int) Math
													.pow(1.3f, GameVeiw.GUAN_NUM - 1) + 3;
											if (Background.PLAYER_LIFE <= 0) {
												Player_2.state = 3;
											}
											break;
										case 7:
											Background.PLAYER_LIFE -= (int) Math
													.pow(1.3f, GameVeiw.GUAN_NUM - 1) + 5;
											if (Background.PLAYER_LIFE <= 0) {
												Player_2.state = 3;
											}
											break;
										case 8:
											Background.PLAYER_LIFE -= (int) Math
													.pow(1.3f, GameVeiw.GUAN_NUM - 1) + 3;
											if (Background.PLAYER_LIFE <= 0) {
												Player_2.state = 3;
											}
											break;
										case 9:
											Background.PLAYER_LIFE -= (int) Math
													.pow(1.3f, GameVeiw.GUAN_NUM - 1) + 15;
											if (Background.PLAYER_LIFE <= 0) {
												Player_2.state = 3;
											}
											break;
										case 10:
											Background.PLAYER_LIFE -= (int) Math
													.pow(1.3f, GameVeiw.GUAN_NUM - 1) + 15;
											if (Background.PLAYER_LIFE <= 0) {
												Player_2.state = 3;
											}
											break;
										}
									}
								}
								nzd[i] = null;
								continue;
							}
						}
					}
				}
			}
		}
	}

	// 创建炮弹的的方法
	public void create(int m, float x, float y, float vx, float vy) {
		// The scan starts at slot 0 and uses the first free slot. If all 200 slots are full,
		// nothing is created.
		for (int i = 0; i < nzd.length; i++) {
			if (nzd[i] != null) {
				continue;
			}
			// A value of m with no case leaves the slot empty, but the loop still stops at the
			// break below.
			switch (m) {
			case 1:
				nzd[i] = new NZD1(nzdim[0], x, y, vx, vy);
				break;
			case 2:
				// Heading from this spawn point to the player reference (Player_2.x + Player_2.w,
				// Player_2.y), turned from radians into negated degrees. Example: a spawn at the
				// same adjusted x but 100 pixels above gives atan2(0, -100) = π, so rotation is
				// about -180.
				radAngle = (float) Math.atan2(x - Player_2.x
						- Player_2.w, y - Player_2.y);
				rotation = (float) (radAngle * -180 / 3.14159);
				nzd[i] = new NZD2(nzdim[1], x, y, vx, vy, rotation);
				break;
			case 3:
				nzd[i] = new NZD3(nzdim[2], x, y, vx, vy);
				break;
			case 4:
				radAngle = (float) Math.atan2(x - Player_2.x
						- Player_2.w, y - Player_2.y);
				rotation = (float) (radAngle * -180 / 3.14159);
				nzd[i] = new NZD4(nzdim[1], x, y, vx, vy, rotation);
				break;
			case 5:
				// Kind 5 passes the stored rotation field rather than computing its own.
				nzd[i] = new NZD5(nzdim[0], x, y, vx, vy, rotation);
				break;
			case 6:
				nzd[i] = new NZD6(nzdim[4], x, y, vx, vy);
				break;
			case 7:
				nzd[i] = new NZD7(nzdim[5], x, y, vx, vy);
				break;
			case 8:
				nzd[i] = new NZD8(nzdim[6], x, y, vx, vy);
				break;
			case 9:
				nzd[i] = new NZD9(nzdim[7], x, y, vx, vy);
				break;
			case 10:
				nzd[i] = new NZD10(nzdim[8], x, y, vx, vy);
				break;
			case 22:
				radAngle = (float) Math.atan2(x - Player_2.x
						- Player_2.w, y - Player_2.y);
				rotation = (float) (radAngle * -180 / 3.14159);
				nzd[i] = new NZD22(nzdim[1], x, y, vx, vy, rotation);
				break;
			}
			// At most one bullet is made per call, so patterns call create once for each bullet.
			break;
		}
	}

	/**
	 * Like create, but the caller supplies the rotation. Only m = 5 makes a bullet; any other
	 * value leaves the slot empty.
	 */
	public void create_r(int m, float x, float y, float vx, float vy, float r) {
		for (int i = 0; i < nzd.length; i++) {
			if (nzd[i] != null) {
				continue;
			}
			switch (m) {
			case 5:
				nzd[i] = new NZD5(nzdim[0], x, y, vx, vy, r);
				break;
			}
			break;
		}
	}

	// 释放图片的方法
	public void release() {
		// After this, create reads the null bitmap array, so Init must run again before new
		// bullets are made.
		if (nzdim != null) {
			nzdim = null;
		}
		for (int i = 0; i < nzd.length; i++) {
			if (nzd[i] != null) {
				nzd[i] = null;
			}
		}
	}

	/**
	 * Every 31 calls this fires one ring of 24 kind-6 bullets at speed 5, spaced 15 degrees apart,
	 * on the 20th call. At i = 0 the velocity is (-5, 0). The counter passes 30 on the 31st call
	 * and resets.
	 */
	public void npc_zd_1(float x, float y) {
		frameCounter++;
		if (frameCounter == 20) {
			// Degrees are turned to radians by rad = 2π·i/360. The negative cosine sends the first
			// bullet toward smaller x.
			for (int i = 0; i < 360; i += 15) {
				double rad = 2 * Math.PI * (i / 360.0);
				create(6, x, y, (float) (-5 * Math.cos(rad)),
						(float) (5 * Math.sin(rad)));
			}
		}
		if (frameCounter > 30) {
			frameCounter = 0;
		}
	}

	/**
	 * Each call advances one step of the current pattern. Rounds repeat until stage reaches the
	 * pattern's limit, then type is redrawn from 0 to 15. The chosen value only changes which case
	 * runs on the next call.
	 */
	public void npc_zd(float x, float y) {
		switch (type) {
		case 0:
			frameCounter++;
			if (frameCounter == 10) {
				for (int i = 0; i < 360; i += 30) {
					double rad = 2 * Math.PI * (i / 360.0);
					create(6, x, y, (float) (-5 * Math.cos(rad)),
							(float) (5 * Math.sin(rad)));
				}
			}
			if (frameCounter > 20) {
				if (stage < 7) {
					create(2, x, y, -4, 10);
					frameCounter = 0;
					stage++;
				} else {
					// random.nextInt() % 16 lies between -15 and 15, so taking the absolute value
					// gives 0 to 15, which matches the cases of this switch.
					type = (Math.abs((random.nextInt() % 16)));
					frameCounter = 0;
					stage = 0;
				}
			}
			break;

		case 1:
			frameCounter++;
			// On counts 20 and 21 the offset is 0 then 1, and each count fires eight bullets of
			// kinds 7 and 2 in different directions. Counts 30 and 31 repeat this with the signs
			// flipped.
			if (frameCounter >= 20 && frameCounter < 22) {
				int offset = (frameCounter - 20);
				create(7, x, y, offset * 7, -10);
				create(2, x, y, -offset * 7, 10);

				create(7, x, y, 10, offset * 7);
				create(2, x, y, -10, -offset * 7);

				create(7, x, y, offset * 5 + 10, offset * 5 - 10);
				create(2, x, y, (10 - offset * 5), offset * 5 + 10);
				create(7, x, y, offset * 5 - 10, -10 - offset * 5);
				create(7, x, y, -10 - offset * 5, (10 - offset * 5));
			}
			if (frameCounter >= 30 && frameCounter < 32) {
				int offset = (frameCounter - 30);
				create(7, x, y, (-(offset * 7)), -10);
				create(7, x, y, offset * 7, 10);

				create(7, x, y, -10, (offset * 7));
				create(7, x, y, 10, -offset * 7);

				create(2, x, y, -10 - offset * 5, offset * 5 - 10);
				create(7, x, y, offset * 5 - 10, offset * 5 + 10);
				create(7, x, y, 10 - offset * 5, -10 - offset * 5);
				create(7, x, y, offset * 5 + 10, 10 - offset * 5);

			}
			// A round lasts 50 calls; stage values 0 to 6 start another round, and at 7 the
			// pattern changes.
			if (frameCounter == 50) {
				if (stage < 7) {
					frameCounter = 0;
				stage++;
				} else {
					type = (Math.abs((random.nextInt() % 16)));
					frameCounter = 0;
					stage = 0;
				}
			}
			break;

		case 2:
			frameCounter++;
			// One shot every three calls, turning 20 degrees each time, so 18 shots make a full
			// turn. Stages 0 to 29 fire one arm at speed 8, 31 to 59 fire two opposite arms, and
			// 61 to 89 fire three at speeds 3, 6 and 9.
			if (frameCounter == 2) {
				double rad = 2 * Math.PI * (angle / 360.0);
				if(stage< 30){
					create(7, x, y, (float) (-8 * Math.cos(rad)),
							(float) (8 * Math.sin(rad)));
				}
				else if(stage>30  &&stage<60){
					create(7, x, y, (float) (-8 * Math.cos(rad)),
							(float) (8 * Math.sin(rad)));
					create(7, x, y, (float) (8 * Math.cos(rad)),
							(float) (-8 * Math.sin(rad)));
				}
				else if(stage>60 && stage< 90){
					create(7, x, y, (float) (-3 * Math.cos(rad)),
							(float) (3 * Math.sin(rad)));
					create(7, x, y, (float) (6 * Math.cos(rad)),
							(float) (-6 * Math.sin(rad)));
					create(7, x, y, (float) (-9 * Math.cos(rad)),
							(float) (9 * Math.sin(rad)));
				}else if(stage>90){
					// frameCounter is set to 0 here, so the count-3 step below does not run on
					// this call.
					stage = 0;frameCounter = 0;
					type = (Math.abs((random.nextInt() % 16)));
				}
				angle += 20;
			}
			// stage goes up only on count 3 while it is at most 90; once it reaches 91, the next
			// count 2 changes the pattern.
			if (frameCounter == 3 && stage <= 90) {
				frameCounter = 0;
				stage++;
			}
			break;
			
			case 3:
				frameCounter++;
				// frameCounter is at least 1 here, so counts 1 to 16 read table entries 17 to 32,
				// doubled, and each fires a pair of bullets mirrored in x.
				if (frameCounter >= 0 && frameCounter <= 16) {
					create(1, x, y, (CIRCLEX[frameCounter + 16])*2,
							(CIRCLEY[frameCounter + 16])*2);
					create(1, x, y, (-(CIRCLEX[frameCounter + 16]))*2,
							(CIRCLEY[frameCounter + 16])*2);
				}
				// Count 26 ends the round with one kind-2 shot at (-4, 10), or changes pattern
				// after 7 rounds.
				if (frameCounter == 26) {
					if (stage < 7) {
						create(2, x, y, -4, 10);
						frameCounter = 0;
						stage++;
					} else {
						type = (Math.abs((random.nextInt() % 16)));
						frameCounter = 0;
						stage = 0;
					}
				}
				break;
			
			case 4:
				frameCounter++;
				if (frameCounter % 5 == 0) {
					
					index = (frameCounter / 5) % CIRCLEX.length;
					// Only this second value is used. Example: count 5 gives (55/5) % 33 = 11, so
					// the shot reads entry 33-1-11 = 21, scaled by 5. Counts 5 to 50 read entries
					// 21 down to 12.
					index = ((frameCounter + 50) / 5) % CIRCLEX.length;
					create(2, x, y, (CIRCLEX[CIRCLEX.length - 1 - index]) * 5,
								(CIRCLEY[CIRCLEY.length - 1 - index]) * 5);
				}
				// Count 50 fires its shot above first, then ends the round, so each round has 10
				// shots.
				if (frameCounter >= 50) {
					if (stage < 7) {
						frameCounter = 0;
						stage++;
					} else {
						type = (Math.abs((random.nextInt() % 16)));
						frameCounter = 0;
						stage = 0;
					}
				}
				break;

		case 5:
			frameCounter++;
			// Counts 1 to 6 read entries 18, 20 and so on up to 28, firing a mirrored pair each;
			// counts 7 to 14 fire nothing.
			if (frameCounter >= 0 && frameCounter <= 6) {
				create(1, x, y, -(CIRCLEX[frameCounter * 2 + 16]),
						(CIRCLEY[frameCounter * 2 + 16]));
				create(1, x, y, CIRCLEX[frameCounter * 2 + 16],
						(CIRCLEY[frameCounter * 2 + 16]));
			} else if (frameCounter >= 15) {
				if (stage < 7) {
					create(2, x, y, -4, 10);
					frameCounter = 0;
					stage++;
				} else {
					type = (Math.abs((random.nextInt() % 16)));
					frameCounter = 0;
					stage = 0;
				}
			}
			break;
		case 6:
			frameCounter++;
			if (frameCounter >= 0 && frameCounter < 30) {
				if (frameCounter % 4 == 0) {
					// Each value is 16 plus 0 to 15, so the index stays within 16 to 31. Counts 4,
					// 8 and so on up to 28 fire three random kind-1 bullets each.
					byte offset = (byte) ((Math.abs(random.nextInt() % 16)));
					offset = (byte) (offset + 16);
					create(1, x, y, CIRCLEX[offset], (CIRCLEY[offset]));
					offset = (byte) ((Math.abs(random.nextInt() % 16)));
					offset = (byte) (offset + 16);
					create(1, x, y, CIRCLEX[offset], (CIRCLEY[offset]));
					offset = (byte) ((Math.abs(random.nextInt() % 16)));
					offset = (byte) (offset + 16);
					create(1, x, y, CIRCLEX[offset], (CIRCLEY[offset]));
				}
			}
			// The closing kind-2 shot draws separate random indexes for x and y, so its pair of
			// values need not come from the same entry.
			if (frameCounter >= 50) {
				if (stage < 7) {
					create(2, x, y,
							CIRCLEX[(Math.abs((random.nextInt() % 16))) + 16],
							CIRCLEY[(Math.abs((random.nextInt() % 16))) + 16]);
					frameCounter = 0;
					stage++;
				} else {
					type = (Math.abs((random.nextInt() % 16)));
					frameCounter = 0;
					stage = 0;
				}
			}
			break;
		case 7:
			frameCounter++;
			// Counts 6, 12 and so on up to 30 each fire six kind-1 bullets from entries 18 to 28
			// in steps of 2. The round check sits inside this test and runs on count 30.
			if (frameCounter % 6 == 0 && frameCounter <= 30) {
				for (int i = 2; i <= 12; i += 2) {
					create(1, x, y, (CIRCLEX[i + 16]), (CIRCLEY[i + 16]));
				}
				if (frameCounter == 30) {
					if (stage < 7) {
						create(2, x, y, -4, 10);
						frameCounter = 0;
						stage++;
					} else {
						type = (Math.abs((random.nextInt() % 16)));
						frameCounter = 0;
						stage = 0;
					}
				}
			}
			break;
		case 8:
			frameCounter++;
			// One step per call along entries 0 to 31, with a mirrored pair from y + 10. There is
			// no stage counter: the pattern changes at count 50.
			int pos = (frameCounter + 0) % 32;
			create(1, x, y + 10, (CIRCLEX[pos]) * 1, (CIRCLEY[pos] * 1));
			create(1, x, y + 10, -(CIRCLEX[pos]) * 1, (CIRCLEY[pos] * 1));
			if (frameCounter == 50) {
				type = (Math.abs((random.nextInt() % 16)));
				frameCounter = 0;
				stage = 0;
			}
			break;
		case 9:
			frameCounter++;
			// Reuses the pos variable declared in case 8, since all cases share one switch scope.
			// It fires a single bullet per call.
			pos = (frameCounter + 0) % 32;
			create(1, x, y + 10, (CIRCLEX[pos]) * 1, (CIRCLEY[pos] * 1));
			if (frameCounter == 50) {
				type = (Math.abs((random.nextInt() % 16)));
				frameCounter = 0;
				stage = 0;
			}
			break;

		case 10:
			frameCounter++;
			// Counts 1 to 8 set k from 1 to 8, and each fires eight kind-1 bullets. A round lasts
			// 20 calls, and stage values 0 to 9 give 11 rounds before the change.
			if (frameCounter >= 0 && frameCounter < 9) {
				int k = frameCounter;
				create(1, x, y, -k * 1, -6);
				create(1, x, y, k * 1, 6);

				create(1, x, y, -6, k * 1);
				create(1, x, y, 6, -k * 1);

				create(1, x, y, -6 - k * 0.7f, -6 + k * 0.7f);
				create(1, x, y, -6 + k * 0.7f, 6 + k * 0.7f);
				create(1, x, y, 6 - k * 0.7f, -6 - k * 0.7f);
				create(1, x, y, 6 + k * 0.7f, 6 - k * 0.7f);

			}
			if (frameCounter == 20) {

				if (stage < 10) {
					frameCounter = 0;
					stage++;
				} else {
					type = (Math.abs((random.nextInt() % 16)));
					frameCounter = 0;
					stage = 0;
				}
			}
			break;

		case 11:
			frameCounter++;
			// A single-arm spiral at speed 8, one shot every three calls. Because the check is
			// stage <= 10, the pattern fires 12 shots before it changes.
			if (frameCounter == 2) {
				double rad = 2 * Math.PI * (angle / 360.0);
				create(7, x, y, (float) (-8 * Math.cos(rad)),
						(float) (8 * Math.sin(rad)));
				angle += 20;
			}
			if (frameCounter == 3) {
				if (stage <= 10) {
					frameCounter = 0;
					stage++;
				} else {
					frameCounter = 0;
					stage = 0;
					type = (Math.abs((random.nextInt() % 16)));
				}
			}
			break;

		case 12:
			frameCounter++;
			if (frameCounter == 10) {
				for (int i = 0; i < 360; i += 30) {
					double rad = 2 * Math.PI * (i / 360.0);
					create(6, x, y, (float) (-8 * Math.cos(rad)),
							(float) (8 * Math.sin(rad)));
				}
			}
			if (frameCounter > 20) {
				if (stage < 10) {
					create(2, x, y, -4, 10);
					frameCounter = 0;
					stage++;
				} else {
					frameCounter = 0;
					stage = 0;
					type = (Math.abs((random.nextInt() % 16)));
				}
			}
			break;
		case 13:
			frameCounter++;
			// Counts 1 to 4 each place a row of 10 kind-2 bullets, 20 pixels apart, from x to
			// x+180, all moving at (0, 10). That makes 40 bullets per 16-call round.
			if (frameCounter < 5) {
				for (int i = 0; i < 10; i++) {
					create(2, x + (i * 20), y, 0, 10);
				}
			}
			if (frameCounter > 15) {
				if (stage < 10) {
					frameCounter = 0;
					stage++;
				} else {
					frameCounter = 0;
					stage = 0;
					type = (Math.abs((random.nextInt() % 16)));
				}
			}
			break;
		case 14:
			frameCounter++;
			// Count 30 fires 10 kind-4 bullets along y + 20, from x-100 to x+80, at speed (0, 20).
			// Each one computes its own heading toward the player in create.
			if (frameCounter == 30) {
				for (int i = 0; i < 10; i++) {
					create(4, (i * 20) + x - 100, y + 20, 0, 20);
				}
			}
			if (frameCounter > 40) {
				if (stage < 10) {
					frameCounter = 0;
					stage++;
				} else {
					frameCounter = 0;
					stage = 0;
					type = (Math.abs((random.nextInt() % 16)));
				}
			}
			break;
		case 15:
			frameCounter++;
			// Like pattern 0, a ring of 12 bullets at speed 5, but of kind 22, which also take a
			// heading toward the player in create.
			if (frameCounter == 10) {
				for (int i = 0; i < 360; i += 30) {
					double rad = 2 * Math.PI * (i / 360.0);
					create(22, x, y, (float) (-5 * Math.cos(rad)),
							(float) (5 * Math.sin(rad)));
				}
			}
			if (frameCounter > 20) {
				if (stage < 7) {
					frameCounter = 0;
					stage++;
				} else {
					type = (Math.abs((random.nextInt() % 16)));
					frameCounter = 0;
					stage = 0;
				}
			}
			break;
		}
		// Prints the current pattern number to standard output on every call.
		System.out.println("type ========"+type);
	}
}
