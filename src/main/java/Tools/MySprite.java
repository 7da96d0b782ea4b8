/*
 * Cuts a sprite's frames from a sheet and draws the current one. fs holds animation sequences of
 * frame indices, fm selects a sequence and fi a position within it. Every render method draws
 * frames[fs[fm][fi]], placed either by the anchor (dx, dy) or by the offsets stored with that
 * frame's rectangle.
 */
package Tools;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

public class MySprite {
	public float x;
	public float y;

	public int fi;
	protected int fm;
	protected int[][] fs;

	public int w;
	public int h;
	int dx;
	int dy;
	int[][] frameRects;

	public int a = 255;
	public float r;

	/**
	 * Static, so every sprite shares it; render_littleboss uses it as the red-axis hue rotation in
	 * degrees.
	 */
	public static int touming = 0;
	boolean hidden;
	
	Bitmap[] frames;
	
	public MySprite(Bitmap sheet, float x, float y, int frameIndex,
			int animIndex, int[][] frameSequences, int w, int h, int dx, int dy) {
		this.x = x;
		this.y = y;
		this.fi = frameIndex;
		this.fm = animIndex;
		this.fs = frameSequences;
		this.w = w;
		this.h = h;
		this.dx = dx;
		this.dy = dy;
		// Only whole cells count: a 320-pixel sheet with w 44 gives 7 frames, and the last 12
		// pixels are ignored.
		frames = new Bitmap[sheet.getWidth() / w];
		for (int i = 0; i < frames.length; i++)
			frames[i] = Bitmap.createBitmap(sheet, i * w, 0, w, h);
	}
	
	public MySprite(Bitmap sheet, float x, float y, int frameIndex,
			int animIndex, int[][] frameSequences, int[][] frameRects) {
		this.x = x;
		this.y = y;
		this.fi = frameIndex;
		this.fm = animIndex;
		this.fs = frameSequences;
		this.frameRects = frameRects;
		// Each row holds the x, y, width and height of a frame, followed by the draw offsets that
		// the render methods read from columns 4 and 5.
		frames = new Bitmap[this.frameRects.length];
		for (int i = 0; i < frames.length; i++)
			frames[i] = Bitmap.createBitmap(sheet, this.frameRects[i][0],this.frameRects[i][1],this.frameRects[i][2],this.frameRects[i][3]);
		
	}

	public void render(Canvas g, Paint p) {
			p.setAlpha(a);
			if (!hidden)
				if (frameRects == null) {
					g.drawBitmap(frames[fs[fm][fi]],
							x - dx, y - dy, p);
				} else
					g.drawBitmap(frames[fs[fm][fi]],
							x + frameRects[fs[fm][fi]][4],
							y + frameRects[fs[fm][fi]][5],
							p);
			// Restores full opacity so the shared Paint does not carry this alpha into later
			// draws.
			p.setAlpha(255);
	}

	public void render_littleboss(Canvas g,Paint p) {

		g.save();
		p.setColorFilter(new ColorMatrixColorFilter(Colormatrix.getColourRGB(touming, 0, 0)));
		if (!hidden) {

			if (frameRects == null) {
				g.drawBitmap(frames[fs[fm][fi]], x
						- dx, y - dy, p);
			} else {
				g.drawBitmap(frames[fs[fm][fi]], x
						+ frameRects[fs[fm][fi]][4],
						y + frameRects[fs[fm][fi]][5], p);
			}
		}

		p.reset();
		g.restore();
	}
	public void render_r(Canvas g,Paint p) {
		p.setAlpha(a);
		if (frameRects == null) {
			ImageTools.paintRotateImage(g, frames[fs[fm][fi]],
					x, y, dx, dy, r,p);
		} else {
			ImageTools.paintRotateImage(g, frames[fs[fm][fi]],
					x, y, -frameRects[fs[fm][fi]][4],
					-frameRects[fs[fm][fi]][5],
					r,p);
		}
		p.setAlpha(255);
	}

	public void nextFrame()
	{
		this.fi++;
		// With 8 entries, fi goes from 7 to 8 and is then reset to 0.
		if (fi >= fs[fm].length){
			fi = 0;
		}
	}
	public void setFS(int _fm){
		this.fm=_fm;
		// Restarts at 0 so fi stays inside the new sequence, which may be shorter.
		this.fi = 0;
	}
}
