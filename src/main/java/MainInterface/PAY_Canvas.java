/*
 * A lucky-draw wheel shares its screen with a scrollable list of ten top-up items. Init loads the
 * bitmaps and resets the wheel and scroll state, and it must run before render, which reads im and
 * pay. render draws the list, the background, the rotated pointer, the counters, a blinking scroll
 * arrow and an optional top-up dialog. update runs the spin as a frame-driven state machine while
 * the static START flag is set. The touch handlers share the scroll offsets and START to drag the
 * list, start spins, begin purchases and leave the screen.
 */
package MainInterface;

import Game_Background.Background;

import Tools.Draw;
import Tools.ImageTools;
import Tools.Tools_2;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.widget.Toast;

import com.galtara.mm.GameActivity;
import com.galtara.mm.GameVeiw;
import com.galtara.mm.SoundManager;
import com.galtara.mm.GameData;

import java.util.Random;

/**
 *充值与抽奖界面
 */
public class PAY_Canvas {
	Bitmap[] im;

	Bitmap[] pay;

	Random random = new Random();

	
	
	
	/**
	 * Bitmaps load only while their array is null, so re-entering the screen reuses them; the
	 * counters and flags are reset on every call.
	 */
	public void Init() {
		if (im == null) {
			im = new Bitmap[15];
			im[0] = ImageTools.readBitMap_name("Pay/pay");
			im[1] = ImageTools.readBitMap_name("Pay/pay_di");
			im[2] = ImageTools.readBitMap_name("Pay/zhizhen");
			im[3] = ImageTools.readBitMap_name("qianghua/sj_num");
			im[4]=  ImageTools.readBitMap_name("Pay/one");
			im[5]=  ImageTools.readBitMap_name("Pay/two");
			im[6]=  ImageTools.readBitMap_name("Pay/pay12");
			im[7]=  ImageTools.readBitMap_name("qianghua/chongzhi");
			im[8]=  ImageTools.readBitMap_name("qianghua/jiantou_down");
			im[9]=  ImageTools.readBitMap_name("qianghua/jiantou_up");
		}
		if (pay == null) {
			pay = new Bitmap[12];
			pay[0] = ImageTools.readBitMap_name("Pay/pay_1");
			pay[1] = ImageTools.readBitMap_name("Pay/pay_2");
			pay[2] = ImageTools.readBitMap_name("Pay/pay_3");
			pay[3] = ImageTools.readBitMap_name("Pay/pay_4");
			pay[4] = ImageTools.readBitMap_name("Pay/pay_5");
			pay[5] = ImageTools.readBitMap_name("Pay/pay_6");
			pay[6] = ImageTools.readBitMap_name("Pay/pay_7");
			pay[7] = ImageTools.readBitMap_name("Pay/pay_8");
			pay[8] = ImageTools.readBitMap_name("Pay/pay_9");
			pay[9] = ImageTools.readBitMap_name("Pay/pay_10");

		}
		touchLengthY = 0;
		touch_y1 = 0;
		touch_y = 0;
		// Twelve pointer angles 30 degrees apart, starting at 15, so slot k points at 15+30k; for
		// example Index 3 gives 105.
		roate[0] = 15;
		roate[1] = 45;
		roate[2] = 75;
		roate[3] = 105;
		roate[4] = 135;
		roate[5] = 165;
		roate[6] = 195;
		roate[7] = 225;
		roate[8] = 255;
		roate[9] = 285;
		roate[10] = 315;
		roate[11] = 345;

		Index_t = 0;
		Index = 0;
		state = 0;
		START = false;

		CZ_JINTIAO=false;
		_kuang_state = 0;
		_kuang_xs = false;
		_kuang_t = 0;
	}

