/*
 * Runs the level-selection screen. Init loads the tile and background bitmaps, then Init_num
 * builds a row-by-col grid of level tiles: tiles below the saved "Level" count are OpenLevels and
 * the rest are CloseLevels. update scrolls a looping background and animates Levels.move_y. render
 * draws the tiles shifted by the drag offset. The touch methods drag the grid vertically, pick a
 * level, start the game or handle the buy-levels dialog. The scroll offsets, the chosen row and
 * the tile grid are static, so they are shared across instances.
 */
package ElreVo;

import MainInterface.Chose_plane;

import Tools.Draw;
import Tools.ImageTools;
import Tools.Tools_2;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.galtara.mm.GameVeiw;
import com.galtara.mm.SoundManager;
import com.galtara.mm.GameData;

public class Chose_levels {

	/**
	 * touch_y is the committed scroll offset, touchLengthY is the drag in progress and touch_y1 is
	 * the y where the current press began. Each tile is drawn and hit-tested at its base y plus
	 * touchLengthY plus touch_y.
	 */
	public static float touch_y, touchLengthY, touch_y1;
	float x, y;

	Bitmap[] chose_levelsBitmaps;
	Bitmap[] background;
	int background_y;
	int row, col, Row_spacing, Col_spacing;
	static int nowLevels;
	int w, h;
	static int chose_Levels;
	public static boolean up, down;
	static Levels[][] levels;
	boolean start;

	public Chose_levels(float _x, float _y, int _row, int _col,
			int _Row_spacing, int col_spacing) {
		x = _x;
		y = _y;
		row = _row;
		col = _col;
		Row_spacing = _Row_spacing;
		Col_spacing = col_spacing;
	}

	public void Init() {

		if (chose_levelsBitmaps == null) {
			// Slots are fixed by meaning. Row i of the grid draws chose_levelsBitmaps[i + 4], so
			// the six level images cover rows 0 to 5.
			chose_levelsBitmaps = new Bitmap[30];
			chose_levelsBitmaps[1] = ImageTools
					.readBitMap_name("chose_levels/choselevels_kuang");// 框
			chose_levelsBitmaps[2] = ImageTools
					.readBitMap_name("chose_levels/levels_close");// 锁
			chose_levelsBitmaps[3] = ImageTools
					.readBitMap_name("chose_levels/levels_open");// 定
			chose_levelsBitmaps[4] = ImageTools
					.readBitMap_name("chose_levels/game_levels_1");
			chose_levelsBitmaps[5] = ImageTools
					.readBitMap_name("chose_levels/game_levels_2");
			chose_levelsBitmaps[6] = ImageTools
					.readBitMap_name("chose_levels/game_levels_3");
			chose_levelsBitmaps[7] = ImageTools
					.readBitMap_name("chose_levels/game_levels_4");
			chose_levelsBitmaps[8] = ImageTools
					.readBitMap_name("chose_levels/game_levels_5");
			chose_levelsBitmaps[9] = ImageTools
					.readBitMap_name("chose_levels/game_levels_6");
			chose_levelsBitmaps[28] = ImageTools
					.readBitMap_name("chose_levels/chose_yes");
		}

		if (background == null) {
			background = new Bitmap[10];
			background[0] = ImageTools
					.readBitMap_name_jpg("background/background_levels_1");
			background[1] = ImageTools
					.readBitMap_name_jpg("background/background_levels_2");
			background[2] = ImageTools
					.readBitMap_name_jpg("background/background_levels_3");
			background[3] = ImageTools
					.readBitMap_name_jpg("background/background_levels_4");
			background[4] = ImageTools
					.readBitMap_name_jpg("background/background_levels_5");
			background[5] = ImageTools
					.readBitMap_name_jpg("background/background_levels_6");
			background[8] = ImageTools.readBitMap_name("game/buy_levels");
		}
		// Init_num reads the width and height of slot 4, so it must run after the bitmaps above
		// are loaded.
		Init_num();
	}

	public void Init_num() {
		w = chose_levelsBitmaps[4].getWidth();
		h = chose_levelsBitmaps[4].getHeight();
		levels = new Levels[row][col];
		setLevel();
		Levels.move_y = 0;
		down = false;
		up = false;
		chose_Levels = 0;
		// Two copies of the background are drawn 1600 apart, starting here. update moves them down
		// 5 per frame and wraps back to -1600 on reaching 0, so the scroll loops.
		background_y = -1600;
		touchLengthY =0;
		touch_y1 = 0;
		touch_y = 0;
	}

