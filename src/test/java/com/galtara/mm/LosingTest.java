/*
 * Plays level 1 with one saved life and 10 gold bars, through a respawn, a paid revive and a game
 * over, then replays from the story. shotDown waits until touming is 255 and AGAIN is off, then
 * leaves one armour point, so the enemies bring the plane to state 3.
 */
package com.galtara.mm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import Game_Background.Background;
import Player.Player_2;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LosingTest {
	@Test
	public void livesRespawnReviveForGoldBarsThenGameOverAndReplay() {
		GameDriver.returningPlayer()
				.putBoolean("isLoad", true).putBoolean("游戏教学", true).putInt("jintiao", 10)
				.putBoolean("生命", true).putInt("剩余生命", 1).commit();
		GameDriver game = GameDriver.start();
		GameDriver.screen(GameVeiw.GAME_LOAD);
		game.toPlaneSelect();
		game.toPlay();
		GameDriver.enemiesCome();

		shotDown();
		assertTrue("respawn", GameDriver.waitFor(() -> GameData.LIFE == 0 && Player_2.state == 0 && GameVeiw.isRUN));
		// A respawn restores the armour to 102.
		assertEquals(102, Background.PLAYER_LIFE);

		shotDown();
		assertTrue("no life left: revive panel", GameDriver.waitFor(() -> GameVeiw.REPALY));
		assertFalse(GameVeiw.isRUN);
		// The revive button spends all 10 bars and restores no life. The next loss therefore opens
		// the panel again.
		game.tap(242, 477);
		assertEquals(0, GameData.JINTIAO);
		assertEquals(0, GameData.LIFE);
		assertTrue(GameVeiw.isRUN && !GameVeiw.REPALY && Player_2.state == 0);

		shotDown();
		assertTrue(GameDriver.waitFor(() -> GameVeiw.REPALY));
		// Declines the revive, which ends the game. The tap at (143, 544) then replays from the
		// story.
		game.tap(426, 240);
		assertTrue("game over", GameVeiw.GAME_LOST);
		game.tap(143, 544);
		GameDriver.screen(GameVeiw.GAME_STORY);
		assertTrue("the bars paid for the revive stay spent", GameDriver.waitFor(() -> GameDriver.prefs().getInt("jintiao", -1) == 0));
		game.tap(240, 400);
		GameDriver.screen(GameVeiw.GAME_START);
		assertTrue("replay", GameDriver.waitFor(() -> Player_2.state == 0 && Background.PLAYER_LIFE == 102 && !GameVeiw.GAME_LOST));
	}

	/** Waits until the plane is vulnerable, then lets the enemies take its last armour point. */
	private static void shotDown() {
		assertTrue(GameDriver.waitFor(() -> Player_2.touming == 255 && !GameVeiw.AGAIN));
		// wearing the armour down takes the enemies about 50 s: leave it one point
		Background.PLAYER_LIFE = 1;
		assertTrue("shot down", GameDriver.waitFor(() -> Player_2.state == 3));
	}
}