	/**
	 * The list is drawn before the background image, so anything im[0] overlaps covers the list.
	 */
	public void render(Canvas canvas, Paint paint, GameVeiw gameVeiw) {
		canvas.drawBitmap(im[1], 0, 497, paint);
		//*****充值
			for(int i=0;i<10;i++){
				// Item y is 500+75i plus the live drag plus the committed offset; for example i=2
				// with touch_y=-100 and no drag gives 550.
				canvas.drawBitmap(pay[i], 0, i*75+500+touchLengthY+touch_y, paint);
			}
		//***************背景图
		canvas.drawBitmap(im[0], 0, 0, paint);
		ImageTools.paintRXY(canvas, im[2], 229, 158, 243, 252, roate[Index],
				paint);
		
		canvas.drawBitmap(im[6], 215, 225, paint);

		ImageTools.paintNumber(canvas, im[3], GameData.CHOUJIANG_NUM, 350,
				75, 2, 15, paint);
		ImageTools.paintNumber(canvas, im[3], GameData.JINTIAO, 75,
				80, 4, 15, paint);
		// _kuang_state 0 shows the down arrow while the list is at its top, and 2 shows the up
		// arrow once it is scrolled to its bottom limit.
		switch (_kuang_state) {
		case 0:
			if (_kuang_xs) {
				canvas.drawBitmap(im[8], 207, 764, paint);
			}
			break;
		case 2:
			if (_kuang_xs) {
				canvas.drawBitmap(im[9], 207, 764, paint);
			}
			break;
		}
		_kuang_t++;
		// _kuang_t grows once per render and resets after passing 5, so the arrow toggles every 6
		// frames.
		if (_kuang_t > 5) {
			if (_kuang_xs) {
				_kuang_t = 0;
				_kuang_xs = false;
			} else {
				_kuang_t = 0;
				_kuang_xs = true;
			}
		}

		if (!GameData.SHOW_ONE) {
			canvas.drawBitmap(im[4], 63, 417, paint);
		} else {
			canvas.drawBitmap(im[5], 110, 417, paint);
		}
		//**************是否弹出充值金条框
		if(CZ_JINTIAO){

			// Dims the whole screen with alpha 150 before the top-up dialog is drawn on top.
			Draw.drawFillRect(canvas, 0, 0, 0, GameVeiw.KF_SW, GameVeiw.KF_SH, 150, paint);

			canvas.drawBitmap(im[7], 23, 65, paint);
		}

	}

	/**
	 * Each phase moves Index around the 12 slots more slowly: one slot per frame, then per 6
	 * frames, then per 16 frames. The case 3 step then pays out the prize for the slot where the
	 * pointer stopped.
	 */
	public void update(GameVeiw gameVeiw) {
		if (START) {
			switch (state) {
			// ***初始启动
			case 0:
				state_t++;
				Index++;
				if (Index > 11) {
					Index = 0;
				}
				// The threshold is redrawn from 70..150 on every frame, so the phase length varies
				// from spin to spin.
				if (state_t > Tools_2.getRandom1(70, 150)) {
					state_t = 0;
					Index_t = 0;
					state = 1;
					
				}
				break;
			// ****摇动第一阶段
			case 1:
				Index_t++;
				state_t++;
				// Index_t must pass 5, so the pointer moves one slot every 6 frames here.
				if (Index_t > 5) {
					Index++;
					if (Index > 11) {
						Index = 0;
					}
					Index_t = 0;
				}
				if (state_t > Tools_2.getRandom1(40, 100)) {
					state_t = 0;
					state = 2;
					Index_t = 0;
				}
				break;
			// ***第二阶段
			case 2:
				Index_t++;
				state_t++;
				// Index_t must pass 15 here, which slows the pointer to one slot every 16 frames.
				if (Index_t > 15) {
					Index++;
					if (Index > 11) {
						Index = 0;
					}
					Index_t = 0;
				}
				if (state_t > Tools_2.getRandom1(20, 60)) {
					Index_t = 0;
					state_t = 0;
					state = 3;
					
				}
				break;
			// ***转盘停止
			case 3:
				// Clearing START before paying out lets touches work again, and state 0 readies
				// the next spin.
				START = false;
				state = 0;
				
				String prize = null;
				// Each of the 12 slots maps to a fixed reward; slot 9 pays nothing.
				switch (Index) {
				case 0:
					GameData.MONEY += 500;
					prize = "获得金币500";
					break;
				case 1:
					GameData.BS_NUM += 2;
					prize = "获得炸弹X2";
					break;
				case 2:
					GameData.MONEY += 200;
					prize = "获得金币200";
					break;
				case 3:
					GameData.JINTIAO += 10;
					prize = "获得金条X10";
					break;
				case 4:
					GameData.MONEY += 200;
					prize = "获得金币200";
					break;
				case 5:
					GameData.LIFE += 2;
					prize = "获得生命X2";
					break;
				case 6:
					GameData.MONEY += 500;
					prize = "获得金币500";
					break;
				case 7:
					GameData.BS_NUM += 1;
					prize = "获得必杀X1";
					break;
				case 8:
					GameData.MONEY += 300;
					prize = "获得金币300";
					break;
				case 9:
					prize = "很遗憾！";
					break;
				case 10:
					GameData.MONEY += 300;
					prize = "获得金币300";
					break;
				case 11:
					GameData.LIFE += 1;
					prize = "获得生命X1";
					break;

				}
				// the frame thread has no looper: the prize is announced on the main thread
				final String message = prize;
				GameActivity.activity.runOnUiThread(() -> Toast.makeText(GameVeiw.context, message, Toast.LENGTH_SHORT).show());

				break;
			}
		}

	}

