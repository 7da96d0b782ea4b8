package com.galtara.mm;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LevelSelectTest {
	@Test
	public void savedLevelUnlocksRowsAndStartGoesToPlaneSelect() {
		GameDriver.prefs().edit().putInt("Level", 3).commit();
		GameDriver game = GameDriver.start();
		GameDriver.screen(GameVeiw.GAME_LOAD);
		game.tap(240, 525); // play: the tutorial is done, so the level list
		GameDriver.screen(GameVeiw.GAME_CHOSE_LEVELS);

		game.drag(10, 700, 10, 60); // scroll the rows (420x310, 10 apart from y 90) up by 640, beside them
		game.tap(240, 500); // level 4: locked
		// Level 4 is locked, so nothing is chosen and NOWLEVEL stays 0.
		assertEquals(0, GameVeiw.NOWLEVEL);
		game.tap(240, 250); // level 3: unlocked by the saved Level 3
		// NOWLEVEL counts from 0, GUAN_NUM from 1.
		assertEquals(2, GameVeiw.NOWLEVEL);
		assertEquals(3, GameVeiw.GUAN_NUM);

		game.tap(250, 760); // START
		GameDriver.screen(GameVeiw.GAME_CHOSE_PLANE);
		// Plane select opens on the first plane.
		assertEquals(0, GameVeiw.NOW_PLANE);
	}
}
