/*
 * Drives the loading screen shown before a game starts, where each update advances timer by 5 and
 * load steps fire at fixed timer values. It releases the menu first, then loads game data in ten
 * steps, and finally frees its own images and switches GameVeiw to GAME_START.
 */
package com.galtara.mm;

import Tools.ImageTools;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class Loading {

	int timer;

	Bitmap im[];

	/**
	 * Images load only while im is null, so repeat calls reuse them; timer resets on every call,
	 * so the steps below fire again.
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
		// The cases match exact values, so timer must start at 0 and step by 5; 100 is reached on
		// the 20th update and 320 on the 64th.
		timer += 5;

		switch (timer) {

		case 100:
			gameveiw.Init_Menu_releas();

			break;

		case 200:
			GameVeiw.LODING_NUM = 1;
			gameveiw.GAME_START_Init();
			break;
		case 210:
			GameVeiw.LODING_NUM = 2;
			gameveiw.GAME_START_Init();
			break;
		case 220:
			GameVeiw.LODING_NUM = 3;
			gameveiw.GAME_START_Init();
			break;
		case 230:
			GameVeiw.LODING_NUM = 4;
			gameveiw.GAME_START_Init();
			break;
		case 240:
			GameVeiw.LODING_NUM = 5;
			gameveiw.GAME_START_Init();
			break;
		case 250:
			GameVeiw.LODING_NUM = 6;
			gameveiw.GAME_START_Init();
			break;
		case 260:
			GameVeiw.LODING_NUM = 7;
			gameveiw.GAME_START_Init();
			break;
		case 270:
			GameVeiw.LODING_NUM = 8;
			gameveiw.GAME_START_Init();
			break;
		case 280:
			GameVeiw.LODING_NUM = 9;
			gameveiw.GAME_START_Init();
			break;
		case 290:
			GameVeiw.LODING_NUM = 10;
			gameveiw.GAME_START_Init();
			break;

		
		case 320:
			release();
			if (GameVeiw.isPlayMusic) {
				SoundManager.mp[3].pause();
				SoundManager.mp[0].start();
			}
			GameVeiw.LODING_NUM = 0;
			if (GameData.Teach == false) {
				GameVeiw.isRUN = false;
			}
			GameVeiw.NOWHY = GameVeiw.NOW_PLANE+1;
			GameVeiw.CANVASINDEX = GameVeiw.GAME_START;
			break;
		}

	}

	public void release() {

		if (im != null) {
			im = null;
		}
	}

}
