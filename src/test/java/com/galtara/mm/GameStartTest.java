/*
 * Starts with no saved data and checks that the menu appears and that the load flag, level 1 and
 * today's day are saved. It also checks that no daily reward is offered and that the menu music
 * plays.
 */
package com.galtara.mm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import MainInterface.Game_Menu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GameStartTest {
	@Test
	public void firstStartShowsMenuSavesDataAndPlaysMusic() {
		GameDriver.start();
		GameDriver.screen(GameVeiw.GAME_LOAD);
		assertTrue(GameDriver.prefs().getBoolean("isLoad", false));
		assertEquals(1, GameDriver.prefs().getInt("Level", 0));
		assertEquals(GameActivity.YEAR_MONTH_DAY[2], GameDriver.prefs().getInt("日", 0));
		assertFalse("no reward on the first day", Game_Menu.IS_LingJiang);
		assertTrue(SoundManager.mp[3].isPlaying());
	}
}
