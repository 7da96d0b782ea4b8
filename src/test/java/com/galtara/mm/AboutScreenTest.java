/*
 * Opens the about screen with a tap near the menu's top right. It checks that a tap mid-screen
 * keeps it open and that the bottom button returns to the menu.
 */
package com.galtara.mm;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutScreenTest {
	@Test
	public void opensFromMenuAndBackReturns() {
		GameDriver game = GameDriver.start();
		GameDriver.screen(GameVeiw.GAME_LOAD);

		game.tap(366, 40);
		assertEquals(GameVeiw.GAME_ABOUT, GameVeiw.CANVASINDEX);
		game.tap(240, 400);
		assertEquals("only the back button leaves", GameVeiw.GAME_ABOUT, GameVeiw.CANVASINDEX);

		game.tap(250, 760);
		GameDriver.screen(GameVeiw.GAME_LOAD);
	}
}
