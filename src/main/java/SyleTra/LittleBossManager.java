/*
 * Owns a static ten-slot array of mini-bosses and drives their spawning, movement, player contact
 * and bomb damage once per game update. Init must run first to allocate the array and load the
 * sprite images for the current GameVeiw.GUAN_NUM, after which create fills free slots with one of
 * eight subclasses. upDate advances a spawn timeline only while no mini-boss is alive, moves each
 * one, applies contact damage both ways, and rewards kills with score, drops and an effect. Kill
 * counts kept in BossManager_2.LITTLEBOSS_NUM decide when the main boss is flagged.
 */
package SyleTra;

import BossManager.BossManager_2;

import Game_Background.Background;

import Player.Player_2;

import TXManager.TXManager_2;

import Tools.ImageTools;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.galtara.mm.GameVeiw;
import com.galtara.mm.GameData;

import java.util.Random;

public class LittleBossManager {
	/**
	 * Slot 0 serves odd create indexes and slot 1 serves even ones.
	 */
	Bitmap[] npc_im;
	Random ran = new Random();
	/**
	 * Static, so it is shared by every manager instance and read by the static Isnull.
	 */
	public static LittleBoss[] littleBoss;
	int creat_time,temp,temp_teach;

	public void Init() {
		// Allocated once; later Init calls keep any existing occupants.
		if (littleBoss == null) {
			littleBoss = new LittleBoss[10];
		}
		if (npc_im == null) {
			npc_im = new Bitmap[2];
			// With GameData.Teach false, only npc_im[1] is loaded and npc_im[0] stays null.
			if(!GameData.Teach){
				npc_im[1] = ImageTools
						.readBitMap_name("npc/2npc4");
			}else{
				// A GUAN_NUM outside 1 to 6 leaves both images null.
				switch(GameVeiw.GUAN_NUM){
					case 1:
					case 5:
						npc_im[0] = ImageTools
								.readBitMap_name("npc/npc4");
						npc_im[1] = ImageTools
								.readBitMap_name("npc/npc5");
						break;
					case 2:
					case 6:
						npc_im[0] = ImageTools
								.readBitMap_name("npc/2npc3");
						npc_im[1] = ImageTools
								.readBitMap_name("npc/2npc4");
						break;
					case 3:
						npc_im[0] = ImageTools
								.readBitMap_name("npc/3npc2");
						npc_im[1] = ImageTools
								.readBitMap_name("npc/3npc3");
						break;
					case 4:
						npc_im[0] = ImageTools
								.readBitMap_name("npc/4npc3");
						npc_im[1] = ImageTools
								.readBitMap_name("npc/4npc4");
						break;
				}
			}
		}
		// Every Init restarts the spawn timeline from zero.
		creat_time=0;
	}

	public void render(Canvas g, Paint p) {
		for (int i = 0; i < littleBoss.length; i++) {
			if (littleBoss[i] != null) {
				littleBoss[i].render_littleboss(g, p);
			}
		}

	}

