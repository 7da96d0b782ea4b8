package com.galtara.mm;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import NPCManager.NPCManager_2;
import Player.Player_2;

import android.content.SharedPreferences;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;

import java.util.Arrays;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Plays the game as a player does: touches on the game's view in 480x800 game coordinates. */
public class GameDriver {
	public final GameActivity activity;
	public final GameVeiw view;

	private GameDriver(GameActivity activity) {
		this.activity = activity;
		// The game view is the only child of the activity's content frame.
		this.view = (GameVeiw) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
	}

	/** The device's part: media info for the sounds, then the launcher starts GameActivity. */
	public static GameDriver start() {
		// Robolectric's MediaPlayer shadow rejects data sources it has no info for; an empty
		// MediaInfo for every source lets all the sounds load.
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo());
		return new GameDriver(Robolectric.buildActivity(GameActivity.class).setup().get());
	}

	public static SharedPreferences prefs() {
		// Must be the file and mode 0 (private) the game itself uses, or the tests seed and read
		// other data.
		return RuntimeEnvironment.getApplication().getSharedPreferences("LeiDian", 0);
	}

	/** Saved data of a player who has seen the planes on an earlier visit to plane select. */
	public static SharedPreferences.Editor returningPlayer() {
		// Also unlocks all levels; callers chain more values and must commit.
		return prefs().edit().putBoolean("购买", true).putBoolean("展示飞机", true).putBoolean("购买所有关卡", true);
	}

	/** From the menu: play, then START on level select. */
	public void toPlaneSelect() {
		tap(240, 525);
		screen(GameVeiw.GAME_CHOSE_LEVELS);
		tap(250, 763);
		screen(GameVeiw.GAME_CHOSE_PLANE);
	}

	/** From plane select: GO, then a tap on the story, through loading into the level. */
	public void toPlay() {
		tap(290, 767);
		screen(GameVeiw.GAME_STORY);
		tap(240, 400);
		screen(GameVeiw.GAME_START);
	}

	/** Holds a finger down and drags until the plane has followed it to (x, y), then lifts. */
	public void steer(int x, int y) {
		// The plane moves by the finger's offset, not to the finger: with the plane at (240, 700)
		// and target (180, 580), the finger goes from (200, 400) to (140, 280).
		float dx = x - Player_2.x, dy = y - Player_2.y;
		long t = SystemClock.uptimeMillis();
		// One down time for the whole gesture; the finger stays down until the plane arrives.
		touch(t, t, MotionEvent.ACTION_DOWN, 200, 400);
		touch(t, t, MotionEvent.ACTION_MOVE, 200 + dx, 400 + dy);
		assertTrue("plane follows the finger", waitFor(() -> Player_2.x == x && Player_2.y == y));
		touch(t, t, MotionEvent.ACTION_UP, 200 + dx, 400 + dy);
	}

	public void tap(float x, float y) {
		drag(x, y, x, y);
	}

	/** Down, move, up: a drag from (x1, y1) to (x2, y2), fast enough to count as a fling. */
	public void drag(float x1, float y1, float x2, float y2) {
		long t = SystemClock.uptimeMillis();
		touch(t, t, MotionEvent.ACTION_DOWN, x1, y1);
		// Events 20 ms apart make the move fast enough for a fling.
		touch(t, t + 20, MotionEvent.ACTION_MOVE, x2, y2);
		touch(t, t + 40, MotionEvent.ACTION_UP, x2, y2);
	}

	private void touch(long down, long time, int action, float x, float y) {
		MotionEvent e = MotionEvent.obtain(down, time, action,
				x * GameActivity.SJ_SW / GameVeiw.KF_SW, y * GameActivity.SJ_SH / GameVeiw.KF_SH, 0);
		view.dispatchTouchEvent(e);
		// The event goes back to the pool after dispatch, so the view must not keep it.
		e.recycle();
	}

	/** Runs the main thread's posted work and polls until the frame thread makes cond true. */
	public static boolean waitFor(BooleanSupplier cond) {
		// Gives up after 15 s and returns false, so each caller asserts with its own message.
		long end = System.currentTimeMillis() + 15000;
		while (System.currentTimeMillis() < end) {
			// Work posted to the main thread runs only here, since the test itself holds that
			// thread.
			shadowOf(Looper.getMainLooper()).idle();
			if (cond.getAsBoolean()) {
				return true;
			}
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				// An interrupt ends the wait as a failure.
				return false;
			}
		}
		return false;
	}

	/** Billing has answered: the pay lock is released and the progress dialog closed. */
	public static void billingAnswered() {
		assertTrue(waitFor(() -> !GameActivity.ISPAY));
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
	}

	public static void enemiesCome() {
		// An enemy counts once it is below the top edge.
		assertTrue("enemies come", waitFor(() -> Arrays.stream(NPCManager_2.npc).anyMatch(n -> n != null && n.y > 0)));
	}

	public static void screen(int index) {
		assertTrue("screen " + index + ", shows " + GameVeiw.CANVASINDEX,
				waitFor(() -> GameVeiw.CANVASINDEX == index));
	}
}