	public void render(Canvas g, Paint paint) {
		for (int i = 0; i < 2; i++) {
			g.drawBitmap(background[GameVeiw.NOWLEVEL], 0, background_y
					+ i * 1600, paint);
		}
		Draw.drawFillRect(g, 0, 0, 0, GameVeiw.KF_SW, GameVeiw.KF_SH, 150, paint);
		if (chose_levelsBitmaps != null) {
			for (int i = 0; i < levels.length; i++) {
				for (int j = 0; j < levels[0].length; j++) {
					if (levels[i][j] != null) {
						if (!levels[i][j].isLock) {
							// The selected unlocked tile gets the chose_yes frame, offset by
							// -5,-15. While the start area is held, it shows the open icon at
							// +150,+155 instead.
							if (levels[i][j].Touch) {

								g.drawBitmap(chose_levelsBitmaps[i + 4],
										levels[i][j].x, levels[i][j].y
												+ touchLengthY+touch_y, paint);
								if (!start) {
									g.drawBitmap(chose_levelsBitmaps[28],
											levels[i][j].x - 5, levels[i][j].y
													+ touchLengthY+touch_y - 15,
											paint);
								} else {
									g.drawBitmap(chose_levelsBitmaps[3],
											levels[i][j].x + 150,
											levels[i][j].y + touchLengthY+touch_y + 155,
											paint);
								}
							} else {
								g.drawBitmap(chose_levelsBitmaps[i + 4],
										levels[i][j].x, levels[i][j].y
												+ touchLengthY+touch_y, paint);
							}
						} else {
							g.drawBitmap(chose_levelsBitmaps[i + 4],
									levels[i][j].x, levels[i][j].y
											+ touchLengthY+touch_y, paint);
							g.drawBitmap(chose_levelsBitmaps[2],
									levels[i][j].x, levels[i][j].y
											+ touchLengthY+touch_y, paint);
						}
						// Touch is set for every tile in row chose_Levels and cleared elsewhere.
						// It is set after drawing, so a new selection shows on the next frame.
						if (chose_Levels == i) {
							levels[i][j].Touch = true;
						} else {
							levels[i][j].Touch = false;
						}
					}
				}
			}
			g.drawBitmap(chose_levelsBitmaps[1], 0, 0, paint);
		}

		if (GameVeiw.BUY_LEVELS) {
			Draw.drawFillRect(g, 0, 0, 0, GameVeiw.KF_SW, GameVeiw.KF_SH, 150, paint);
			g.drawBitmap(background[8], 9, 153, paint);
		}
	}

	public void touchDown(float _x, float _y, GameVeiw gameVeiw) {
		touch_y1 = _y;
		// start records whether the press fell in the fixed area given by 180, 740, 140, 47;
		// touchUp acts on it at release.
		if (Tools_2.onChick(180, 740, 140, 47, _x, _y)) {
			start = true;
		} else {
			start = false;
		}
		for (int i = 0; i < levels.length; i++) {
			for (int j = 0; j < levels[0].length; j++) {
				if (_y < 730&&
						_x > levels[i][j].x
						&& _y > levels[i][j].y + touchLengthY+touch_y
						&& _x < levels[i][j].x + w
						&& _y < levels[i][j].y + h + touchLengthY+touch_y && !levels[i][j].isLock) {
					boolean touched = levels[i][j].Touch;
				}
			}
		}
	}

