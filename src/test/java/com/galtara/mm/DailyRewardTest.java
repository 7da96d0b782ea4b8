/*
 * Saves a login dated yesterday with days 1 and 2 claimed. Starting the game must flag the reward.
 * Claiming it must pay 300 money, mark day 3, move the current day to 3 and save today's day.
 */
package com.galtara.mm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import MainInterface.Game_Menu;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DailyRewardTest {
	@Test
	public void laterDayOpensRewardPanelAndClaimPaysThatDay() {
		// Calendar.add rolls over the month and year, so yesterday is right on the 1st too. The
		// month is saved one-based, as GameActivity stores it.
		Calendar yesterday = Calendar.getInstance();
		yesterday.add(Calendar.DAY_OF_MONTH, -1);
		GameDriver.prefs().edit().putBoolean("每日登入", true).putBoolean("第1天", true).putBoolean("第2天", true)
				.putInt("年", yesterday.get(Calendar.YEAR)).putInt("月", yesterday.get(Calendar.MONTH) + 1)
				.putInt("日", yesterday.get(Calendar.DAY_OF_MONTH)).putInt("当前天", 2).commit();
		GameDriver game = GameDriver.start();
		GameDriver.screen(GameVeiw.GAME_LOAD);
		assertTrue(Game_Menu.IS_LingJiang);

		game.tap(240, 620);
		assertFalse(Game_Menu.IS_LingJiang);
		assertEquals(300, GameDriver.prefs().getInt("money", 0));
		assertTrue(GameDriver.prefs().getBoolean("第3天", false));
		assertEquals(3, GameDriver.prefs().getInt("当前天", 0));
		assertEquals(GameActivity.YEAR_MONTH_DAY[2], GameDriver.prefs().getInt("日", 0));
	}
}
