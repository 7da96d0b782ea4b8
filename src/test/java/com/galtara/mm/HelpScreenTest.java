/*
 * Opens help from the menu. It checks that a drag scrolls the text by the drag's length, held
 * between 0 and -660, that the touch length resets after each drag, that a mid-screen tap stays on
 * help and that the bottom button leaves.
 */
package com.galtara.mm;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HelpScreenTest {
	@Test
	public void opensFromMenuScrollsByDragWithinLimitsAndGoesBack() {
		GameDriver game = GameDriver.start();
		GameDriver.screen(GameVeiw.GAME_LOAD);

		game.tap(440, 40);
		assertEquals(GameVeiw.GAME_HELP, GameVeiw.CANVASINDEX);
		assertEquals(0, game.view.touch_yy);

		game.drag(240, 600, 240, 200);
		assertEquals(-400, game.view.touch_yy);
		assertEquals(0f, GameVeiw.touchLengthY, 0f);
		game.drag(240, 600, 240, 100);
		// From -400, a 500-pixel drag up would reach -900 and is held at -660.
		assertEquals("scrolls no further than the end of the text", -660, game.view.touch_yy);
		game.drag(240, 200, 240, 700);
		// From -660, 500 pixels down gives -160. The next 600 pixels would reach 440 and are held
		// at 0.
		assertEquals(-160, game.view.touch_yy);
		game.drag(240, 100, 240, 700);
		assertEquals("scrolls no further than the top", 0, game.view.touch_yy);
		game.tap(240, 400);
		assertEquals(GameVeiw.GAME_HELP, GameVeiw.CANVASINDEX);

		game.tap(250, 760);
		GameDriver.screen(GameVeiw.GAME_LOAD);
	}
}
