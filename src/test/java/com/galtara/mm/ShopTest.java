package com.galtara.mm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import MainInterface.PAY_Canvas;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ShopTest {
	/** The wheel's announcements and what each grants, as coins, bombs, gold bars, lives. */
	private static final Map<String, String> PRIZES = Map.of("获得金币500", "500,0,0,0", "获得炸弹X2", "0,2,0,0",
			"获得金币200", "200,0,0,0", "获得金条X10", "0,0,10,0", "获得生命X2", "0,0,0,2", "获得必杀X1", "0,1,0,0",
			"获得金币300", "300,0,0,0", "很遗憾！", "0,0,0,0", "获得生命X1", "0,0,0,1");

	@Test
	public void packageOrderIsUnpaidAndSpinsCostASpinThenAGoldBar() {
		// Seeded before start() so the launch reads them: one spin and one gold bar, so the second
		// spin must take the bar.
		GameDriver.prefs().edit().putBoolean("必杀", true).putInt("剩余必杀", 3).putInt("抽奖次数", 1)
				.putBoolean("isLoad", true).putBoolean("游戏教学", true).putInt("jintiao", 1).commit();
		GameDriver game = GameDriver.start();
		GameDriver.screen(GameVeiw.GAME_LOAD);
		game.tap(240, 676);
		GameDriver.screen(GameVeiw.GAME_PAY_CANVAS);

		game.tap(380, 530); // order the first package
		assertEquals(12, GameActivity.PAYSTATE);
		GameDriver.billingAnswered();
		// Answering billing leaves the seeded bar and spin untouched, so the package order grants
		// nothing.
		assertEquals(1, GameData.JINTIAO);
		assertEquals(1, GameData.CHOUJIANG_NUM);

		int[] before = stock();
		game.tap(245, 474); // spin
		assertEquals(0, GameDriver.prefs().getInt("抽奖次数", -1));
		assertTrue(PAY_Canvas.START);
		// Two waits because one gives up to 15 s, while 310 frames of 50 ms take 15.5 s.
		assertTrue(prizeAnnounced() || prizeAnnounced()); // the wheel turns for 130 to 310 frames of 50 ms
		assertFalse(PAY_Canvas.START);
		int[] after = stock();
		// Differences in the order coins, bombs, bars, lives, matching PRIZES; "很遗憾！" maps to all
		// zeros.
		assertEquals(PRIZES.get(ShadowToast.getTextOfLatestToast()), (after[0] - before[0]) + "," + (after[1] - before[1])
				+ "," + (after[2] - before[2]) + "," + (after[3] - before[3]));

		game.tap(245, 474); // no spins left: a gold bar
		assertTrue(PAY_Canvas.START);
		// Counted from after[2], since the first prize may have added bars.
		assertEquals(after[2] - 1, GameData.JINTIAO);
	}

	/** Up to 15 s for the wheel to stop and announce what it grants. */
	private static boolean prizeAnnounced() {
		return GameDriver.waitFor(() -> PRIZES.containsKey(String.valueOf(ShadowToast.getTextOfLatestToast())));
	}

	private static int[] stock() {
		return new int[] { GameData.MONEY, GameData.BS_NUM, GameData.JINTIAO, GameData.LIFE };
	}
}
