package com.galtara.mm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlaneSelectTest {
	/** A returning player (planes already shown once) with the given gold bars, from the menu to plane select. */
	static GameDriver toPlaneSelect(int goldBars) {
		GameDriver.returningPlayer().putBoolean("isLoad", true).putBoolean("游戏教学", true).putInt("jintiao", goldBars).commit();
		GameDriver game = GameDriver.start();
		GameDriver.screen(GameVeiw.GAME_LOAD);
		game.toPlaneSelect();
		return game;
	}

	/** BUY under the plane offers the gift pack first; closing the offer opens the plane's own dialog, then buy. */
	static void buyShownPlane(GameDriver game) {
		// BUY; on a bought plane the same spot is GO.
		game.tap(290, 765);
		// Closes the gift pack offer.
		game.tap(420, 150);
		// Buy in the plane's own dialog.
		game.tap(240, 510);
	}

	@Test
	public void dragPicksPlaneGoldBarsBuyItTooFewOpenRechargeAndGoStartsStory() {
		// 60 bars buy plane 2 at 30 but leave too few for plane 3 at 50.
		GameDriver game = toPlaneSelect(60);
		assertEquals(0, GameVeiw.NOW_PLANE);
		game.drag(400, 500, 100, 500);
		assertEquals(1, GameVeiw.NOW_PLANE);
		buyShownPlane(game); // plane 2: 30 bars
		assertTrue(GameData.Buy[0]);
		assertTrue(GameDriver.prefs().getBoolean("购买第二个飞机", false));
		assertEquals(30, GameData.JINTIAO);
		assertEquals(30, GameDriver.prefs().getInt("jintiao", 0));

		game.drag(400, 500, 100, 500);
		assertEquals(2, GameVeiw.NOW_PLANE);
		buyShownPlane(game); // plane 3: 50 bars, too few: the recharge popup
		game.tap(240, 340); // its pay button: billing, answered unpaid
		assertEquals(12, GameActivity.PAYSTATE);
		GameDriver.billingAnswered();
		assertFalse(GameData.Buy[1]);
		// The unpaid answer leaves plane 3 unbought and the bars as they were.
		assertEquals(30, GameData.JINTIAO);

		// A fling right goes back one plane.
		game.drag(100, 500, 400, 500);
		assertEquals(1, GameVeiw.NOW_PLANE);
		game.tap(290, 765); // GO
		GameDriver.screen(GameVeiw.GAME_STORY);
	}
}
