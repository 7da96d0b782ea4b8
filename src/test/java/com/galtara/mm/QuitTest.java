/*
 * Drives the menu's quit dialog twice. A first dialog answered with the negative button must close
 * and leave the load screen and the activity as they were. A fresh dialog answered with the
 * neutral button must switch to the quit screen. The activity then finishing and the GameVeiw run
 * loop ending are awaited rather than asserted at once, since the frame thread does that work.
 */
package com.galtara.mm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class QuitTest {
	@Test
	public void quitDialogNoStaysYesFinishesTheActivity() {
		GameDriver game = GameDriver.start();
		GameDriver.screen(GameVeiw.GAME_LOAD);

		game.tap(115, 40);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		// Idling the main looper runs whatever the click posted before the dialog and screen are
		// checked.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
		assertEquals(GameVeiw.GAME_LOAD, GameVeiw.CANVASINDEX);
		assertFalse(game.activity.isFinishing());

		game.tap(115, 40);
		AlertDialog again = ShadowAlertDialog.getLatestAlertDialog();
		// The second tap must build a new dialog rather than reshow the dismissed one.
		assertNotSame(dialog, again);
		assertTrue(again.isShowing());
		again.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(GameVeiw.GAME_QUIT, GameVeiw.CANVASINDEX);
		assertTrue("the frame thread finishes the activity", GameDriver.waitFor(game.activity::isFinishing));
		// The loop counts as stopped once no live thread has a GameVeiw.run frame on its stack.
		assertTrue("and then stops", GameDriver.waitFor(() -> Thread.getAllStackTraces().values().stream()
				.flatMap(Arrays::stream).noneMatch(f -> f.getClassName().equals(GameVeiw.class.getName()) && f.getMethodName().equals("run"))));
	}
}
