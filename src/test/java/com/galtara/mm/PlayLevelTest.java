/*
 * Plays level 1 as a returning player. It steers, waits for shots, kills and coins, then fires a
 * bomb and checks that it removes every enemy on screen at that moment. It then pauses, switches
 * to tilt control in settings and resumes. Finally it sends one accelerometer reading that moves
 * the plane to (0, 480).
 */
package com.galtara.mm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import NPCManager.NPC;
import NPCManager.NPCManager_2;
import Player.Player_2;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

@RunWith(RobolectricTestRunner.class)
public class PlayLevelTest {
	@Test
	public void steerFireHitCollectBombPauseAndTilt() {
		// the planes were shown on an earlier visit to plane select
		GameDriver.returningPlayer().commit();
		GameDriver game = GameDriver.start();
		GameDriver.screen(GameVeiw.GAME_LOAD);
		game.toPlaneSelect();
		game.toPlay();

		game.steer(250, 480);
		assertTrue("fires", GameDriver.waitFor(() -> Arrays.stream(GameVeiw.zdManager.zd).anyMatch(Objects::nonNull)));
		assertTrue("enemies come", GameDriver.waitFor(() -> !onScreen().isEmpty()));
		assertTrue("shoots enemies down", GameDriver.waitFor(() -> GameData.KONPC > 0));
		assertTrue("picks up coins", GameDriver.waitFor(() -> GameData.MONEY > 0));
		assertTrue(GameDriver.waitFor(() -> onScreen().size() >= 2));
		// Captures the enemies on screen just before the bomb. The check passes when none of these
		// objects is left in NPCManager_2.npc, even if new enemies have arrived.
		List<NPC> hit = onScreen();
		int bombs = GameData.BS_NUM;
		// The bomb button at the bottom right: one tap uses one bomb and sets Player_2.BS.
		game.tap(427, 740);
		assertEquals(bombs - 1, GameData.BS_NUM);
		assertTrue(Player_2.BS);
		assertTrue("the bomb clears the screen", GameDriver.waitFor(() -> Arrays.stream(NPCManager_2.npc).noneMatch(hit::contains)));

		game.tap(440, 45);
		assertTrue(GameVeiw.isPaush);
		assertTrue(GameDriver.waitFor(() -> !GameVeiw.isRUN));
		game.tap(240, 614);
		GameDriver.screen(GameVeiw.GAME_SET);
		// In settings, the option at (360, 630) turns off ISTOUCH, which selects tilt control.
		game.tap(360, 630);
		assertFalse("tilt control", GameVeiw.ISTOUCH);
		game.tap(255, 760);
		GameDriver.screen(GameVeiw.GAME_START);
		game.tap(240, 186);
		assertFalse(GameVeiw.isPaush);
		assertTrue(GameVeiw.isRUN);

		SensorManager sensors = (SensorManager) game.activity.getSystemService(Context.SENSOR_SERVICE);
		shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
				.setSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER)).setValues(new float[] {2, 3, 9.8f}).build());
		// steer left the plane at y 480. The reading with x 2 takes it to the left edge, x 0,
		// while y stays 480.
		assertTrue("tilted left", GameDriver.waitFor(() -> Player_2.x == 0 && Player_2.y == 480));
	}

	private static List<NPC> onScreen() {
		List<NPC> list = new ArrayList<>();
		for (NPC n : NPCManager_2.npc) {
			// Keeps only enemies inside the 480x800 screen and below y 10, so those still entering
			// from above are left out.
			if (n != null && n.y > 10 && n.y < 800 && n.x > 0 && n.x < 480) {
				list.add(n);
			}
		}
		return list;
	}
}
