/*
 * Runs one update of Story_2 with the tutorial off, level 1 set, and magnify and story_start on.
 * It expects magnify_x to be 5 and story_x to be 20 after that single frame.
 */
package Story;

import static org.junit.Assert.assertEquals;

import com.galtara.mm.GameVeiw;
import com.galtara.mm.GameData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Story_2Test {
	@Test
	public void theTutorialStoryMovesOneStepAFrame() {
		GameData.Teach = false;
		GameVeiw.GUAN_NUM = 1;
		Story_2 story = new Story_2();
		story.magnify = true;
		story.story_start = true;
		story.update(null);
		assertEquals(5, story.magnify_x, 0);
		assertEquals(20, story.story_x);
	}
}
