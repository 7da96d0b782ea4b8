/*
 * Opens the settings screen twice, first from the menu and then from a paused level. Each time,
 * music, vibration and control mode are switched, and each flag in GameVeiw must follow. Music
 * pauses and resumes only the track of the screen settings came from: mp[3] on the menu, mp[0] in
 * the level. Leaving settings returns to where they were opened, and the level must still be
 * paused until continue is tapped.
 */
package com.galtara.mm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import MainInterface.Chose_plane;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
	@Test
	public void switchesMusicVibrationAndControlAndGoesBackToMenuOrPausedGame() {
		GameDriver game = GameDriver.start();
		GameDriver.screen(GameVeiw.GAME_LOAD);

		// from the menu
		game.tap(42, 40);
		assertEquals(GameVeiw.GAME_SET, GameVeiw.CANVASINDEX);
		assertTrue(SoundManager.mp[3].isPlaying());
		// The music tap toggles, so the second tap restores the original state.
		game.tap(130, 270);
		assertFalse(GameVeiw.isPlayMusic);
		assertFalse("menu music paused", SoundManager.mp[3].isPlaying());
		game.tap(130, 270);
		assertTrue(GameVeiw.isPlayMusic);
		assertTrue("menu music plays again", SoundManager.mp[3].isPlaying());
		game.tap(370, 270);
		assertFalse(GameVeiw.SHAKE);
		game.tap(370, 270);
		assertTrue(GameVeiw.SHAKE);
		// The control taps select rather than toggle: tilt at x 360, touch at x 120, which leaves
		// touch control in place.
		game.tap(360, 630);
		assertFalse("tilt control", GameVeiw.ISTOUCH);
		game.tap(120, 630);
		assertTrue("touch control", GameVeiw.ISTOUCH);
		game.tap(250, 760);
		assertEquals(GameVeiw.GAME_LOAD, GameVeiw.CANVASINDEX);

		// from the paused game: start, level select, plane select, story, loading, play
		game.tap(240, 520);
		GameDriver.screen(GameVeiw.GAME_CHOSE_LEVELS);
		game.tap(250, 760);
		GameDriver.screen(GameVeiw.GAME_CHOSE_PLANE);
		// the first visit shows the three planes (about 14 s); wait for it in steps
		assertTrue(GameDriver.waitFor(() -> Chose_plane.SHOW_PLANE));
		assertTrue(GameDriver.waitFor(() -> GameVeiw.NOW_PLANE == 2));
		assertTrue("plane show ends", GameDriver.waitFor(() -> Chose_plane.SHOW_OVER));
		game.tap(290, 765);
		GameDriver.screen(GameVeiw.GAME_STORY);
		game.tap(240, 400);
		GameDriver.screen(GameVeiw.GAME_START);
		assertTrue(SoundManager.mp[0].isPlaying());

		game.tap(440, 45);
		assertTrue(GameVeiw.isPaush);
		game.tap(240, 610);
		assertEquals(GameVeiw.GAME_SET, GameVeiw.CANVASINDEX);
		// back_num is 1 while settings were reached from the pause and drops to 0 on return.
		assertEquals(1, GameVeiw.back_num);
		game.tap(130, 270);
		assertFalse(GameVeiw.isPlayMusic);
		assertFalse("level music paused", SoundManager.mp[0].isPlaying());
		game.tap(130, 270);
		assertTrue(GameVeiw.isPlayMusic);
		assertTrue("level music plays again", SoundManager.mp[0].isPlaying());
		// Resuming music restarts only the level track; the menu track paused earlier stays
		// silent.
		assertFalse("menu music stays off", SoundManager.mp[3].isPlaying());
		game.tap(250, 760);
		assertEquals(GameVeiw.GAME_START, GameVeiw.CANVASINDEX);
		assertEquals(0, GameVeiw.back_num);
		assertTrue("the game is still paused", GameVeiw.isPaush);
		game.tap(240, 186);
		assertFalse("continue", GameVeiw.isPaush);
		assertTrue("the game runs again", GameVeiw.isRUN);
	}
}
