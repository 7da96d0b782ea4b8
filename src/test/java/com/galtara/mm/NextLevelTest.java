/*
 * Unlocks all six levels for an upgraded player, picks level 6 and wins it by starting the boss
 * early and cutting its life. On the win panel, next asks for activation. An unpaid answer leaves
 * the game unactivated and on the win panel. After Purchase.answerPaidForTest(true) the game
 * activates, keeps Level at 6 and goes to the story. The test then quits to the level select and
 * draws it without an exception.
 */
package com.galtara.mm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import BossManager.BossManager_2;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import mm.purchasesdk.Purchase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NextLevelTest {
	@Test
	public void nextNeedsActivationAndWinningTheLastLevelKeepsLevelSelectWorking() {
		GameDriver.returningPlayer()
				.putBoolean("购买第三个飞机", true).putBoolean("qianghua", true).putInt("zidanweili", 4).putInt("jishenhujia", 4)
				.putInt("Level", 6).commit();
		GameDriver game = GameDriver.start();
		GameDriver.screen(GameVeiw.GAME_LOAD);
		game.tap(240, 525);
		GameDriver.screen(GameVeiw.GAME_CHOSE_LEVELS);
		// Two drags up scroll to the end of the list, so a tap at y 500 picks the sixth row,
		// NOWLEVEL 5.
		game.drag(240, 720, 240, 30);
		game.drag(240, 720, 240, 30);
		game.tap(240, 500);
		assertEquals(5, GameVeiw.NOWLEVEL);
		game.tap(250, 763);
		GameDriver.screen(GameVeiw.GAME_CHOSE_PLANE);
		// One long swipe left shows plane index 2, the bought third plane.
		game.drag(450, 300, 10, 300);
		game.toPlay();
		assertEquals(6, GameVeiw.GUAN_NUM);

		game.steer(182, 580);
		// level 6's two mini-bosses come at frames 1000 and 2000 and take minutes: start the boss's approach now
		BossManager_2.BJ_JIASU = true;
		assertTrue("warning", GameDriver.waitFor(() -> BossManager_2.SHOWBOSS));
		assertTrue(GameDriver.waitFor(() -> BossManager_2.BOSS_COMEING));
		assertTrue("the boss comes", GameDriver.waitFor(() -> BossManager_2.Boss[0] != null));
		// level 6's boss takes about 2200 hits: leave it less than one
		BossManager_2.Boss[0].life = 0.05f;
		assertTrue("boss shot down", GameDriver.waitFor(() -> BossManager_2.BOSS_DIE));
		assertTrue(GameDriver.waitFor(() -> BossManager_2.player_move));
		assertTrue("win panel", GameDriver.waitFor(() -> GameVeiw.GAME_WIN));

		// Next on the win panel opens the activation dialog instead of the story.
		game.tap(143, 544);
		assertTrue("next asks for the activation", GameVeiw.BUY_LEVELS);
		// Until answerPaidForTest(true), billing answers unpaid, so the dialog closes without
		// activating.
		game.tap(248, 415);
		assertTrue(GameDriver.waitFor(() -> !GameVeiw.BUY_LEVELS));
		assertFalse("unpaid: not activated", GameDriver.prefs().getBoolean("激活游戏", true));
		assertTrue(GameVeiw.GAME_WIN);

		Purchase.answerPaidForTest(true);
		game.tap(143, 544);
		game.tap(248, 415);
		GameDriver.screen(GameVeiw.GAME_STORY);
		assertTrue(GameDriver.prefs().getBoolean("激活游戏", false));
		// Winning the last level leaves Level at 6 and NOWLEVEL at 5, so the level select still
		// has a row for them.
		assertEquals(6, GameDriver.prefs().getInt("Level", 0));
		assertEquals(5, GameVeiw.NOWLEVEL);

		game.tap(240, 400);
		GameDriver.screen(GameVeiw.GAME_START);
		game.tap(440, 45);
		game.tap(240, 468);
		GameDriver.screen(GameVeiw.GAME_LOAD);
		game.tap(240, 525);
		GameDriver.screen(GameVeiw.GAME_CHOSE_LEVELS);
		// draws the level select as the frame thread does: no exception
		game.view.Panit(new Canvas(Bitmap.createBitmap(GameVeiw.KF_SW, GameVeiw.KF_SH, Bitmap.Config.ARGB_8888)));
	}
}
