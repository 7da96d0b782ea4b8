/*
 * Seeds preferences as a returning player who claimed day 1's reward yesterday, then plays one
 * session that uses a bomb and earns kills and coins. A second GameDriver is then started, and
 * money, kills, bombs, the login day and the reward flags must come back as the first session left
 * them.
 */
package com.galtara.mm;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import MainInterface.Game_Menu;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SecondStartTest {
	@Test
	public void secondStartRestoresRewardKillsMoneyAndBombs() {
		// Dating the last login one day back makes this start count as the next day, so NOW_DAY is
		// expected to become 2.
		Calendar yesterday = Calendar.getInstance();
		yesterday.add(Calendar.DAY_OF_MONTH, -1);
		GameDriver.returningPlayer()
				.putBoolean("每日登入", true).putBoolean("第1天", true).putInt("当前天", 1).putInt("年", yesterday.get(Calendar.YEAR))
				.putInt("月", yesterday.get(Calendar.MONTH) + 1).putInt("日", yesterday.get(Calendar.DAY_OF_MONTH)).commit();
		GameDriver game = GameDriver.start();
		GameDriver.screen(GameVeiw.GAME_LOAD);
		game.tap(240, 620);
		assertEquals(200, GameData.MONEY);

		game.toPlaneSelect();
		game.toPlay();
		game.tap(427, 740);
		assertEquals("the bomb is used", 2, GameData.BS_NUM);
		assertTrue(GameDriver.waitFor(() -> GameData.KONPC > 0));
		// Both waits show the level has scored before it is left, so the restored values differ
		// from the seeded ones.
		assertTrue(GameDriver.waitFor(() -> GameData.MONEY > 200));
		game.tap(440, 45);
		game.tap(240, 468);
		GameDriver.screen(GameVeiw.GAME_LOAD);
		int money = GameData.MONEY, kills = GameData.KONPC, bombs = GameData.BS_NUM;
		// The copy keeps the expected array from changing with later writes to Jiang.
		boolean[] days = GameData.Jiang.clone();
		// The second start waits until preferences hold these kills and bombs, since saving may
		// lag behind the return to the load screen.
		assertTrue(GameDriver.waitFor(() -> GameDriver.prefs().getInt("杀敌个数", 0) == kills
				&& GameDriver.prefs().getInt("剩余必杀", 0) == bombs));

		GameDriver second = GameDriver.start();
		// The second start must build its own view, not reuse the first.
		assertNotSame(game.view, second.view);
		GameDriver.screen(GameVeiw.GAME_LOAD);
		assertEquals(money, GameData.MONEY);
		assertEquals(kills, GameData.KONPC);
		assertEquals("the bomb used stays used", bombs, GameData.BS_NUM);
		assertEquals(2, GameData.NOW_DAY);
		assertArrayEquals(days, GameData.Jiang);
		assertFalse("today's reward already claimed", Game_Menu.IS_LingJiang);
	}
}
