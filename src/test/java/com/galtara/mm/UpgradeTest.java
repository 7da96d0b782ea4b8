package com.galtara.mm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UpgradeTest {
	@Test
	public void upgradesCostCoinsOrGoldBarsAndPaidOnesGoThroughBilling() {
		GameDriver.prefs().edit().putBoolean("isLoad", true).putBoolean("游戏教学", true).putInt("money", 10000)
				.putInt("jintiao", 60).commit();
		GameDriver game = GameDriver.start();
		GameDriver.screen(GameVeiw.GAME_LOAD);
		game.tap(430, 750);
		GameDriver.screen(GameVeiw.GAME_QH);
		// Row 1 now sits at y 201 to 264, partly under the top panel.
		game.drag(310, 700, 310, 400); // scroll the list up by 300: row i at y 201 + 75 (i - 1), 63 high
		// At y 226 the tap lands on the panel, so nothing is bought.
		game.tap(360, 226); // the selected first row's buy button, now hidden behind the top panel
		assertFalse(GameData.BUY_SHOP3);
		game.drag(310, 400, 310, 700); // back down: row i (1..4 shown) at y 501 + 75 (i - 1)

		// 60 seeded bars minus 30 leaves 30.
		buy(game, 1, 0); // phantom plane: 30 bars
		assertTrue(GameData.BUY_SHOP3);
		assertTrue(GameDriver.prefs().getBoolean("幻象飞机", false));
		assertEquals(30, GameDriver.prefs().getInt("jintiao", 0));

		buy(game, 2, 0); // ultimate phantom: billing
		assertEquals(1, GameActivity.PAYSTATE);
		GameDriver.billingAnswered();
		// Answering billing does not set the flag.
		assertFalse(GameData.BUY_SHOP4);

		game.drag(310, 700, 310, 400);
		// The remaining 30 bars go, leaving 0.
		buy(game, 5, 300); // bullet power to the top for 30 bars
		assertEquals(4, GameDriver.prefs().getInt("zidanweili", 0));
		assertEquals(0, GameDriver.prefs().getInt("jintiao", -1));

		buy(game, 6, 300); // side bullets: billing
		assertEquals(2, GameActivity.PAYSTATE);
		GameDriver.billingAnswered();
		assertEquals(0, GameData.Intensify[2]);

		// Takes all 10000 seeded coins.
		buy(game, 7, 300); // armour, first step: 10000 coins
		assertEquals(1, GameDriver.prefs().getInt("jishenhujia", 0));
		assertEquals(0, GameDriver.prefs().getInt("money", -1));

		game.tap(40, 28); // back
		GameDriver.screen(GameVeiw.GAME_LOAD);
	}

	/** Selects a row of the list scrolled up by scroll, then taps its buy button. */
	private static void buy(GameDriver game, int row, int scroll) {
		// For example, row 5 scrolled by 300 gives y 501, so the taps land at 531 and 526.
		float y = 501 - scroll + 75 * (row - 1);
		game.tap(150, y + 30);
		game.tap(360, y + 25);
	}
}
