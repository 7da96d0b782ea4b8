/*
 * Starts from saved data with 499 kills and the first two ranks earned, and checks that the list
 * shows rank 1 but not the captain. It then plays a level to the 500th kill. It expects the
 * captain's badge and rank 3 saved by the frame thread. After quitting to the menu, it expects the
 * captain unlocked in the list and a saved kill count of at least 500.
 */
package com.galtara.mm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import Game_Background.Background;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AchievementTest {
	@Test
	public void passing500KillsInPlayUnlocksAndSavesCaptain() {
		// Current achievement 2 matches the two ranks saved as earned. The count of 499 leaves one
		// kill to go.
		GameDriver.returningPlayer()
				.putBoolean("杀敌", true).putInt("杀敌个数", 499)
				.putBoolean("成就", true).putBoolean("少尉", true).putBoolean("中尉", true).putInt("当前成就", 2).commit();
		GameDriver game = GameDriver.start();
		GameDriver.screen(GameVeiw.GAME_LOAD);
		game.tap(40, 755);
		GameDriver.screen(GameVeiw.GAME_LIST);
		assertTrue(GameData.cj[1]);
		assertFalse("captain still locked", GameData.cj[2]);
		game.tap(255, 760);
		GameDriver.screen(GameVeiw.GAME_LOAD);

		game.toPlaneSelect();
		game.toPlay();
		GameDriver.enemiesCome();
		assertTrue("the 500th kill", GameDriver.waitFor(() -> GameData.KONPC >= 500));
		assertTrue("captain's badge shows", GameDriver.waitFor(() -> Background.CJ_ID == 3 && Background.cj_logo));
		assertTrue(GameData.cj[2]);
		// the frame thread saves the rank right after showing its badge
		assertTrue(GameDriver.waitFor(() -> GameDriver.prefs().getBoolean("上尉", false)));
		assertEquals(3, GameDriver.prefs().getInt("当前成就", 0));

		// Pauses, then uses the pause panel's button that leads back to the menu.
		game.tap(440, 45);
		game.tap(240, 468);
		GameDriver.screen(GameVeiw.GAME_LOAD);
		game.tap(40, 755);
		GameDriver.screen(GameVeiw.GAME_LIST);
		assertTrue("captain unlocked in the list", GameData.cj[2]);
		assertTrue(GameDriver.waitFor(() -> GameDriver.prefs().getInt("杀敌个数", 0) >= 500));
	}
}
