/*
 * Creates a level entry from image, position, lock flag, number and its initial Touch state.
 */
package ElreVo;

import android.graphics.Bitmap;

public class OpenLevels extends Levels {
	
	public OpenLevels(Bitmap _img, float _x, float _y, boolean _isLock, int _number,boolean _touch) {
		levelsImg =_img;
		x = _x;
		y = _y;
		isLock = _isLock;
		number=_number;
		Touch = _touch;
	}
}