	public void upDate(GameVeiw gv) {
		// The timeline ticks only while every slot is empty, so a spawn pauses it until that
		// mini-boss is gone. In GUAN_NUM 2, for example, the second spawn comes 1000 empty updates
		// after the first one leaves.
		if (Isnull() && !GameVeiw.isPaush) {
			if(!GameData.Teach){
				teach_ZL();
			}else{
				ZL();
			}
		}
		for (int i = 0; i < littleBoss.length; i++) {
			if (littleBoss[i] != null) {

				littleBoss[i].upDate(gv);
				// A mini-boss is dropped once its y reaches GameVeiw.KF_SH.
				if (littleBoss[i].y >= GameVeiw.KF_SH)
					littleBoss[i] = null;
				//与玩家碰撞检测
				if (littleBoss[i] != null && Player_2.state != 3 && GameData.Teach && Math.abs(littleBoss[i].y
						- Player_2.y - Player_2.h) < (littleBoss[i].h + Player_2.h) / 2
						&& Math.abs(littleBoss[i].x - Player_2.x - Player_2.w) < (littleBoss[i].w + Player_2.w) / 2) {
					// Contact needs GameData.Teach set and Player_2.state other than 3, and
					// measures the boss x, y against Player_2.x + w and Player_2.y + h within half
					// the summed sizes. A shield absorbs the hit at 5 shield life per contact.
					if(Player_2.Player_Hood){
						if(GameData.Teach){
							Player_2.Player_HoodLife-=5;
							if(Player_2.Player_HoodLife<=0){
								Player_2.Player_Hood=false;
							}
						}
					}else{
						if(GameData.Teach){
							Player_2.ZD_levels--;
							// The bullet level drops by one per contact but never below the saved
							// "zidanweili" value.
							if(Player_2.ZD_levels<=GameVeiw.configUtil.loadInt("zidanweili")){
								Player_2.ZD_levels=GameVeiw.configUtil.loadInt("zidanweili");
							}
							Background.PLAYER_LIFE-=5;
							if(Background.PLAYER_LIFE<=0){
								// Once PLAYER_LIFE reaches zero, state 3 also stops further
								// contact tests.
								Player_2.state=3;
							}
						}
					}
					// Each contact costs the mini-boss 20 life, so one with 300 life dies after 15
					// contacts.
					littleBoss[i].life-=20;
					if(littleBoss[i].life<=0){
						BossManager_2.LITTLEBOSS_NUM++;
						System.out.println("一共打了多少个小boos了："+BossManager_2.LITTLEBOSS_NUM);
						Background.SCORE += 20;
						gv.djManager.create(5, littleBoss[i].x, littleBoss[i].y+20);
						gv.djManager.create(4, littleBoss[i].x+40, littleBoss[i].y+40);
						TXManager_2.create(1, littleBoss[i].x, littleBoss[i].y+20);
						littleBoss[i] = null;
						// SHOWBOSS is raised when the kill count reaches exactly 1 in GUAN_NUM 1,
						// or exactly 2 otherwise.
						if(GameVeiw.GUAN_NUM==1){
							if(BossManager_2.LITTLEBOSS_NUM==1){
								BossManager_2.SHOWBOSS=true;
							}
						}else{
							if(BossManager_2.LITTLEBOSS_NUM==2){
								BossManager_2.SHOWBOSS=true;
							}
						}
							
					}
					// Leaves the loop after the first contact, so later slots are not updated on
					// this call.
					break;
				}		

			}

		}
		
		//炸弹清屏
		if (Player_2.BS_NOW) {
			//打小boss伤害
			for (int i = 0; i < littleBoss.length; i++) {
				if (littleBoss[i] != null) {
					// Only mini-bosses below y = 10 take bomb damage.
					if(littleBoss[i].y>10){
						if(GameData.Teach){
							// Damage depends on GameVeiw.NOW_PLANE: 500, 1000 or 2000, and none
							// for any other value. A 4800-life mini-boss therefore needs 10 bombs
							// at plane 0 but only 3 at plane 2.
							switch(GameVeiw.NOW_PLANE){
								case 0:
									littleBoss[i].life-=500;
									break;
								case 1:
									littleBoss[i].life-=1000;
									break;
								case 2:
									littleBoss[i].life-=2000;
									break;
							}
							if(littleBoss[i].life<=0){
								BossManager_2.LITTLEBOSS_NUM++;
								System.out.println("一共打了多少个小boos了："+BossManager_2.LITTLEBOSS_NUM);
								Background.SCORE += 20;
								gv.djManager.create(5, littleBoss[i].x, littleBoss[i].y+20);
								gv.djManager.create(4, littleBoss[i].x+40, littleBoss[i].y+40);
								TXManager_2.create(1, littleBoss[i].x, littleBoss[i].y+20);
								littleBoss[i] = null;
								// On this path, kills raise BOSS_COME instead of SHOWBOSS, with
								// the same 1-or-2 kill thresholds.
								if(GameVeiw.GUAN_NUM==1){
									if(BossManager_2.LITTLEBOSS_NUM==1){
										BossManager_2.BOSS_COME=true;
									}
								}else{
									if(BossManager_2.LITTLEBOSS_NUM==2){
										BossManager_2.BOSS_COME=true;
									}
								}
									
							}
						}
						// This method clears BS_NOW only when some slot holds a mini-boss with y
						// above 10; otherwise the flag stays set and this block runs again next
						// update.
						Player_2.BS_NOW = false;
					}
				}
			}
			// Empties every slot of the enemy bullet array.
			for(int i=0;i<gv.nzdManager.nzd.length;i++){
				if(gv.nzdManager.nzd[i]!=null)
					gv.nzdManager.nzd[i]=null;
			}
			return;
		}
	}
		