	public void touchUp(float _x, float _y, GameVeiw gameVeiw) {
		// A release after a start press marks all levels bought and saves that if not done
		// already. It then resets NOW_PLANE to 0 and switches to the plane-selection screen,
		// setting Chose_plane.SHOW or SHOW_OVER depending on GameData.SHOW_Plane.
		if (start) {
			start = false;
			if (GameData.Buy[2]) {
				if (!GameData.SHOW_Plane) {
					Chose_plane.SHOW = true;
				} else {
					Chose_plane.SHOW_OVER = true;
				}
				GameVeiw.NOW_PLANE = 0;
				GameVeiw.CANVASINDEX = GameVeiw.GAME_CHOSE_PLANE;
			} else {
				GameData.Buy[2] = true;
				GameVeiw.configUtil.saveBoolean("购买所有关卡", GameData.Buy[2]);
				if (!GameData.SHOW_Plane) {
					Chose_plane.SHOW = true;
				} else {
					Chose_plane.SHOW_OVER = true;
				}
				GameVeiw.NOW_PLANE = 0;
				GameVeiw.CANVASINDEX = GameVeiw.GAME_CHOSE_PLANE;
			}
		}

		// Commits the drag to the offset as an int and clamps it to [-1323, 0]. Example: touch_y
		// -100 plus a drag of -1300 gives -1400, which clamps to -1323.
		touch_y = (int)(touch_y+touchLengthY);
		touchLengthY = 0;
		if(touch_y>=0){
			touch_y = 0;
		}
		if(touch_y<=-1323){
			touch_y = -1323;
		}
		// Hit-tests with the committed offset and ignores taps at y 730 or below on screen, where
		// the start area lies. A hit on an unlocked tile sets NOWLEVEL to its row, which also
		// picks the background and highlight, and sets GUAN_NUM to the tile's number.
		for (int i = 0; i < levels.length; i++) {
			for (int j = 0; j < levels[0].length; j++) {
				if (_y < 730&&
						_x > levels[i][j].x
						&& _y > levels[i][j].y + touchLengthY+touch_y
						&& _x < levels[i][j].x + w
						&& _y < levels[i][j].y + h + touchLengthY+touch_y && _y<730
						&& !levels[i][j].isLock) {
					GameVeiw.NOWLEVEL = i;
					chose_Levels = GameVeiw.NOWLEVEL;
					GameVeiw.GUAN_NUM = levels[i][j].number;
					if (GameVeiw.isPlayMusic) {
						SoundManager.player(7);
					}
				}
			}
		}
		// In the buy dialog, the box 180..317 by 390..440 marks all levels bought, saves that and
		// resumes; the box 400..452 by 185..237 only closes the dialog.
		if (GameVeiw.BUY_LEVELS) {
			if (_x > 180 && _y > 390 && _x < 317 && _y < 440) {
				GameVeiw.BUYLEVELS = 1;
				GameVeiw.isRUN = true;
				GameVeiw.BUY_LEVELS = false;
				GameData.Buy[2] = true;
				GameVeiw.configUtil.saveBoolean("购买所有关卡", GameData.Buy[2]);
			}
			if (_x > 400 && _y > 185 && _x < 452 && _y < 237) {
				GameVeiw.BUY_LEVELS = false;
			}
		}
	}

	public void touchMove(float _x, float _y) {
		// Dragging is ignored while the buy dialog is open. The drag is measured from the press
		// point, not from the previous move.
		if (!GameVeiw.BUY_LEVELS) {
			touchLengthY = _y - touch_y1;
		}
	}

	public void update() {
		background_y += 5;
		if (background_y >= 0) {
			background_y = -1600;
		}
		// move_y steps 20 per update between 0 and -240, so each slide takes 12 updates, and both
		// flags clear when it ends.
		if (up) {
			Levels.move_y -= 20;
			if (Levels.move_y <= -240) {
				Levels.move_y = -240;
				down = false;
				up = false;
			}
		}
		if (down) {
			Levels.move_y += 20;
			if (Levels.move_y >= 0) {
				Levels.move_y = 0;
				down = false;
				up = false;
			}
		}
	}

	public void setLevel() {
		nowLevels = GameVeiw.configUtil.loadInt("Level");
		for (int i = 0; i < row; i++) {
			for (int j = 0; j < col; j++) {
				// Tiles are laid out on a pitch of tile size plus spacing. Numbers are 1-based in
				// row-major order; for example, with col 3 the tile at i=1, j=2 gets number 6.
				int tmpX = (int) (x + (w + Col_spacing) * j);
				int tmpY = (int) (y + (h + Row_spacing) * i);
				// A nowLevels of 2 opens the first two tiles by index. Every other tile gets a
				// CloseLevels.
				if (col * i + j < nowLevels) {
					levels[i][j] = new OpenLevels(chose_levelsBitmaps[3], tmpX, tmpY, false,col * i+j+1,false);
				} else {
					levels[i][j] = new CloseLevels(chose_levelsBitmaps[2], tmpX, tmpY,
							true,col * i+j+1);
				}
			}
		}
	}

	/**
	 * Dropping both arrays makes the null checks in Init load the bitmaps again on the next call.
	 */
	public void release() {
		if (chose_levelsBitmaps != null) {
			chose_levelsBitmaps = null;
		}
		if (background != null) {
			background = null;
		}
	}
}
