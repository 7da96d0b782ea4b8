/*
 * Mini-boss running the shared four-phase descend, hover-and-fire, sweep cycle, but it never
 * advances its animation frame and it hovers at y = 230 instead of 200.
 */
package SyleTra;

import Player.Player_2;

import android.graphics.Bitmap;

import com.galtara.mm.GameVeiw;
import com.galtara.mm.GameData;

import java.util.Random;

/*
 * 关2
 * */
public class LittleBoss4 extends LittleBoss {
	/**
	 * One counter for every LittleBoss4; each construction resets it.
	 */
	public static int t;
	int phase;  // 0=下垂  1=左移  2=右移  3=回中
	Random random = new Random();
	public LittleBoss4(Bitmap im, float x, float y,float _vx, float _vy) {
		super(im, x, y, 0, 0, new int[][] {new int[] {0}}, 195, 142, 97, 71);
		vx = _vx;
		vy = _vy;
		phase = 0;	
		t = 0;
		// With GameData.Teach false, life is 500000; otherwise it is 600 for GUAN_NUM 2 and 9600
		// for any other value.
		if(!GameData.Teach){
			life=500000;
		}else{
			if(GameVeiw.GUAN_NUM ==2){
				life=600;
			}else{
				life=9600;
			}
		}
	}

	@Override
	public void upDate(GameVeiw gv) {
		 switch (phase) {
	        case 0: // 下垂
	            y += 5;
	            // Spawned at y = -200, the boss needs 86 steps of 5 to reach 230.
	            if (y >= 200+30) {
	                y = 200+30;
	                t ++;
	                // After 201 updates at the hover line, the sweep begins.
	                if (t > 200) {
	                    phase = 1;
	                    t = 0;
	                }
	            }
	            break;
	        case 1: // 左移
	            x -= 10;
	            // From 230 the left sweep stops at 80, the right sweep at 430, and the return at
	            // 230.
	            if (x <= 50 + 32) {
	                phase = 2;
	            }
	            
	            break;
	        case 2: // 右移
	            x += 10;
	            if (x > 420) {
	                phase = 3;
	            }
	            break;
	        case 3: // 回中
	            x -= 10;
	            if (x <= 130 + 100) {
	                x = 230;
	                phase = 0;
	            }
	            
	            break;
		 }
		 // Any phase-0 update fires at the current position, including the descent, unless
		 // Player_2.BS is set.
		 switch (phase) {
	     case 0: // 下垂
	    	 if(!Player_2.BS){
		            gv.nzdManager.npc_zd(x, y);
	    	 }
		 }
	}
}
