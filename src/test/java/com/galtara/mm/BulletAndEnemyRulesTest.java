package com.galtara.mm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import AlnoZa.NZD;
import NPCManager.NPC;
import NPCManager.NPCManager_2;
import Player.Player_2;

import java.util.Arrays;
import java.util.Objects;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** One frame of the level's rules at a time, run by the test while the game is paused and its frame thread only draws. */
@RunWith(RobolectricTestRunner.class)
public class BulletAndEnemyRulesTest {
	@Test
	public void shotsCollisionsAndVolleysOnAPausedLevel() throws InterruptedException {
		GameDriver.returningPlayer().commit();
		GameDriver game = GameDriver.start();
		GameDriver.screen(GameVeiw.GAME_LOAD);
		game.toPlaneSelect();
		game.toPlay();
		// The pause button; the checks below need the frame thread to stop running the rules.
		game.tap(440, 45);
		assertTrue(GameDriver.waitFor(() -> !GameVeiw.isRUN));
		Thread.sleep(200); // the frame that saw the pause has ended
		NZD[] nzd = game.view.nzdManager.nzd;

		// a homing enemy bullet is shot down by any player bullet it meets, not only by the first one alive
		clear(nzd);
		// Far from the homing bullet at (300, 300), so only the second player bullet meets it.
		GameVeiw.zdManager.create(2, 100, 700, 0, 0, 0);
		GameVeiw.zdManager.create(2, 300, 300, 0, 0, 0);
		game.view.nzdManager.create(3, 300, 300, 0, 0);
		game.view.nzdManager.update(game.view);
		assertTrue(Arrays.stream(nzd).allMatch(Objects::isNull));
		assertNotNull(GameVeiw.zdManager.zd[0]);
		assertNull(GameVeiw.zdManager.zd[1]);

		// an enemy that rams the plane does not stop the others from moving that frame
		clear(nzd);
		// At the plane's far corner, so this enemy overlaps the plane.
		GameVeiw.npcManager.create(1, Player_2.x + Player_2.w, Player_2.y + Player_2.h, 0, 0);
		GameVeiw.npcManager.create(1, 240, 100, 0, 0);
		GameVeiw.npcManager.upDate(game.view);
		// Ramming costs the enemy 20 of its 100 life.
		assertEquals(80, NPCManager_2.npc[0].life, 0);
		// The other enemy still moves its 8 down from y 100.
		assertEquals(108, NPCManager_2.npc[1].y, 0);

		// weapon level 2 already adds power: 22 x 1.25^3 = 42 damage, not 22
		clear(nzd);
		// Plane 0 at weapon level 2 gives the base shot of 22 that the comment above scales.
		GameVeiw.NOW_PLANE = 0;
		Player_2.ZD_levels = 2;
		GameVeiw.npcManager.create(1, 240, 400, 0, 0);
		GameVeiw.zdManager.create(2, 240, 400, 0, 0, 0);
		GameVeiw.zdManager.upDate(game.view);
		assertEquals(100 - 42, NPCManager_2.npc[0].life, 0);

		// while the bomb goes off, enemies fire no bullet of their volleys
		Player_2.BS = true;
		// Five enemy types that fire volleys, each updated 60 times with the bomb flag up.
		for (int id : new int[] { 5, 7, 10, 12, 14 }) {
			clear(nzd);
			GameVeiw.npcManager.create(id, 240, 100, 0, 0);
			NPC enemy = NPCManager_2.npc[0];
			for (int frame = 0; frame < 60; frame++) {
				enemy.upDate(game.view);
			}
			assertTrue("enemy " + id + " holds fire", Arrays.stream(nzd).allMatch(Objects::isNull));
		}
		Player_2.BS = false;
	}

	/**
	 * Empties enemy bullets, player bullets and enemies, so the next creates land in slots 0 and 1
	 * as the checks expect.
	 */
	private static void clear(NZD[] nzd) {
		Arrays.fill(nzd, null);
		Arrays.fill(GameVeiw.zdManager.zd, null);
		Arrays.fill(NPCManager_2.npc, null);
	}
}
