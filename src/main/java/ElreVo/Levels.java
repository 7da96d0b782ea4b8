/*
 * Holds a level entry's image, position, number, lock and selection flags.
 */
package ElreVo;

import android.graphics.Bitmap;

public abstract class Levels {
	
	public static int move_y=0;
	boolean isLock;//锁定没
	float x,y;
	Bitmap levelsImg;
	public boolean Touch;//被选中没
	int number;
}