	/**
	 * The y where the current press began, used as the base for the drag distance.
	 */
	public static float touch_y1;

	/**
	 * Drag distance of the gesture in progress; TouchUp adds it into touch_y.
	 */
	static float touchLengthY;

	
	/**
	 * True while the wheel spins; it blocks dragging, new spins and the buttons.
	 */
	public static boolean START;
	/**
	 * Current wheel slot, kept in 0..11 so it stays a valid index into roate.
	 */
	int Index;

	/**
	 * Frame counter that paces the slot steps in phases 1 and 2.
	 */
	int Index_t;

	int state;

	/**
	 * Frames spent in the current phase, compared against that phase's random threshold.
	 */
	int state_t;

	// 摇奖指针的各个角度
	float[] roate = new float[12];

	/**
	 * Committed scroll offset, clamped to -485..0 in TouchUp.
	 */
	int touch_y;

	//***********************是否弹出充值金条框
	boolean CZ_JINTIAO ;
	
	public void TouchDown(float _x, float _y) {
		if(!START){
			touch_y1 = _y;
		}else{
			Toast.makeText(GameVeiw.context, "请等待抽奖结束！", Toast.LENGTH_SHORT).show();
		}
	
	
	}
	//_kuang_state  0表示向下   2表示向上
	int _kuang_state;
	boolean _kuang_xs;

	int _kuang_t;
	
