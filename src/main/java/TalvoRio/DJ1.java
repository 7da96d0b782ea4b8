/*
 * Item sprite with id 1 that plays a looping animation, falls 8 units per update and homes toward
 * the player when close.
 */
package TalvoRio;

import Player.Player_2;

import Tools.Tools_2;

import android.graphics.Bitmap;
import android.graphics.Point;

public class DJ1 extends DJ{

	public DJ1(Bitmap bmp, float bx, float by,int bvx,int bvy) {
		super(bmp, bx, by,0,0,buildSequences(),47,44,23,22);
		vx = bvx;
		vy = bvy;
		id = 1;
	}

	private static int[][] buildSequences(){
		int[][] frameSequences = new int[1][];
		
		// Each frame from 0 to 5 is listed twice, so each image stays on screen for two entries.
		frameSequences[0] = new int[]{
				0,0,1,1,2,2,3,3,4,4,5,5
		};
		
	    return frameSequences;
	}
	
	@Override
	public void upDate() {
		nextFrame();//动画切换

		//自由落体	
		y += 8;
		
		//让道具可以追击主角
		if(Tools_2.PointInRound(x, y, Player_2.x+Player_2.w, Player_2.y+ Player_2.h, 100) && Player_2.state!=3 ) {
		// A Point holds ints, so the new x and y drop any fraction.
		Point p = Tools_2.p2p((int)x, (int)y, Player_2.x+Player_2.w, Player_2.y+Player_2.h,20);
		y = p.y;
		x = p.x;
		}
		
	}

}
