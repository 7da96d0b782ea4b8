/*
 * Bullet that holds still for its first 11 updates, then flies at speed 15 along the angle in
 * degrees given to the constructor.
 */
package AlnoZa;

import android.graphics.Bitmap;

public class NZD4 extends NZD {
	//时停型，先原地停留，再沿给定角度飞行
	int t;
	int state;
	public NZD4(Bitmap im, float X, float Y, float Vx, float Vy, float r) {// 一个子弹
		super(im, X, Y, 0, 0, new int[][] { { 0 } }, 19, 19, 9, 9);
		// The direction is fixed here, before the wait; an angle of 0 gives vx 0 and vy -15.
		float jiao = (float) (r * 3.14159 / 180);
		vx = (float) (15 * Math.sin(jiao));
		vy = (float) (-15 * Math.cos(jiao));
		ID = 2;
		state=0;
	}

	public void upDate() {
		if(state==0){  //状态为0，原地停留
			t++;
			if(t>10){
				state=1;
			}
		}else       //状态为非0，沿初始方向飞行
		{
			x += vx;
			y += vy;
		}
		
	}

}
