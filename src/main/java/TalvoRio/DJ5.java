/*
 * Moves a 46x47-frame sprite with a fixed id of 4 through frames 0–3, bouncing within the same
 * bounds as DJ4.
 */
package TalvoRio;

import android.graphics.Bitmap;

public class DJ5 extends DJ {

	public DJ5(Bitmap bmp, float bx, float by,int bvx,int bvy) {
		super(bmp, bx, by, 0, 0, buildSequences(),46,47,23,23);
		vx = bvx;
		vy = bvy;
		id = 4;
	}

	private static int[][] buildSequences(){
		int[][] frameSequences = new int[1][];
		
		frameSequences[0] = new int[]{
				0,1,2,3
		};
		
	    return frameSequences;
	}

	@Override
	public void upDate() {
		nextFrame();
		x += vx;
		y += vy;
		// The check runs after the move, so x can pass a limit by one step, e.g. 455 with vx 8
		// gives 463, then vx becomes -8.
		if(x>460||x<20) vx = -vx;
		if(y>780||y<20) vy = -vy;
	}

}
