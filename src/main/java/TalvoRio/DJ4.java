/*
 * Moves a 48x25-frame sprite by its velocity, bouncing within x 20–460 and y 20–780, while
 * stepping through a sequence that shows frames 0–9 for twelve entries each and sets id to 5 or 3
 * by which half is playing.
 */
package TalvoRio;

import android.graphics.Bitmap;

public class DJ4 extends DJ{
	public DJ4(Bitmap bmp, float bx, float by, int bvx, int bvy) {
		super(bmp, bx, by, 0, 0,buildSequences(), 48, 25, 24, 22);
		vx = bvx;
		vy = bvy;
	}

	private static int[][] buildSequences(){
		int[][] frameSequences = new int[1][];
		
		frameSequences[0] = new int[]{
				0,0,0,0,0,0,0,0,0,0,0,0,//12
				1,1,1,1,1,1,1,1,1,1,1,1,//12
				2,2,2,2,2,2,2,2,2,2,2,2,//12
				3,3,3,3,3,3,3,3,3,3,3,3,//12
				4,4,4,4,4,4,4,4,4,4,4,4,//12
				5,5,5,5,5,5,5,5,5,5,5,5,//12
				6,6,6,6,6,6,6,6,6,6,6,6,//12
				7,7,7,7,7,7,7,7,7,7,7,7,//12
				8,8,8,8,8,8,8,8,8,8,8,8,//12
				9,9,9,9,9,9,9,9,9,9,9,9//12
		};
		
	    return frameSequences;
	}
	@Override
	public void upDate() {
		
		nextFrame();
		
		//分阶段设置id：动画前半段为5，后半段为3
		if(fi >= fs[fm].length/2){
			id = 3;
		}else{
			id = 5;
		}

		
		x += vx;
		y += vy;
		if(x>460||x<20) vx = -vx;
		if(y>780||y<20) vy = -vy;
	}

}
