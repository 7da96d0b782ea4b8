/*
 * Starts with 120 bars and buys plane 3 for 50, which leaves 70. It then buys the gift pack for
 * those 70, which unlocks plane 2 and brings BS_NUM to 8, with the bars at 0 both in memory and in
 * saved data.
 */
package com.galtara.mm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlaneBuyTest {
	@Test
	public void thirdPlaneCostsFiftyBarsAndGiftPackSeventy() {
		GameDriver game = PlaneSelectTest.toPlaneSelect(120);
		// Two swipes left move from plane index 0 to index 2.
		game.drag(400, 500, 100, 500);
		game.drag(400, 500, 100, 500);
		assertEquals(2, GameVeiw.NOW_PLANE);
		PlaneSelectTest.buyShownPlane(game);
		assertTrue(GameData.Buy[1]);
		assertTrue(GameDriver.prefs().getBoolean("购买第三个飞机", false));
		assertEquals(70, GameDriver.prefs().getInt("jintiao", 0));

		game.tap(435, 35); // the gift button
		game.tap(240, 615); // buy the pack: plane 2 and 5 bombs
		assertTrue(GameData.Buy[0]);
		assertTrue(GameDriver.prefs().getBoolean("购买第二个飞机", false));
		assertEquals(8, GameData.BS_NUM);
		assertEquals(0, GameData.JINTIAO);
		assertEquals(0, GameDriver.prefs().getInt("jintiao", -1));
	}
}
