/*
 * Bullet that flies on its starting velocity for 11 updates, then turns once toward the point
 * (Player_2.x + Player_2.w, Player_2.y) at speed 15 and keeps that heading.
 */
package AlnoZa;

import Player.Player_2;

import android.graphics.Bitmap;

public class NZD22 extends NZD {
	// 可以瞄准的普通攻击
	int t;
	int state;
	float randin,r;
	public NZD22(Bitmap im, float X, float Y, float Vx, float Vy, float r) {// 一个子弹
		super(im, X, Y, 0, 0, new int[][] { { 0 } }, 19, 19, 9, 9);
		vx = Vx;
		vy = Vy;
		ID = 2;
		state=0;
	}

	public void upDate() {
		if(state==0){
			x += vx;
			y += vy;
			t++;
			if(t>10){
				t=0;
				state=1;
			}
		}else{
			t++;
			// It aims only when t reaches 2 in the second phase, and t keeps counting after that.
			// The sign flips cancel out: with the bullet 100 below that point, atan2(0, 100) is 0,
			// so vx is 0 and vy is -15.
			if(t==2){
				randin=(float) Math.atan2((x-Player_2.x-Player_2.w), (y-Player_2.y));
				r=(float) (-180*randin/3.14159);	
				float jiao = (float) (r * 3.14159 / 180);
				vx = (float) (15 * Math.sin(jiao));
				vy = (float) (-15 * Math.cos(jiao));
			}
			x += vx;
			y += vy;
		}
	}

}
