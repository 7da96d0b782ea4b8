/*
 * Keeps a fixed pool of up to 100 ZD objects, each drawn and advanced once per frame, and resolves
 * their hits against the nzd entries, NPCManager_2 NPCs, LittleBossManager little bosses and
 * BossManager_2 bosses. create fills the first empty slot with a ZD subclass chosen by id and
 * given a shared bitmap. upDate moves every slot and drops those that reach the edge of the KF_SW
 * by KF_SH area. Then, only while CANVASINDEX is GAME_START, it tests each remaining object
 * against those four target kinds in that order, so an object removed by one target skips the
 * rest. Hits subtract life, and kills update shared static counters, score, drops, effects and
 * boss flags. The constructor runs Init, and release drops the images so that a later Init reloads
 * them.
 */
package RalreRo;

import BossManager.Boss;
import BossManager.BossManager_2;

import Game_Background.Background;

import SyleTra.LittleBossManager;

import NPCManager.NPCManager_2;

import Player.Player_2;

import TXManager.TXManager_2;

import Tools.ImageTools;
import Tools.MySprite;
import Tools.Tools_2;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.galtara.mm.GameVeiw;
import com.galtara.mm.SoundManager;
import com.galtara.mm.GameData;

import java.util.Random;

public class ZDManager {
	/**
	 * Picks the drop type for the random drops in upDate; each manager has its own instance.
	 */
	Random ran = new Random();
	/**
	 * Shared bitmaps, loaded once in Init; create passes im[id-1] to each new object, so ids 1 to
	 * 10 map onto indexes 0 to 9.
	 */
	Bitmap[] im;
	/**
	 * Fixed pool of 100 slots; a null entry marks a free slot that create can reuse.
	 */
	public ZD[] zd;
	/**
	 * Static one-shot flags for the two tutorial drops in upDate, shared by all managers; teach()
	 * clears both.
	 */
	static boolean teachzd;
	static boolean teachhz;
	public ZDManager(){
		Init();
	}
	/**
	 * 初始化
	 */
	public void Init(){
		// The array and images are built only when null, so calling Init again keeps live slots
		// and loaded bitmaps.
		if(zd==null){
			zd = new ZD[100];
		}
		// Slot order matters: im[k] serves create id k+1, so file names and indexes must not be
		// reordered independently.
		if(im == null){
			im = new Bitmap[10];
			im[0] = ImageTools.readBitMap_name("player_zd/zd2");
			im[1] = ImageTools.readBitMap_name("player_zd/zd1");
		   im[2] = ImageTools.readBitMap_name("player_zd/ceyizd_1");
		   im[3] = ImageTools.readBitMap_name("player_zd/ceyizd_2");
		   im[4] = ImageTools.readBitMap_name("player_zd/zd3");
		   im[5] = ImageTools.readBitMap_name("player_zd/zd4");
		   im[6] = ImageTools.readBitMap_name("player_zd/zd5");
		   im[7] = ImageTools.readBitMap_name("player_zd/zd6");
		   im[8] = ImageTools.readBitMap_name("player_zd/zd7");
		   im[9] = ImageTools.readBitMap_name("player_zd/zd8");
		}
		// Each Init rearms both tutorial drops, even when nothing is reloaded.
		teach();
	}
	/**
	 * 重置教程标记
	 */
	public static void teach(){
		// Static, so the reset affects every manager and can be called without an instance.
		teachzd = false;
		teachhz = false;
	}
	/**
	 * 渲染
	 */
	public void render(Canvas g,Paint paint){
		// Draws in slot order, so on the Canvas higher slots appear over lower ones where they
		// overlap; empty slots are skipped.
		for(int i=0;i<zd.length;i++){
			if(zd[i]!=null){
				zd[i].render_r(g,paint);
			}
		}	
	}
	/**
	 * 更新
	 */
	public void upDate(GameVeiw gameView){
		for (int i = 0; i < zd.length; i++) {
			if(zd[i]!=null){
				// The object moves before the bounds test, so the test sees its new position.
				zd[i].upDate(gameView);
				// Both ends count as outside: an object at x of 0 or KF_SW, or at y of 0 or KF_SH,
				// is freed at once.
				if(zd[i].x>=GameVeiw.KF_SW||zd[i].x<=0||zd[i].y>=GameVeiw.KF_SH||zd[i].y<=0){
					zd[i] = null;
				}
			}	
				// This guard sits outside the null check above, so it re-reads the slot after a
				// possible removal. All four hit passes are nested inside it and repeat the guard,
				// because each pass may have freed the slot.
				if(zd[i]!=null&&GameVeiw.CANVASINDEX==GameVeiw.GAME_START){	
					for(int j=0;j<gameView.nzdManager.nzd.length;j++){
						if(gameView.nzdManager.nzd[j]!=null){
							// Box overlap that treats x and y as centres: two boxes meet when the
							// centre distance on each axis is less than half the sum of their
							// sizes. Example: widths 20 and 40 give a limit of 30, so x values of
							// 100 and 129 overlap but 100 and 130 do not.
							if(Math.abs((zd[i].x-gameView.nzdManager.nzd[j].x))<((zd[i].w+gameView.nzdManager.nzd[j].w)/2)){
								if(Math.abs((zd[i].y-gameView.nzdManager.nzd[j].y))<((zd[i].h+gameView.nzdManager.nzd[j].h)/2)){
									// Only an nzd with ID 3 is removed, together with this object;
									// ID 1 and every other ID leave both in place.
									switch(gameView.nzdManager.nzd[j].ID){
									case 1:
										
										break;
									case 3:
										gameView.nzdManager.nzd[j] = null;
										zd[i] = null;
										break;
									default:
										
										break;
									}
									// Stops at the first overlapping nzd whatever its ID. If the
									// object survived, the NPC pass still runs.
									break;
								}
							}
						}	
					}
					if(zd[i]!=null&&GameVeiw.CANVASINDEX==GameVeiw.GAME_START){	
						for(int j=0;j<NPCManager_2.npc.length;j++){
							// NPCs can be hit only inside a fixed window, with y between 30 and
							// 780 and x between 10 and 460, both exclusive; NPCs outside it are
							// ignored.
							if(NPCManager_2.npc[j]!=null&&(NPCManager_2.npc[j].y>(30)&&NPCManager_2.npc[j].y<(780))&&(NPCManager_2.npc[j].x>10&&NPCManager_2.npc[j].x<460)){
								if(Math.abs(zd[i].x-NPCManager_2.npc[j].x)<((zd[i].w+NPCManager_2.npc[j].w)/2)){
									if(Math.abs(zd[i].y-NPCManager_2.npc[j].y)<((zd[i].h+NPCManager_2.npc[j].h)/2)){
												// Damage is chosen by the current plane, then by the
												// object's own id field, and scaled by 1.25 to the
												// power ZD_levels+1, then truncated to int. Example:
												// plane 0, id 1 and ZD_levels 0 give 32*1.25 = 40;
												// ZD_levels 2 gives 32*1.953125 = 62.5, so 62.
												switch(GameVeiw.NOW_PLANE)
												{
												case 0:
													switch(zd[i].id){
													case 1:
														NPCManager_2.npc[j].life -= (int)(32*Math.pow(1.25, (Player_2.ZD_levels+1)));
														break;
										            case 2:
										            	NPCManager_2.npc[j].life -= (int)(22*Math.pow(1.25, (Player_2.ZD_levels+1)));
										            	break;
										            case 3:
										            	NPCManager_2.npc[j].life -= (int)(5*Math.pow(1.25, (Player_2.ZD_levels+1)));
										            	break;
										            // Case 4 has no break and runs into default, which
										            // only breaks, so the damage is still applied once.
										            case 4:
										            	NPCManager_2.npc[j].life -= (int)(22*Math.pow(1.25, (Player_2.ZD_levels+1)));
										            default:
										            	break;
													}
													break;
												case 1:
													switch(zd[i].id){
													case 3:
														NPCManager_2.npc[j].life -= (int)(10*Math.pow(1.25, (Player_2.ZD_levels+1)));
														break;
													case 6:
														NPCManager_2.npc[j].life -= (int)(20*Math.pow(1.25, (Player_2.ZD_levels+1)));
														break;
													case 7:
														NPCManager_2.npc[j].life -= (int)(50*Math.pow(1.25, (Player_2.ZD_levels+1)));
														break;
													case 8:
														NPCManager_2.npc[j].life -= (int)(50*Math.pow(1.25, (Player_2.ZD_levels+1)));
														break;
													default:
														break;
													}
													break;
												case 2:
													switch(zd[i].id){
													case 1:
														NPCManager_2.npc[j].life -= (int)(200*Math.pow(1.25, (Player_2.ZD_levels+1)));
														break;
													case 3:
														NPCManager_2.npc[j].life -= (int)(50*Math.pow(1.25, (Player_2.ZD_levels+1)));
														break;
													case 4:
														NPCManager_2.npc[j].life -= (int)(30*Math.pow(1.25, (Player_2.ZD_levels+1)));
														break;
													case 9:
														NPCManager_2.npc[j].life -= (int)(75*Math.pow(1.25, (Player_2.ZD_levels+1)));
														break;
													default:
														break;
													}
													break;
												default:
													break;
												}
											// The object is spent on any NPC in the window that it
											// overlaps, even when the tables above dealt no damage
											// for that plane and id pair.
											zd[i] = null;
											// On a kill: the counter is raised, sound 5 plays if
											// music is on, 3 points are added and an NPC with id
											// 16 calls SoundManager.sPool.pause(10). The NPC slot
											// is cleared only after its x and y have been read for
											// drops and the effect.
											if(NPCManager_2.npc[j].life<=0){
												GameData.KONPC++;
												if(GameVeiw.isPlayMusic){
													SoundManager.player(5);
												}
												Background.SCORE+=3;
												if(NPCManager_2.npc[j].id==16){
													SoundManager.sPool.pause(10);
												}
												// While GameData.Teach is false, drops follow the
												// tutorial path. The first kill gives drop type 3
												// and sets isRUN false; later kills roll for type 1.
												if(GameData.Teach == false){
													if(teachzd == false){
														// teachzd limits this to once per teach() call.
														// teach_x and teach_y record where the drop
														// appeared, and teach_m is reset to 0.
														gameView.djManager.create(3, NPCManager_2.npc[j].x, NPCManager_2.npc[j].y);	
														teachzd = true;
														GameVeiw.teach_x = NPCManager_2.npc[j].x;
														GameVeiw.teach_y = NPCManager_2.npc[j].y;
														GameVeiw.isRUN = false;
														GameVeiw.teach_zd = true;
														GameVeiw.teach_m = 0;
													}else{
														if(Tools.Tools_2.getRandom(1, 2)){
															gameView.djManager.create(1, NPCManager_2.npc[j].x, NPCManager_2.npc[j].y);
														}
														// While creat_time is above 300 and below 500, the
														// next kill gives the one-off drop type 4 and sets
														// isRUN false again with teach_jiguangdun. After
														// that, kills in the window roll getRandom(1, 3) for
														// type 1, on top of the getRandom(1, 2) roll above.
														if(NPCManager_2.creat_time>300&&NPCManager_2.creat_time<500){
															if(teachhz == false){
																gameView.djManager.create(4, NPCManager_2.npc[j].x, NPCManager_2.npc[j].y);	
																teachhz = true;
																GameVeiw.teach_x = NPCManager_2.npc[j].x;
																GameVeiw.teach_y = NPCManager_2.npc[j].y;
																GameVeiw.isRUN = false;
																GameVeiw.teach_jiguangdun = true;
																GameVeiw.teach_m = 0;
															}else{
																if(Tools.Tools_2.getRandom(1, 3)){
																	gameView.djManager.create(1, NPCManager_2.npc[j].x, NPCManager_2.npc[j].y);
																}
															}		
														}
													}
												}else{
													// With Teach true, BUY_SHOP2 doubles each roll's
													// drops, placing the second item offset by 10 on
													// both axes.
													if(GameData.BUY_SHOP2){	
														if(Tools.Tools_2.getRandom(1, 3)){
															gameView.djManager.create(1, NPCManager_2.npc[j].x, NPCManager_2.npc[j].y);
															gameView.djManager.create(1, NPCManager_2.npc[j].x+10, (NPCManager_2.npc[j].y+10));
														}
														if(Tools.Tools_2.getRandom(1, 8)){
															// The random drop type is Math.abs(nextInt() % 4) +
															// 1, always 1 to 4, since the remainder lies in
															// -3..3. Example: a nextInt() of -7 gives -3, abs 3,
															// so type 4.
															gameView.djManager.create(Math.abs(ran.nextInt()%4)+1, NPCManager_2.npc[j].x, NPCManager_2.npc[j].y);
															gameView.djManager.create(Math.abs(ran.nextInt()%4)+1, NPCManager_2.npc[j].x+10, NPCManager_2.npc[j].y+10);
														}
													}else{
														if(Tools.Tools_2.getRandom(1, 3)){
															gameView.djManager.create(1, NPCManager_2.npc[j].x, NPCManager_2.npc[j].y);
														}
														if(Tools.Tools_2.getRandom(1, 8)){
															gameView.djManager.create(Math.abs(ran.nextInt()%4)+1, NPCManager_2.npc[j].x, NPCManager_2.npc[j].y);
														}
													}
													// Apart from the rolls above, BUY_SHOP1 makes a type
													// 1 drop certain; without it, one more getRandom(1,
													// 3) roll decides.
													if(GameData.BUY_SHOP1){
														gameView.djManager.create(1, NPCManager_2.npc[j].x, NPCManager_2.npc[j].y);
													}else{
														if(Tools.Tools_2.getRandom(1, 3)){
															gameView.djManager.create(1, NPCManager_2.npc[j].x, NPCManager_2.npc[j].y);
														}	
													}
												}
												
												// Effect 1 is placed at the NPC's x and its y plus
												// 20, before the slot is cleared.
												TXManager.TXManager_2.create(1, NPCManager_2.npc[j].x, NPCManager_2.npc[j].y+20);
												NPCManager_2.npc[j] = null;
											}
											// The object is already null, so the NPC search ends
											// after this one NPC.
											break;
										}
									}
				        		}
				        	}
					   }
					if(zd[i]!=null&&GameVeiw.CANVASINDEX==GameVeiw.GAME_START){	
						   for(int j=0;j<LittleBossManager.littleBoss.length;j++){
							   if(LittleBossManager.littleBoss[j]!=null){
								   if(LittleBossManager.littleBoss[j].y>10){
									   // Little bosses count only once their y passes 10, and
									   // their width is reduced by 60 before halving. Example: an
									   // object of w 20 and a little boss of w 120 give a limit of
									   // (20+120-60)/2 = 40 instead of 70.
									   if(Math.abs(zd[i].x-(LittleBossManager.littleBoss[j].x))<((zd[i].w+LittleBossManager.littleBoss[j].w-60)/2)){
										   if(Math.abs(zd[i].y-(LittleBossManager.littleBoss[j].y))<((zd[i].h+LittleBossManager.littleBoss[j].h)/2)){  
											   // The effect is placed at the object's x and its y
											   // minus 50, and MySprite.touming is set to 130. Both
											   // steps come before the slot is nulled, since the
											   // effect reads zd[i].
											   TXManager.TXManager_2.create(2, zd[i].x, zd[i].y-50);
											   MySprite.touming =130;
											   zd[i] = null;
											   switch(GameVeiw.NOW_PLANE){
											   case 0:
												   // Fixed damage table by plane and ZD_levels; a level
												   // outside 0 to 4 or a plane outside 0 to 2 deals
												   // nothing. Example: plane 1 with level 3 subtracts
												   // 39.
												   switch(Player_2.ZD_levels){
												   case 0:
													   LittleBossManager.littleBoss[j].life -=5;
													   break;
												   case 1:
													   LittleBossManager.littleBoss[j].life -=7;
													   break;
												   case 2:
													   LittleBossManager.littleBoss[j].life -=9;
													   break;
												   case 3:
													   LittleBossManager.littleBoss[j].life -=11;
													   break;
												   case 4:
													   LittleBossManager.littleBoss[j].life -=13;
													   break;
												   }
												   break;
											   case 1:
												   switch(Player_2.ZD_levels){
												   case 0:
													   LittleBossManager.littleBoss[j].life -=20;
													   break;
												   case 1:
													   LittleBossManager.littleBoss[j].life -=25;
													   break;
												   case 2:
													   LittleBossManager.littleBoss[j].life -=31;
													   break;
												   case 3:
													   LittleBossManager.littleBoss[j].life -=39;
													   break;
												   case 4:
													   LittleBossManager.littleBoss[j].life -=49;
													   break;
												   }
												   break;
											   case 2:
												   switch(Player_2.ZD_levels){
												   case 0:
													   LittleBossManager.littleBoss[j].life -=30;
													   break;
												   case 1:
													   LittleBossManager.littleBoss[j].life -=38;
													   break;
												   case 2:
													   LittleBossManager.littleBoss[j].life -=47;
													   break;
												   case 3:
													   LittleBossManager.littleBoss[j].life -=59;
													   break;
												   case 4:
													   LittleBossManager.littleBoss[j].life -=73;
													   break;
												   }
												   break;
											   }					   
								
											   // On a kill: the counter is raised, sound 5 plays,
											   // LITTLEBOSS_NUM is raised and printed, and 20
											   // points are added. Then come drops of type 5 and
											   // type 4, the latter offset by 40 on both axes, and
											   // effect 1 before the slot is cleared.
											   if(LittleBossManager.littleBoss[j].life<=0){
												   GameData.KONPC++;
													if(GameVeiw.isPlayMusic){
														SoundManager.player(5);
													}
												   	BossManager_2.LITTLEBOSS_NUM++;
												   System.out.println("一共打了多少个小boos了："+BossManager_2.LITTLEBOSS_NUM);
												   	Background.SCORE+=20;
												   gameView.djManager.create(5, LittleBossManager.littleBoss[j].x, LittleBossManager.littleBoss[j].y+20);
												   gameView.djManager.create(4, LittleBossManager.littleBoss[j].x+40, LittleBossManager.littleBoss[j].y+40);
												   TXManager.TXManager_2.create(1, LittleBossManager.littleBoss[j].x, LittleBossManager.littleBoss[j].y+20);
												   LittleBossManager.littleBoss[j] = null;
												   // BOSS_COME is set by an exact count: on GUAN_NUM 1
												   // by the first little boss kill, otherwise by the
												   // second. Later kills leave the flag as it is.
												   if(GameVeiw.GUAN_NUM==1){
													   if(BossManager_2.LITTLEBOSS_NUM==1){
														   BossManager_2.BOSS_COME = true;
													   } 
												   }else{
													   if(BossManager_2.LITTLEBOSS_NUM==2){
														   BossManager_2.BOSS_COME = true;
													   }
												   }	     
											   }
												break;
				        	   		   }
			        	   		   }
			        	   	   }
			           }
					   }
					// Bosses with state 1 are skipped entirely, so objects pass through them.
					if(zd[i]!=null&&GameVeiw.CANVASINDEX==GameVeiw.GAME_START){	
			        		for(int j=0;j<BossManager_2.Boss.length;j++){
			        			if(BossManager_2.Boss[j]!=null&&BossManager_2.Boss[j].state!=1){
			        				// The boss's reference point is x+w, y+h rather than x, y. The
			        				// same point is saved to boss_x and boss_y on death.
			        				if(Math.abs(zd[i].x-(BossManager_2.Boss[j].x+BossManager_2.Boss[j].w))<((zd[i].w+BossManager_2.Boss[j].w)/2)){
			        					if(Math.abs(zd[i].y-(BossManager_2.Boss[j].y+BossManager_2.Boss[j].h))<((zd[i].h+BossManager_2.Boss[j].h)/2)){
			        						TXManager.TXManager_2.create(2, zd[i].x, zd[i].y-50);
			        						Boss.touming =130;
			        						zd[i] = null;
			        						// With Teach true, damage is a per-level weight times
			        						// 204 / (5000 * 2^(GUAN_NUM-1)), so each stage halves
			        						// it. Example: plane 0, level 0 and GUAN_NUM 1 give
			        						// 5*204/5000 = 0.204; GUAN_NUM 2 gives 0.102. The
			        						// compound -= converts the double result back to the
			        						// type of life.
			        						if(GameData.Teach){
			        							switch(GameVeiw.NOW_PLANE){
			        							case 0:
			        								switch(Player_2.ZD_levels){
			        								case 0:
			        									BossManager_2.Boss[j].life -=(5*(204/(5000*Math.pow(2,(GameVeiw.GUAN_NUM-1)))));
			        									break;
			        								case 1:
			        									BossManager_2.Boss[j].life -=(7*(204/(5000*Math.pow(2,(GameVeiw.GUAN_NUM-1)))));
			        									break;
			        								case 2:
			        									BossManager_2.Boss[j].life -=(9*(204/(5000*Math.pow(2,(GameVeiw.GUAN_NUM-1)))));
			        									break;
			        								case 3:
			        									BossManager_2.Boss[j].life -=(11*(204/(5000*Math.pow(2,(GameVeiw.GUAN_NUM-1)))));
			        									break;
			        								case 4:
			        									BossManager_2.Boss[j].life -=(13*(204/(5000*Math.pow(2,(GameVeiw.GUAN_NUM-1)))));
			        									break;
			        								}    
			        								break;
			        							case 1:
			        								switch(Player_2.ZD_levels){
			        								case 0:
			        									BossManager_2.Boss[j].life -=(20*(204/(5000*Math.pow(2,(GameVeiw.GUAN_NUM-1))))); 
			        									break;
			        								case 1:
			        									BossManager_2.Boss[j].life -=(25*(204/(5000*Math.pow(2,(GameVeiw.GUAN_NUM-1))))); 
			        									break;
			        								case 2:
			        									BossManager_2.Boss[j].life -=(31*(204/(5000*Math.pow(2,(GameVeiw.GUAN_NUM-1))))); 
			        									break;
			        								case 3:
			        									BossManager_2.Boss[j].life -=(39*(204/(5000*Math.pow(2,(GameVeiw.GUAN_NUM-1))))); 
			        									break;
			        								case 4:
			        									BossManager_2.Boss[j].life -=(49*(204/(5000*Math.pow(2,(GameVeiw.GUAN_NUM-1))))); 
			        									break;
			        								}  
			        								break;
			        							case 2:
			        								switch(Player_2.ZD_levels){
			        								case 0:
			        									BossManager_2.Boss[j].life -=(30*(204/(5000*Math.pow(2,(GameVeiw.GUAN_NUM-1))))); 
			        									break;
			        								case 1:
			        									BossManager_2.Boss[j].life -=(38*(204/(5000*Math.pow(2,(GameVeiw.GUAN_NUM-1))))); 
			        									break;
			        								case 2:
			        									BossManager_2.Boss[j].life -=(47*(204/(5000*Math.pow(2,(GameVeiw.GUAN_NUM-1))))); 
			        									break;
			        								case 3:
			        									BossManager_2.Boss[j].life -=(59*(204/(5000*Math.pow(2,(GameVeiw.GUAN_NUM-1))))); 
			        									break;
			        								case 4:
			        									BossManager_2.Boss[j].life -=(73*(204/(5000*Math.pow(2,(GameVeiw.GUAN_NUM-1))))); 
			        									break;
			        								}   
			        								break;
			        							}
			        						}else{
			        							// With Teach false the stage exponent is fixed at 4,
			        							// giving a divisor of 80000. Plane 0 takes
			        							// 2.5*204/80000 = 0.006375. Plane 1 takes
			        							// 380*204/80000 = 0.969 when NOWHY is 2, and
			        							// 180*204/80000 = 0.459 otherwise. Any other plane
			        							// deals nothing.
			        							switch(GameVeiw.NOW_PLANE){
			        							case 0:
			        								BossManager_2.Boss[j].life -=(2.5*(204/(5000*Math.pow(2,(4)))));
			        								break;
			        							case 1:
			        								if(GameVeiw.NOWHY==2){
				        								BossManager_2.Boss[j].life -=(380*(204/(5000*Math.pow(2,(4)))));
			        								}else{
				        								BossManager_2.Boss[j].life -=(180*(204/(5000*Math.pow(2,(4)))));
				        									
			        								}
			        								break;
			        							}
			        						}
			        						System.out.println("life = "+BossManager_2.Boss[j].life);
			        						// Life strictly between 0 and 50 sets
			        						// BossManager_2.teach. At 0 or below, the kill branch
			        						// runs instead, so at most one of the two fires per
			        						// hit.
			        						if(BossManager_2.Boss[j].life>0&&BossManager_2.Boss[j].life<50){
			        							BossManager_2.teach = true;
			        						}else{
			        							if(BossManager_2.Boss[j].life<=0){
			        								GameData.KONPC++;
			        								if(GameVeiw.isPlayMusic){
			        									SoundManager.player(6);
			        								}
			        								// The death point is saved before the slot is
			        								// nulled, since it reads the boss's fields; this
			        								// kill plays sound 6 rather than 5.
			        								BossManager_2.boss_x = BossManager_2.Boss[j].x+BossManager_2.Boss[j].w;
			        								BossManager_2.boss_y = BossManager_2.Boss[j].y+BossManager_2.Boss[j].h;
			        								BossManager_2.Boss[j] = null;
			        								BossManager_2.BOSS_DIE = true;
			        							}
			        						}
			        						// Each object hits at most one boss per frame.
			        						break;
			        					}
			        				}
			        			}
			        		}
				   }
				}
		}
	}
	}
	/*创建*/
	public void create(int id,float x,float y,float vx,float vy,float r){
		//查找数组的空闲位置
		for (int i = 0; i < zd.length; i++) {
			// Takes the first free slot in index order; when all 100 are full, nothing is created
			// and the request is dropped.
			if (zd[i] == null) {
				// Ids 1 to 10 choose both the subclass and im[id-1]. Ids 3 and 4 share ZD3 with
				// different images, and only ZD1 and ZD3 are built without r. Any other id leaves
				// the slot empty but still ends the search.
				switch(id){
				case 1:
					zd[i] = new ZD1(im[0], x, y, vx, vy);
					break;
				case 2:
					zd[i] = new ZD2(im[1], x, y, vx, vy,r);
					break;
				case 3:
					zd[i] = new ZD3(im[2], x, y, vx, vy);
					break;
				case 4:
					zd[i] = new ZD3(im[3], x, y, vx, vy);
					break;
				case 5:
					zd[i] = new ZD4(im[4], x, y, vx, vy,r);
					break;
				case 6:
					zd[i] = new ZD5(im[5], x, y, vx, vy,r);
					break;
				case 7:
					zd[i] = new ZD6(im[6], x, y, vx, vy,r);
					break;
				case 8:
					zd[i] = new ZD7(im[7], x, y, vx, vy,r);
					break;
				case 9:
					zd[i] = new ZD8(im[8], x, y, vx, vy,r);
					break;
				case 10:
					zd[i] = new ZD9(im[9], x, y, vx, vy,r);
					break;
				}
				break;
			}
		}
	}
	/**
	 * 清屏
	 */
	public void clear(){
		// Frees every slot but keeps the images, so create works again at once.
		for(int i=0;i<zd.length;i++){
			if(zd[i]!=null){
				zd[i] = null;
			}
		}
	}
	/**
	 * 释放
	 */
	public void release(){
		// Drops the bitmap references without recycling them; because im is then null, a later
		// Init reloads all ten images.
		if(im!=null){
			im = null;
		}
		for(int i=0;i<zd.length;i++){
			if(zd[i]!=null){
				zd[i] = null;
			}
		}
	}
}
