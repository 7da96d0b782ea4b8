package com.galtara.mm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import BossManager.BossManager_2;
import Player.Player_2;
import SyleTra.SyleTraManager;

import android.os.SystemClock;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BossWinTest {
	@Test
	public void miniBossThenBossKilledLeadsToWinAndSavesMoneyAndKills() {
		// an upgraded player: plane 3 bought, bullet power and armour at the top, planes shown before
		GameDriver.prefs().edit().putBoolean("购买", true).putBoolean("展示飞机", true).putBoolean("购买所有关卡", true)
				.putBoolean("购买第三个飞机", true).putBoolean("qianghua", true).putInt("zidanweili", 4).putInt("jishenhujia", 4).commit();
		GameDriver game = GameDriver.start();
		GameDriver.screen(GameVeiw.GAME_LOAD);
		game.tap(240, 525);
		GameDriver.screen(GameVeiw.GAME_CHOSE_LEVELS);
		game.tap(250, 763);
		GameDriver.screen(GameVeiw.GAME_CHOSE_PLANE);
		game.drag(450, 300, 10, 300);
		assertEquals(2, GameVeiw.NOW_PLANE);
		game.tap(290, 767);
		GameDriver.screen(GameVeiw.GAME_STORY);
		game.tap(240, 400);
		GameDriver.screen(GameVeiw.GAME_START);

		steer(game, 180, 580);
		// level 1 sends its mini-boss at frame 1500 (75 s): send it now, as SyleTraManager.ZL does then
		game.view.syleTraManager.create(1, 230, -200, 0, 0);
		assertTrue("mini-boss shot down", GameDriver.waitFor(() -> BossManager_2.BOSS_COME && SyleTraManager.Isnull()));
		// the boss then waits 300 frames (15 s) before the background speeds up: skip that wait
		BossManager_2.BJ_JIASU = true;
		assertTrue("warning", GameDriver.waitFor(() -> BossManager_2.SHOWBOSS));
		assertTrue(GameDriver.waitFor(() -> BossManager_2.BOSS_COMEING));
		assertTrue("the boss comes", GameDriver.waitFor(() -> BossManager_2.Boss[0] != null));
		steer(game, 190, 580);
		assertTrue("boss shot down", GameDriver.waitFor(() -> BossManager_2.BOSS_DIE));
		assertTrue("the plane flies off", GameDriver.waitFor(() -> BossManager_2.player_move));
		assertTrue("win panel", GameDriver.waitFor(() -> GameVeiw.GAME_WIN));
		int money = Wertvorrat.MONEY, kills = Wertvorrat.KONPC;
		assertTrue(money > 0 && kills > 2);

		game.tap(334, 551);
		GameDriver.screen(GameVeiw.GAME_LOAD);
		assertTrue(GameDriver.waitFor(() -> GameDriver.prefs().getInt("杀敌个数", 0) == kills));
		assertEquals(money, GameDriver.prefs().getInt("money", 0));
	}

	/** Holds a finger down and drags until the plane has followed it to (x, y), then lifts. */
	private static void steer(GameDriver game, int x, int y) {
		float dx = x - Player_2.x, dy = y - Player_2.y;
		touch(game, MotionEvent.ACTION_DOWN, 200, 400);
		touch(game, MotionEvent.ACTION_MOVE, 200 + dx, 400 + dy);
		assertTrue("plane follows the finger", GameDriver.waitFor(() -> Player_2.x == x && Player_2.y == y));
		touch(game, MotionEvent.ACTION_UP, 200 + dx, 400 + dy);
	}

	private static void touch(GameDriver game, int action, float x, float y) {
		long t = SystemClock.uptimeMillis();
		MotionEvent e = MotionEvent.obtain(t, t, action, x * GameActivity.SJ_SW / GameVeiw.KF_SW, y * GameActivity.SJ_SH / GameVeiw.KF_SH, 0);
		game.view.dispatchTouchEvent(e);
		e.recycle();
	}
}
