package com.galtara.mm;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Looper;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the game as the device would and plays the taps given in -Dtaps, in 480x800 game
 * coordinates: "x,y" is a tap, "x1,y1>x2,y2" a drag, ";" between them. Prints the screen and the
 * saved money, gold bars and level after each, and writes the last frame to target/screen.png.
 * Run: mvn -q test -Dtest=Launch -Dtaps="440,40;250,760"
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
	@Test
	public void play() throws Exception {
		GameDriver game = GameDriver.start();
		GameDriver.screen(GameVeiw.GAME_LOAD);
		print("start");
		// Without taps only the start line is printed and the menu written out.
		String taps = System.getProperty("taps", "");
		for (String tap : taps.split(";")) {
			// Skips empty parts, such as after a trailing ";".
			if (tap.trim().isEmpty()) {
				continue;
			}
			String[] ends = tap.split(">");
			// Without ">" both ends are one point, so the drag is a tap; with several ">", only
			// the first and last points count.
			String[] a = ends[0].split(","), b = ends[ends.length - 1].split(",");
			// A part without a comma or a number fails the run with an exception.
			game.drag(Float.parseFloat(a[0]), Float.parseFloat(a[1]), Float.parseFloat(b[0]), Float.parseFloat(b[1]));
			// Gives the frame thread time to answer the touch before printing.
			Thread.sleep(500);
			shadowOf(Looper.getMainLooper()).idle();
			print(tap);
		}
		// Needs the target directory, which Maven creates.
		try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
			game.view.buf.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}

	private static void print(String tap) {
		System.out.println(tap + ": screen " + GameVeiw.CANVASINDEX + ", money " + GameDriver.prefs().getInt("money", 0)
				+ ", gold bars " + GameDriver.prefs().getInt("jintiao", 0) + ", level " + GameDriver.prefs().getInt("Level", 0));
	}
}
