/*
 * Creates a level entry from image, position, lock flag and number, leaving Touch unset.
 */
package ElreVo;

import android.graphics.Bitmap;

public class CloseLevels extends Levels {

	public CloseLevels(Bitmap _img, float _x, float _y, boolean _isLock, int _number) {
		levelsImg =_img;
		x = _x;
		y = _y;
		isLock = _isLock;
		number=_number;
	}

}
