/*
 * Writes 7000 seeded random bytes to map.jpg and runs ImageTools.encrypt on its path. It expects
 * map.png in the same folder with the same length and the first two bytes of every 5000-byte block
 * swapped.
 */
package Tools;

import static org.junit.Assert.assertArrayEquals;

import java.io.File;
import java.nio.file.Files;
import java.util.Random;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ImageToolsTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void encryptSwapsTheFirstTwoBytesOfEachBlockAndKeepsTheLength() throws Exception {
		byte[] data = new byte[7000];
		new Random(3).nextBytes(data);
		File in = folder.newFile("map.jpg");
		Files.write(in.toPath(), data);
		ImageTools.encrypt(in.getPath());

		byte[] expected = data.clone();
		// For 7000 bytes the blocks start at 0 and 5000, so bytes 0 and 1 and bytes 5000 and 5001
		// trade places.
		for (int i = 0; i < expected.length; i += 5000) {
			expected[i] = data[i + 1];
			expected[i + 1] = data[i];
		}
		assertArrayEquals(expected, Files.readAllBytes(new File(folder.getRoot(), "map.png").toPath()));
	}
}
