/*
 * Fills a rectangle with a given colour and alpha, drawing with a Paint that the caller supplies.
 */
package Tools;

import android.graphics.Canvas;
import android.graphics.Paint;

public class Draw {
	public static void drawFillRect(Canvas g,int color,int x,int y,int w,int h,int a,Paint p )
	{
		int backColor = p.getColor();
		p.setColor(color);
		// setColor also replaces alpha with the colour's own, so the alpha must be set after it.
		p.setAlpha(a);
		g.drawRect(x, y, x+w, y+h, p);
		p.setColor(backColor);
		p.reset();//重置
	}
}
