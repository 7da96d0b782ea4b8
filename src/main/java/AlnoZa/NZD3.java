/*
 * Sprite with ID 3 that homes on the player: while Player_2.state is not 3, each update turns it
 * to face the player and moves it to the point Tools_2.p2p returns for the player's offset point,
 * with step argument 10.
 */
package AlnoZa;

import Player.Player_2;

import Tools.Tools_2;

import android.graphics.Bitmap;
import android.graphics.Point;

public class NZD3 extends NZD { // 追踪型
	int t;
	float randin;
	public NZD3(Bitmap image, float X, float Y, float Vx, float Vy) {
		super(image, X, Y, 0, 0, new int[][] { { 0, 0, 1, 1, 2, 2 } }, 24, 42,
				12, 21); 
		float jiao = (float) (r * 3.14159 / 180);
		vx = (float) (15 * Math.sin(jiao));
		vy = (float) (-15 * Math.cos(jiao));
		ID = 3;
	}
	public void upDate() {	
		nextFrame();
		// When the state is 3, only the animation frame advances; position and r stay as they
		// were.
		if(Player_2.state!=3){
			randin=(float) Math.atan2((x-Player_2.x-Player_2.w), (y-Player_2.y));
			// r is the atan2 angle negated and converted to degrees, so it follows the player each
			// update.
			r=(float) (-180*randin/3.14159);	
			Point p=Tools_2.p2p((int)x,(int)y, Player_2.x+Player_2.w, Player_2.y+Player_2.h, 10);
			y=p.y;
			x=p.x;
		}
		
	}
}
