package com.galtara.mm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import BossManager.BossManager_2;
import SyleTra.LittleBossManager;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Drives level 1 to the win panel with two shortcuts, then checks that leaving the panel saves the
 * money and kills it showed.
 */
@RunWith(RobolectricTestRunner.class)
public class BossWinTest {
	@Test
	public void miniBossThenBossKilledLeadsToWinAndSavesMoneyAndKills() {
		// an upgraded player: plane 3 bought, bullet power and armour at the top, planes shown before
		GameDriver.returningPlayer()
				.putBoolean("购买第三个飞机", true).putBoolean("qianghua", true).putInt("zidanweili", 4).putInt("jishenhujia", 4).commit();
		GameDriver game = GameDriver.start();
		GameDriver.screen(GameVeiw.GAME_LOAD);
		game.toPlaneSelect();
		game.drag(450, 300, 10, 300);
		// The long fling from 450 to 10 lands on plane index 2, the third plane, bought in the
		// saved data.
		assertEquals(2, GameVeiw.NOW_PLANE);
		game.toPlay();

		// Parks the plane low near the middle, so its shots go up into the mini-boss sent at x
		// 230.
		game.steer(180, 580);
		// level 1 sends its mini-boss at frame 1500 (75 s): send it now, as LittleBossManager.ZL does then
		game.view.littleBossManager.create(1, 230, -200, 0, 0);
		assertTrue("mini-boss shot down", GameDriver.waitFor(() -> BossManager_2.BOSS_COME && LittleBossManager.Isnull()));
		// the boss then waits 300 frames (15 s) before the background speeds up: skip that wait
		BossManager_2.BJ_JIASU = true;
		assertTrue("warning", GameDriver.waitFor(() -> BossManager_2.SHOWBOSS));
		assertTrue(GameDriver.waitFor(() -> BossManager_2.BOSS_COMEING));
		assertTrue("the boss comes", GameDriver.waitFor(() -> BossManager_2.Boss[0] != null));
		game.steer(190, 580);
		assertTrue("boss shot down", GameDriver.waitFor(() -> BossManager_2.BOSS_DIE));
		assertTrue("the plane flies off", GameDriver.waitFor(() -> BossManager_2.player_move));
		assertTrue("win panel", GameDriver.waitFor(() -> GameVeiw.GAME_WIN));
		// Read before the tap below, since leaving the panel is what saves them.
		int money = GameData.MONEY, kills = GameData.KONPC;
		// coins drop at random and may all be missed (PlayLevelTest sees them picked up); the kills are certain
		assertTrue(kills > 2);

		game.tap(334, 551);
		GameDriver.screen(GameVeiw.GAME_LOAD);
		// Polled, since the saved kills may appear only after the menu is shown.
		assertTrue(GameDriver.waitFor(() -> GameDriver.prefs().getInt("杀敌个数", 0) == kills));
		// The saved money must equal the money on the win panel.
		assertEquals(money, GameDriver.prefs().getInt("money", 0));
	}
}