	/**
	 * Fills the first empty slot; a full array, or an index outside 1 to 8, creates nothing. The
	 * int position widens to float for the sprite.
	 */
	public void create(int index, int x, int y,int vx,int vy) {
		for (int i = 0; i < littleBoss.length; i++) {
			if (littleBoss[i] == null) {
				switch (index) {
				case 1:
					littleBoss[i] = new LittleBoss1(npc_im[0], x, y,vx,vy);
					break;
				case 2:
					littleBoss[i] = new LittleBoss2(npc_im[1], x, y,vx,vy);
					break;
				case 3:
					littleBoss[i] = new LittleBoss3(npc_im[0], x, y,vx,vy);
					break;
				case 4:
					littleBoss[i] = new LittleBoss4(npc_im[1], x, y,vx,vy);
					break;
				case 5:
					littleBoss[i] = new LittleBoss5(npc_im[0], x, y,vx,vy);
					break;
				case 6:
					littleBoss[i] = new LittleBoss6(npc_im[1], x, y,vx,vy);
					break;
				case 7:
					littleBoss[i] = new LittleBoss7(npc_im[0], x, y,vx,vy);
					break;
				case 8:
					littleBoss[i] = new LittleBoss8(npc_im[1], x, y,vx,vy);
					break;
				}

				break;
			}
		}
	}
	
	/**
	 * Tutorial timeline: on the 1750th empty-array tick it flags the main boss through both
	 * showboss and SHOWBOSS. The exact match makes this fire once per Init.
	 */
	public void teach_ZL(){
		creat_time++;
		switch (creat_time) {
			case 1750:{
				BossManager_2.showboss=true;
				BossManager_2.SHOWBOSS=true;
			}break;
		}
	}
	
	/**
	 * Per-stage schedule keyed on exact tick counts. Each spawn starts at y = -200 with zero
	 * velocity.
	 */
	public void ZL() {
		creat_time++;
		switch (GameVeiw.GUAN_NUM) {
		case 1:
			switch (creat_time) {
			case 1500:
				create(1,230, -200,0, 0);
				break;
			}
			break;
		case 2:
			switch (creat_time) {
			case 1000:
				create(3,230, -200,0, 0);
				break;
			case 2000:
				create(4,230, -200,0, 0);
				break;
			}
			break;
		case 3:
			switch (creat_time) {
			case 1000:
				create(5,230, -200,0, 0);
				break;
			case 2000:
				create(6,230, -200,0, 0);
				break;
			}
			break;
		case 4:
			switch (creat_time) {
			case 1000:
				create(7,230, -200,0, 0);
				break;
			case 2000:
				create(8,230, -200,0, 0);
				break;
			}
			break;
		case 5:
			switch (creat_time) {
			case 1500:
				create(1,230, -200,0, 0);
				break;
			case 2000:
				// This second spawn sits 20 px right of the usual x = 230.
				create(2,250, -200,0, 0);
				break;
			}
			break;
		case 6:
			switch (creat_time) {
			case 1000:
				create(3,230, -200,0, 0);
				break;
			case 2000:
				create(4,230, -200,0, 0);
				break;
			}
			break;
		}
	}

	/**
	 * Returns true when no slot holds a mini-boss; Init must have allocated the array first.
	 */
	public static boolean Isnull() {
		for (int i = 0; i < littleBoss.length; i++) {
			if (littleBoss[i] != null) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Drops the image references so the next Init reloads them, and empties the slots while
	 * keeping the array itself.
	 */
	public void release() {
		if (npc_im != null) {
			npc_im = null;
		}
		for (int i = 0; i < littleBoss.length; i++) {
			if (littleBoss[i] != null)
				littleBoss[i] = null;
		}
	}
}