	/**
	 * Nothing responds until the tutorial flag and Buy[2] are both set, or while a spin runs. When
	 * active, touches are checked in this order: dialog buttons, back, spin, scroll commit, list
	 * items.
	 */
	public void TouchUp(float _x, float _y, GameVeiw gameVeiw) {
		if (GameData.Teach && GameData.Buy[2]) {
			if (!START) {
				//***********************是否弹出充值金条框
				if (CZ_JINTIAO) {
					if (Tools_2
							.onChick(174, 319, 134, 43,_x, _y)) {
						CZ_JINTIAO = false;
						// While ISPAY is set no further purchase starts; PAYSTATE is set before
						// PAY is called.
						if (!GameActivity.ISPAY) {
							GameActivity.ISPAY = true;
							GameActivity.PAYSTATE = 12;
							GameActivity.PAY();
						}
					}
					if (Tools_2.onChick(403, 82, 40,
							40, _x, _y)) {
						CZ_JINTIAO = false;
						
					}
					
				}
				
				// ************************返回
				if (Tools_2
						.onChick(7, 8, 74, 40, _x, _y)) {
					if (GameVeiw.isPlayMusic) {
						SoundManager.player(7);
					}
					// CANVAS_PAY records which screen opened this one; back returns there and then
					// resets it to 0.
					switch (GameVeiw.CANVAS_PAY) {
					// ****从主界面进入
					case 0:
						GameVeiw.CANVASINDEX = GameVeiw.GAME_LOAD;
						break;
					// ****从魔法界面进入
					case 1:
						GameVeiw.CANVASINDEX = GameVeiw.GAME_QH;
						break;
					// ******从强化界面进入
					case 2:
						GameVeiw.CANVASINDEX = GameVeiw.GAME_CHOSE_PLANE;
						break;

					// ***从游戏状态进入
					case 3:
						// When returning to the game, the wheel images are dropped and a
						// Background state of 1 or 2 goes back to 0.
						release();

						if (Background.__state == 1) {
							Background.__state = 0;
						} else if (Background.__state == 2) {
							Background.__state = 0;
						}
						GameVeiw.CANVASINDEX = GameVeiw.GAME_START;
						break;
						
					}
					GameVeiw.CANVAS_PAY = 0;
				}
				// ***********判断金条是否够
				if (Tools_2.onChick(187, 455, 115, 38,
						_x, _y)) {
					if (GameVeiw.isPlayMusic) {
						SoundManager.player(7);
					}
					// A saved free draw is spent first and the new count is stored; otherwise one
					// JINTIAO pays for the spin; with neither, the top-up dialog opens.
					if (GameData.CHOUJIANG_NUM >= 1) {
						GameData.CHOUJIANG_NUM -= 1;
						GameVeiw.configUtil.saveInt("抽奖次数",
								GameData.CHOUJIANG_NUM);
						START = true;
					} else if (GameData.JINTIAO >= 1) {
						GameData.JINTIAO -= 1;
						START = true;
					} else {
						CZ_JINTIAO=true;
						Toast.makeText(GameVeiw.context, "金条不足!", Toast.LENGTH_SHORT)
								.show();

					}
				}
				
				// Commits the drag, for example touch_y -400 with a -120 drag gives -520, clamped
				// to -485 with _kuang_state 2.
				touch_y +=touchLengthY;
				touchLengthY=0;
				
				if(touch_y>=0){
					touch_y=0;
					_kuang_state=0;
				}
				if(touch_y<=-485){
					touch_y=-485;
					_kuang_state=2;
				}
				for(int i=0;i<10;i++){
					// The hit box sits 10 pixels below each item's drawn top; touchLengthY is
					// already 0 here, so only the committed offset counts.
					if(Tools_2.onChick(341, 510+i*75+touchLengthY+touch_y, 82, 47, _x, _y)){
						if (GameVeiw.isPlayMusic) {
							SoundManager.player(7);
						}
						System.out.println(  "i = " +i);
						// Each list row starts its own PAYSTATE value.
						switch(i){
						case 0:
							if (!GameActivity.ISPAY) {
								GameActivity.ISPAY = true;
								GameActivity.PAYSTATE = 12;
								GameActivity.PAY();
							}
							break;
						case 1:
							if (!GameActivity.ISPAY) {
								GameActivity.ISPAY = true;
								GameActivity.PAYSTATE = 6;
								GameActivity.PAY();

							}
							break;
						case 2:
							if (!GameActivity.ISPAY) {
								GameActivity.ISPAY = true;
								GameActivity.PAYSTATE = 5;
								GameActivity.PAY();
							}
							break;
						case 3:
							if (!GameActivity.ISPAY) {
								GameActivity.ISPAY = true;
								GameActivity.PAYSTATE = 9;
								GameActivity.PAY();
							}
							break;
						case 4:
							if (!GameActivity.ISPAY) {
								GameActivity.ISPAY = true;
								GameActivity.PAYSTATE = 3;
								GameActivity.PAY();
							}
							break;
						case 5:
							if (!GameActivity.ISPAY) {
								GameActivity.ISPAY = true;
								GameActivity.PAYSTATE = 11;
								GameActivity.PAY();
							}
							break;

						case 6:
							if (!GameActivity.ISPAY) {
								GameActivity.ISPAY = true;
								GameActivity.PAYSTATE = 8;
								GameActivity.PAY();
							}
							break;
						case 7:
							if (!GameActivity.ISPAY) {
								GameActivity.ISPAY = true;
								GameActivity.PAYSTATE = 10;
								GameActivity.PAY();
							}
							break;
						case 8:
							if (!GameActivity.ISPAY) {
								GameActivity.ISPAY = true;
								GameActivity.PAYSTATE = 4;
								GameActivity.PAY();
							}
							break;
						case 9:
							if (!GameActivity.ISPAY) {
								GameActivity.ISPAY = true;
								GameActivity.PAYSTATE = 7;
								GameActivity.PAY();
							}
							break;
						}
					}
				}
				
			}
		} else {

			Toast.makeText(GameVeiw.context, "未完成教学关卡，请先完成教学关卡！", Toast.LENGTH_SHORT)
					.show();
		}
		
	}

	/**
	 * The drag updates only while the finger is strictly between y 505 and 750; outside that band
	 * the last value is kept.
	 */
	public void TouchMove(float _x, float _y) {
		if (!START) {
			if(_y>505&&_y<750){
			touchLengthY = _y - touch_y1;
			}
				
		}
		
	}

	

	// *************************************清空内存资源

	public void release() {
		// Only im is dropped; pay stays loaded, and Init reloads im on the next entry.
		if (im != null) {
			im = null;
		}

	}


}
