/*
 * Reaches plane select through PlaneSelectTest.toPlaneSelect, picks the first plane and taps
 * through the story. The level must then pass through the loading screen into level 1, with the
 * level track mp[0] playing instead of the menu track mp[3].
 */
package com.galtara.mm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import NPCManager.NPCManager_2;

import java.util.Arrays;
import java.util.Objects;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StoryToPlayTest {
	@Test
	public void storyTapLoadsTheLevelAndItStarts() {
		GameDriver game = PlaneSelectTest.toPlaneSelect(0);
		game.tap(290, 765); // GO with the first plane
		GameDriver.screen(GameVeiw.GAME_STORY);
		game.tap(240, 400);
		assertEquals(GameVeiw.GAME_LOADING, GameVeiw.CANVASINDEX);
		GameDriver.screen(GameVeiw.GAME_START);
		assertEquals(1, GameVeiw.NOWHY);
		assertTrue(SoundManager.mp[0].isPlaying());
		assertFalse(SoundManager.mp[3].isPlaying());
		// The level counts as running once any slot of NPCManager_2.npc holds an enemy. This is
		// awaited because enemies appear over time.
		assertTrue("enemies come", GameDriver.waitFor(() -> Arrays.stream(NPCManager_2.npc).anyMatch(Objects::nonNull)));
	}
}
