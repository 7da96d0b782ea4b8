/*
 * Plays a timed intro scene. A map image zooms in and pans down, caption images slide across a
 * clipped band while a side portrait fades out, and then an image pair blinks. Init loads the
 * bitmaps into two arrays and calls Init_num to reset every counter. After that, update advances
 * the shared state by one tick and render draws from it. GameData.Teach and GameVeiw.GUAN_NUM
 * choose which script both methods follow. Any touch leaves for the loading screen, and release
 * drops the arrays so the next Init reloads them.
 */
package Story;

import Tools.ImageTools;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.galtara.mm.GameVeiw;
import com.galtara.mm.SoundManager;
import com.galtara.mm.GameData;

public class Story_2 {
	/**
	 * Position passed to ImageTools.paintZoom for the map. Init_num starts it at half the map's
	 * size, and update moves y down 5 per tick once the zoom has grown by 120.
	 */
	int x;
	int y;
	/**
	 * The map image's own width and height, the base size that magnify_x and magnify_y are added
	 * to.
	 */
	float sx;
	float sy;
	
	int time;
	
	/**
	 * Extra size added to the map, growing by 5 per update tick while the zoom phase runs.
	 */
	float magnify_x;
	float magnify_y;
	/**
	 * True during the zoom and pan phase. Blinking is held back until update clears it.
	 */
	boolean magnify;
	/**
	 * Whether render draws the blinking image pair this frame.
	 */
	boolean flicker;
	
	/**
	 * Number of completed blink cycles. Once it reaches 10, flicker stays true for good.
	 */
	int flicker_num;
	/**
	 * Set by the final step of the tutorial scripts for levels 2 to 4 and 6 to 8. It stops the
	 * zoom from growing and makes render draw an extra image pair.
	 */
	boolean show;
	/**
	 * Counts ticks in the "on" part of a blink. flicker_t counts the wait before it.
	 */
	int flicker_t1;
	
	int flicker_t;
	/**
	 * Grows by 6 per tick in the final tutorial step up to a per-level cap (286, 253 or 239), and
	 * is passed to ImageTools.paintImage.
	 */
	int line;
	/**
	 * Turns on the blink cycle, which runs only after magnify is false.
	 */
	boolean shanshou;
	/**
	 * Alpha, from 0 to 255, used only for the portrait. It drops 40 per tick after the caption
	 * stops, and the step ends when it reaches 0.
	 */
	int story_touming;
	/**
	 * Horizontal offset of the current caption. It moves 20 per tick up to +420 or down to -420.
	 */
	int story_x;
	/**
	 * Index of the current step. Each step value that render draws is one caption. Reaching the
	 * value just past the last caption runs the scene's ending.
	 */
	int story_m;
	/**
	 * False while waiting before a step's slide. story_t counts that wait, which is 21 ticks.
	 */
	boolean story_start;
	int story_t;
	
	/**
	 * Slots 8, 9 and 18 to 29 stay null. Render reads only slots 0 to 7 and 10 to 17, all of which
	 * Init fills.
	 */
	Bitmap im[];
	/**
	 * Slots 0 to 28 hold the captions, grouped by level in load order. Slots 29 to 34 stay null.
	 */
	Bitmap story_im[];
	/**
	 * Loads each array only when it is null, so a repeated Init reuses the bitmaps. It always
	 * calls Init_num, so the scene restarts from the beginning.
	 */
	public void Init(){
		
		if (im == null) {
			im = new Bitmap[30];
			im[0] = ImageTools.readBitMap_name_jpg("story/story_map");
			im[1] = ImageTools.readBitMap_name("story/story_bj");
			im[2] = ImageTools.readBitMap_name("story/story_levels1");
			im[3] = ImageTools.readBitMap_name("story/story_levels2");
			im[4] = ImageTools.readBitMap_name("story/story_levels3");
			im[5] = ImageTools.readBitMap_name("story/story_levels4");
			im[6] = ImageTools.readBitMap_name("story/story_on");
			im[7] = ImageTools.readBitMap_name("story/story_off");
			im[10] = ImageTools.readBitMap_name("story/srory_2");
			im[11] = ImageTools.readBitMap_name("story/srory_3");
			im[12] = ImageTools.readBitMap_name("story/srory_4");
			im[13] = ImageTools.readBitMap_name("story/boy");
			im[14] = ImageTools.readBitMap_name("story/gril");
			im[15] = ImageTools.readBitMap_name("story/story_levels5");
			im[16] = ImageTools.readBitMap_name("story/story_levels6");
			im[17] = ImageTools.readBitMap_name("story/story_levels7");
			
			
		}
		if (story_im == null) {
			story_im = new Bitmap[35];
			story_im[0] = ImageTools.readBitMap_name("story/level1_1");
			story_im[1] = ImageTools.readBitMap_name("story/level1_2");
			story_im[2] = ImageTools.readBitMap_name("story/level1_3");
			story_im[3] = ImageTools.readBitMap_name("story/level1_4");
			story_im[4] = ImageTools.readBitMap_name("story/level2_1");
			story_im[5] = ImageTools.readBitMap_name("story/level2_2");
			story_im[6] = ImageTools.readBitMap_name("story/level2_3");
			story_im[7] = ImageTools.readBitMap_name("story/level2_4");
			story_im[8] = ImageTools.readBitMap_name("story/level2_5");
			story_im[9] = ImageTools.readBitMap_name("story/level3_1");
			story_im[10] = ImageTools.readBitMap_name("story/level3_2");
			story_im[11] = ImageTools.readBitMap_name("story/level3_3");
			story_im[12] = ImageTools.readBitMap_name("story/level4_1");
			story_im[13] = ImageTools.readBitMap_name("story/level4_2");
			story_im[14] = ImageTools.readBitMap_name("story/level4_3");
			story_im[15] = ImageTools.readBitMap_name("story/level4_4");
			story_im[16] = ImageTools.readBitMap_name("story/level4_5");
			story_im[17] = ImageTools.readBitMap_name("story/level5_1");
			story_im[18] = ImageTools.readBitMap_name("story/level5_2");
			story_im[19] = ImageTools.readBitMap_name("story/level5_3");
			story_im[20] = ImageTools.readBitMap_name("story/level5_4");
			story_im[21] = ImageTools.readBitMap_name("story/level6_1");
			story_im[22] = ImageTools.readBitMap_name("story/level6_2");
			story_im[23] = ImageTools.readBitMap_name("story/level6_3");
			story_im[24] = ImageTools.readBitMap_name("story/level6_4");
			story_im[25] = ImageTools.readBitMap_name("story/level7_1");
			story_im[26] = ImageTools.readBitMap_name("story/level7_2");
			story_im[27] = ImageTools.readBitMap_name("story/level7_3");
			story_im[28] = ImageTools.readBitMap_name("story/level7_4");
			
		}
		
		Init_num();
	}
	/**
	 * Resets all animation state. It reads im[0], so calling it before Init has filled im throws
	 * NullPointerException.
	 */
	public void Init_num(){
		sx = im[0].getWidth();
		sy = im[0].getHeight();
		// The cast binds before the division, so this is integer division. For example, a width of
		// 481 gives x = 240.
		x = (int) sx / 2;
		y = (int) sy / 2;
		
		line = 0;
		time = 0;
		flicker_num = 0;
		flicker_t1 = 0;
		flicker_t = 0;
		magnify_y = 0;
		magnify_x = 0;
		// Every run starts in the zoom phase with the portrait fully opaque and no caption moving.
		magnify = true;
		flicker = false ;
		show = false;
		shanshou = false;
		story_touming = 255;
		story_x = 0;
		story_m = 0;
		story_start = false;
		story_t = 0;
	}
	
	
	/**
	 * Draws nothing while im is null, such as after release. The map is drawn first and im[1] over
	 * it at the origin, so everything after that sits on top of both.
	 */
	public void render(Canvas canvas,Paint paint){
		
		if (im != null) {
			// Drawn size is base size plus growth. After 24 update ticks, the width is sx + 120.
			ImageTools.paintZoom(canvas, im[0], x, y, sx+magnify_x, sy+magnify_y,paint);
			canvas.drawBitmap(im[1], 0, 0,paint);
			
			// Outside tutorial mode, GUAN_NUM is ignored. The captions come from story_im[25] to
			// story_im[28], and the blink uses im[17] with im[6].
			if (!GameData.Teach) {
				
				
				// Captions slide up to 420 px either way, and the clip confines them and the
				// portraits to x 20 to 460, y 0 to 710. The matching restore keeps later drawing,
				// including the next frame's map, unclipped.
				canvas.save();
				canvas.clipRect(20, 0, 460, 710);
				
				
				if (flicker) {
					canvas.drawBitmap(im[17], 80, 290, paint);
					canvas.drawBitmap(im[6], 120, 324, paint);
				}
				// The caption is drawn with the paint as it stands, and the alpha is set only for
				// the portrait. paint.reset then clears that alpha, and any other setting the
				// caller put on the paint, so the next frame draws opaque.
				switch (story_m) {
				case 0:
					// Even steps put the caption at 50 and im[14] on the right at 340. Odd steps
					// put the caption at 150 and im[13] on the left at 18, so the sides alternate.
					canvas.drawBitmap(story_im[25], 50+story_x, 600, paint);
					paint.setAlpha(story_touming);
					canvas.drawBitmap(im[14], 340, 585, paint);
					paint.reset();
					break;
				case 1:
					canvas.drawBitmap(story_im[26], 150+story_x, 610, paint);
					paint.setAlpha(story_touming);
					canvas.drawBitmap(im[13], 18, 585, paint);
					paint.reset();
					break;
				case 2:
					canvas.drawBitmap(story_im[27], 50+story_x, 600, paint);
					paint.setAlpha(story_touming);
					canvas.drawBitmap(im[14], 340, 585, paint);
					paint.reset();
					break;
				case 3:
					canvas.drawBitmap(story_im[28], 150+story_x, 610, paint);
					paint.setAlpha(story_touming);
					canvas.drawBitmap(im[13], 18, 585, paint);
					paint.reset();
					break;
				default:
					break;
				}
				canvas.restore();
			
			
			}else {
			// Only GUAN_NUM 1 to 6 draw anything here. Any other value, including 7 and 8, which
			// update handles, shows just the map and overlay.
			switch (GameVeiw.GUAN_NUM) {
			case 1:
				canvas.save();
				canvas.clipRect(20, 0, 460, 710);
				
			
				if (flicker) {
					canvas.drawBitmap(im[2], 80, 290, paint);
					canvas.drawBitmap(im[6], 120, 324, paint);
				}
				switch (story_m) {
				case 0:
					canvas.drawBitmap(story_im[0], 50+story_x, 610, paint);
					paint.setAlpha(story_touming);
					canvas.drawBitmap(im[14], 340, 585, paint);
					paint.reset();
					break;
				case 1:
					canvas.drawBitmap(story_im[1], 150+story_x, 610, paint);
					paint.setAlpha(story_touming);
					canvas.drawBitmap(im[13], 18, 585, paint);
					paint.reset();
					break;
				case 2:
					canvas.drawBitmap(story_im[2], 50+story_x, 610, paint);
					paint.setAlpha(story_touming);
					canvas.drawBitmap(im[14], 340, 585, paint);
					paint.reset();
					break;
				case 3:
					canvas.drawBitmap(story_im[3], 150+story_x, 610, paint);
					paint.setAlpha(story_touming);
					canvas.drawBitmap(im[13], 18, 585, paint);
					paint.reset();
					break;
				default:
					break;
				}
				canvas.restore();
				
				break;
			case 2:
				// Drawn before the clip is set, so this pair is not cut to the caption band.
				if (show) {
					canvas.drawBitmap(im[15], 70, 390, paint);
					canvas.drawBitmap(im[6], 110, 424, paint);
				}
				// line starts at 0 and update raises it to 286 during the final step.
				ImageTools.paintImage(canvas, im[10], 140, 290, 0, 0, line, 146, paint);
				
				canvas.save();
				canvas.clipRect(20, 0, 460, 710);
				
				
				if (flicker) {
					canvas.drawBitmap(im[3], 300, 230, paint);
					canvas.drawBitmap(im[7], 408, 262, paint);
				}
				
				// The side pattern matches update's slide directions for this level. Steps 0, 1
				// and 3 use the right-hand portrait, and steps 2 and 4 use the left.
				switch (story_m) {
				case 0:
					canvas.drawBitmap(story_im[4], 50+story_x, 580, paint);
					paint.setAlpha(story_touming);
					canvas.drawBitmap(im[14], 340, 585, paint);
					paint.reset();
					break;
				case 1:
					canvas.drawBitmap(story_im[5], 50+story_x, 580, paint);
					paint.setAlpha(story_touming);
					canvas.drawBitmap(im[14], 340, 585, paint);
					paint.reset();
					break;
				case 2:
					canvas.drawBitmap(story_im[6], 150+story_x, 610, paint);
					paint.setAlpha(story_touming);
					canvas.drawBitmap(im[13], 18, 585, paint);
					paint.reset();
					break;
				case 3:
					canvas.drawBitmap(story_im[7], 50+story_x, 610, paint);
					paint.setAlpha(story_touming);
					canvas.drawBitmap(im[14], 340, 585, paint);
					paint.reset();
					break;
				case 4:
					canvas.drawBitmap(story_im[8], 150+story_x, 610, paint);
					paint.setAlpha(story_touming);
					canvas.drawBitmap(im[13], 18, 585, paint);
					paint.reset();
					break;
				default:
					break;
				}
				
				canvas.restore();
				
				break;
			case 3:
				if (show) {
					canvas.drawBitmap(im[3], 300, 430, paint);
					canvas.drawBitmap(im[6], 408, 462, paint);
				}
				// line rises to 253 for this level.
				ImageTools.paintImage(canvas, im[11], 159, 241, 0, 0, line, 219, paint);
				
				canvas.save();
				canvas.clipRect(20, 0, 460, 710);
				
				
				if (flicker) {
					canvas.drawBitmap(im[4], 109, 184, paint);
					canvas.drawBitmap(im[7], 155, 218, paint);
				}
				
				switch (story_m) {
				case 0:
					canvas.drawBitmap(story_im[9], 150+story_x, 580, paint);
					paint.setAlpha(story_touming);
					canvas.drawBitmap(im[14], 18, 585, paint);
					paint.reset();
					break;
				case 1:
					canvas.drawBitmap(story_im[10], 50+story_x, 610, paint);
					paint.setAlpha(story_touming);
					canvas.drawBitmap(im[13], 340, 585, paint);
					paint.reset();
					break;
				case 2:
					canvas.drawBitmap(story_im[11], 150+story_x, 610, paint);
					paint.setAlpha(story_touming);
					canvas.drawBitmap(im[14], 18, 585, paint);
					paint.reset();
					break;

				default:
					break;
				}
				
				canvas.restore();
				
				break;
			case 4:
				if (show) {
					canvas.drawBitmap(im[4], 109, 184, paint);
					canvas.drawBitmap(im[6], 155, 218, paint);
				}
				
				// line rises to 239 for this level.
				ImageTools.paintImage(canvas, im[12], 173, 132, 0, 0, line, 89, paint);
				
				canvas.save();
				canvas.clipRect(20, 0, 460, 710);
				

				if (flicker) {
					canvas.drawBitmap(im[5], 300, 200, paint);
					canvas.drawBitmap(im[7], 412, 173, paint);
				}
				
				switch (story_m) {
				case 0:
					canvas.drawBitmap(story_im[12], 150+story_x, 610, paint);
					paint.setAlpha(story_touming);
					canvas.drawBitmap(im[13], 18, 585, paint);
					paint.reset();
					break;
				case 1:
					canvas.drawBitmap(story_im[13], 50+story_x, 580, paint);
					paint.setAlpha(story_touming);
					canvas.drawBitmap(im[14], 340, 585, paint);
					paint.reset();
					break;
				case 2:
					canvas.drawBitmap(story_im[14], 150+story_x, 610, paint);
					paint.setAlpha(story_touming);
					canvas.drawBitmap(im[13], 18, 585, paint);
					paint.reset();
					break;
				case 3:
					canvas.drawBitmap(story_im[15], 50+story_x, 610, paint);
					paint.setAlpha(story_touming);
					canvas.drawBitmap(im[14], 340, 585, paint);
					paint.reset();
					break;
				case 4:
					canvas.drawBitmap(story_im[16], 150+story_x, 610, paint);
					paint.setAlpha(story_touming);
					canvas.drawBitmap(im[13], 18, 585, paint);
					paint.reset();
					break;
				default:
					break;
				}
				
				canvas.restore();
				
				break;
			// No show pair or paintImage here, because update runs level 5 with level 1, where the
			// final step only enables blinking. The blink is drawn before the clip.
			case 5:
				if (flicker) {
					canvas.drawBitmap(im[15], 80, 290, paint);
					canvas.drawBitmap(im[6], 120, 324, paint);
				}
				
				canvas.save();
				canvas.clipRect(20, 0, 460, 710);
				
				switch (story_m) {
				case 0:
					canvas.drawBitmap(story_im[17], 50+story_x, 610, paint);
					paint.setAlpha(story_touming);
					canvas.drawBitmap(im[13], 340, 585, paint);
					paint.reset();
					break;
				case 1:
					canvas.drawBitmap(story_im[18], 150+story_x, 610, paint);
					paint.setAlpha(story_touming);
					canvas.drawBitmap(im[14], 18, 585, paint);
					paint.reset();
					break;
				case 2:
					canvas.drawBitmap(story_im[19], 50+story_x, 610, paint);
					paint.setAlpha(story_touming);
					canvas.drawBitmap(im[13], 340, 585, paint);
					paint.reset();
					break;
				case 3:
					canvas.drawBitmap(story_im[20], 150+story_x, 610, paint);
					paint.setAlpha(story_touming);
					canvas.drawBitmap(im[14], 18, 585, paint);
					paint.reset();
					break;
				default:
					break;
				}
				
				canvas.restore();
				
				break;
			case 6:
				if (show) {
					canvas.drawBitmap(im[15], 70, 390, paint);
					canvas.drawBitmap(im[6], 110, 424, paint);
				}
				ImageTools.paintImage(canvas, im[10], 140, 290, 0, 0, line, 146, paint);
				
				canvas.save();
				canvas.clipRect(20, 0, 460, 710);
				
				
				if (flicker) {
					canvas.drawBitmap(im[16], 300, 230, paint);
					canvas.drawBitmap(im[7], 408, 262, paint);
				}
				
				// For level 6, update moves story_m from 3 straight to 5, so step 4 is passed
				// over.
				switch (story_m) {
				case 0:
					canvas.drawBitmap(story_im[21], 50+story_x, 610, paint);
					paint.setAlpha(story_touming);
					canvas.drawBitmap(im[14], 340, 585, paint);
					paint.reset();
					break;
				case 1:
					canvas.drawBitmap(story_im[22], 50+story_x, 610, paint);
					paint.setAlpha(story_touming);
					canvas.drawBitmap(im[13], 340, 585, paint);
					paint.reset();
					break;
				case 2:
					canvas.drawBitmap(story_im[23], 150+story_x, 580, paint);
					paint.setAlpha(story_touming);
					canvas.drawBitmap(im[14], 18, 585, paint);
					paint.reset();
					break;
				case 3:
					canvas.drawBitmap(story_im[24], 50+story_x, 610, paint);
					paint.setAlpha(story_touming);
					canvas.drawBitmap(im[13], 340, 585, paint);
					paint.reset();
					break;
				case 4:
					canvas.drawBitmap(story_im[25], 150+story_x, 610, paint);
					paint.setAlpha(story_touming);
					canvas.drawBitmap(im[13], 18, 585, paint);
					paint.reset();
					break;
				default:
					break;
				}
				
				canvas.restore();
				
				break;
			default:
				break;
			}
		}
		}
		
		
		}
	/**
	 * Runs one tick in three parts: the zoom, pan or blink phase; the wait before a step; and the
	 * current step's slide and fade. The non-tutorial path follows the same logic as tutorial
	 * levels 1 and 5.
	 */
	public void update(GameVeiw gameview){
		
		if (!GameData.Teach) {
			// Zoom grows by 5 per tick and reaches 120 on tick 24. From then on, y also moves down
			// 5 per tick while the zoom keeps growing. If y starts at 300, it passes 530 after 47
			// more ticks and the phase ends.
			if (magnify) {
				magnify_x += 5;
				magnify_y += 5;
				if (magnify_x >= 120) {
					y += 5;
					if (y > 530) {
						magnify = false;
					}
				}
			}
			else if (shanshou) {
				// A blink cycle waits until flicker_t passes 4, keeps the pair on while flicker_t1
				// counts up past 4, then turns it off and resets both counters. That makes a
				// 9-tick cycle.
				flicker_t ++;
				if (flicker_t > 4) {
					flicker = true;
					flicker_t1 ++;
					if (flicker_t1 > 4) {
						flicker = false;
						flicker_t = 0;
						flicker_t1 = 0;
						flicker_num ++;
						// From the tenth cycle on, flicker is turned back on in the same tick it
						// is turned off, so the pair stays visible.
						if (flicker_num >= 10) {
							flicker = true;
						}
					}
				}
				
			}
			
			// Each step waits until story_t passes 20, which is 21 ticks, before its caption
			// moves.
			if (!story_start) {
				story_t ++;
				if (story_t > 20) {
					story_start = true;
					story_t = 0;
					
				}
			}
			
			// A step slides the caption 20 per tick until it reaches ±420, which takes 21 ticks.
			// The portrait alpha then drops 40 per tick: 255, 215, 175, 135, 95, 55, 15, then -25,
			// which ends the step on the 7th tick.
			switch (story_m) {
			case 0:
				if (story_start) {
					story_x += 20;
					// The clamp guarantees the equality test below fires even if the step size
					// stops dividing 420.
					if (story_x >= 420) {
						story_x = 420;
					}
					if (story_x == 420) {
						story_touming -= 40;
						if (story_touming <= 0) {
							story_touming = 0;
						// Resetting the offset, alpha and story_start rearms the wait, so the next
						// step starts offscreen-free and opaque.
						story_m ++;
						story_x = 0;
						story_touming = 255;
						story_start = false;
						}
					}
				}
				break;
			case 1:
				if (story_start) {
					story_x -= 20;
					if (story_x <= -420) {
						story_x = -420;
					}
					if (story_x == -420) {
						story_touming -= 40;
						if (story_touming <= 0) {
							story_touming = 0;
						story_m ++;
						story_x = 0;
						story_touming = 255;
						story_start = false;
						}
					}
				}
				break;
			case 2:
				if (story_start) {
					story_x += 20;
					if (story_x >= 420) {
						story_x = 420;
					}
					if (story_x == 420) {
						story_touming -= 40;
						if (story_touming <= 0) {
							story_touming = 0;
						story_m ++;
						story_x = 0;
						story_touming = 255;
						story_start = false;
						}
					}
				}
				break;
			case 3:
				if (story_start) {
					story_x -= 20;
					if (story_x <= -420) {
						story_x = -420;
					}
					if (story_x == -420) {
						story_touming -= 40;
						if (story_touming <= 0) {
							story_touming = 0;
						story_m ++;
						story_x = 0;
						story_touming = 255;
						story_start = false;
						}
					}
				}
				break;
			// Render draws no caption for step 4. This step only sets shanshou on every tick, and
			// the story stays here.
			case 4:
				shanshou = true;
				break;
			default:
				break;
			}
			
		}else {
		
		
		
		
		
		
		// Tutorial levels are handled in pairs sharing one script: 1 and 5, 2 and 6, 3 and 7, 4
		// and 8. Any other GUAN_NUM leaves all state unchanged, so the scene stays still.
		switch (GameVeiw.GUAN_NUM) {
		case 1:
		case 5:
			if (magnify) {
				magnify_x += 5;
				magnify_y += 5;
				if (magnify_x >= 120) {
					y += 5;
					if (y > 530) {
						magnify = false;
					}
				}
			}
			else if (shanshou) {
				flicker_t ++;
				if (flicker_t > 4) {
					flicker = true;
					flicker_t1 ++;
					if (flicker_t1 > 4) {
						flicker = false;
						flicker_t = 0;
						flicker_t1 = 0;
						flicker_num ++;
						if (flicker_num >= 10) {
							flicker = true;
						}
					}
				}
				
			}
			
			
			if (!story_start) {
				story_t ++;
				if (story_t > 20) {
					story_start = true;
					story_t = 0;
					
				}
			}
			switch (story_m) {
			case 0:
				if (story_start) {
					story_x += 20;
					if (story_x >= 420) {
						story_x = 420;
					}
					if (story_x == 420) {
						story_touming -= 40;
						if (story_touming <= 0) {
							story_touming = 0;
						story_m ++;
						story_x = 0;
						story_touming = 255;
						story_start = false;
						}
					}
				}
				break;
			case 1:
				if (story_start) {
					story_x -= 20;
					if (story_x <= -420) {
						story_x = -420;
					}
					if (story_x == -420) {
						story_touming -= 40;
						if (story_touming <= 0) {
							story_touming = 0;
						story_m ++;
						story_x = 0;
						story_touming = 255;
						story_start = false;
						}
					}
				}
				break;
			case 2:
				if (story_start) {
					story_x += 20;
					if (story_x >= 420) {
						story_x = 420;
					}
					if (story_x == 420) {
						story_touming -= 40;
						if (story_touming <= 0) {
							story_touming = 0;
						story_m ++;
						story_x = 0;
						story_touming = 255;
						story_start = false;
						}
					}
				}
				break;
			case 3:
				if (story_start) {
					story_x -= 20;
					if (story_x <= -420) {
						story_x = -420;
					}
					if (story_x == -420) {
						story_touming -= 40;
						if (story_touming <= 0) {
							story_touming = 0;
						story_m ++;
						story_x = 0;
						story_touming = 255;
						story_start = false;
						}
					}
				}
				break;
			case 4:
				shanshou = true;
				break;
			default:
				break;
			}
			
			
			
			break;
		case 2:
		case 6:
			// Zoom growth stops once show is set. Here y is clamped at 530, unlike the level 1 and
			// 5 path, where it ends one step past it.
			if (magnify) {
				if (!show) {
					magnify_x += 5;
					magnify_y += 5;
				}
				
				if (magnify_x >= 120) {
					y += 5;
					if (y > 530) {
						y = 530;
						magnify = false;
					}
				}
			}
			else if (shanshou) {
				flicker_t ++;
				if (flicker_t > 4) {
					flicker = true;
					flicker_t1 ++;
					if (flicker_t1 > 4) {
						flicker = false;
						flicker_t = 0;
						flicker_t1 = 0;
						flicker_num ++;
						if (flicker_num >= 10) {
							flicker = true;
						}
					}
				}
				
			}
			
			if (!story_start) {
				story_t ++;
				if (story_t > 20) {
					story_start = true;
					story_t = 0;
					
				}
			}
			
			// Slide directions for this pair: steps 0, 1 and 3 move right, and steps 2 and 4 move
			// left.
			switch (story_m) {
			case 0:
				if (story_start) {
					story_x += 20;
					if (story_x >= 420) {
						story_x = 420;
					}
					if (story_x == 420) {
						story_touming -= 40;
						if (story_touming <= 0) {
							story_touming = 0;
						story_m ++;
						story_x = 0;
						story_touming = 255;
						story_start = false;
						}
					}
				}
				break;
			case 1:
				if (story_start) {
					story_x += 20;
					if (story_x >= 420) {
						story_x = 420;
					}
					if (story_x == 420) {
						story_touming -= 40;
						if (story_touming <= 0) {
							story_touming = 0;
						story_m ++;
						story_x = 0;
						story_touming = 255;
						story_start = false;
						}
					}
				}
				break;
			case 2:
				if (story_start) {
					story_x -= 20;
					if (story_x <= -420) {
						story_x = -420;
					}
					if (story_x == -420) {
						story_touming -= 40;
						if (story_touming <= 0) {
							story_touming = 0;
						story_m ++;
						story_x = 0;
						story_touming = 255;
						story_start = false;
						}
					}
				}
				break;
			case 3:
				if (story_start) {
					story_x += 20;
					if (story_x >= 420) {
						story_x = 420;
					}
					if (story_x == 420) {
						story_touming -= 40;
						if (story_touming <= 0) {
							story_touming = 0;
							// Level 6 jumps from step 3 to step 5, skipping step 4. Level 2 goes
							// through step 4 as usual.
							if (GameVeiw.GUAN_NUM == 6) {
								story_m = 5;
							}else {
								story_m ++;
							}
						story_x = 0;
						story_touming = 255;
						story_start = false;
						}
					}
				}
				break;
			case 4:
				if (story_start) {
					story_x -= 20;
					if (story_x <= -420) {
						story_x = -420;
					}
					if (story_x == -420) {
						story_touming -= 40;
						if (story_touming <= 0) {
							story_touming = 0;
						story_m ++;
						story_x = 0;
						story_touming = 255;
						story_start = false;
						}
					}
				}
				break;
			// Final step: line grows by 6 per tick. After 47 ticks it is 282, on the 48th it would
			// be 288 and is clamped to 286, and blinking is then enabled.
			case 5:
				show = true;
				line += 6;
				if (line >= 286) {
					line = 286;
					shanshou = true;
				}
				
				
				break;
			default:
				break;
			}
			
			
			
			break;
		case 3:
		case 7:
			if (magnify) {
				if (!show) {
					magnify_x += 5;
					magnify_y += 5;
				}
				
				if (magnify_x >= 120) {
					y += 5;
					if (y > 530) {
						y = 530;
						magnify = false;
					}
				}
			}
			else if (shanshou) {
				flicker_t ++;
				if (flicker_t > 4) {
					flicker = true;
					flicker_t1 ++;
					if (flicker_t1 > 4) {
						flicker = false;
						flicker_t = 0;
						flicker_t1 = 0;
						flicker_num ++;
						if (flicker_num >= 10) {
							flicker = true;
						}
					}
				}
				
			}
			
			if (!story_start) {
				story_t ++;
				if (story_t > 20) {
					story_start = true;
					story_t = 0;
					
				}
			}
			
			
			
			
			// For levels 3 and 7, steps 0 and 2 slide left and step 1 slides right, and step 3 is
			// the ending.
			switch (story_m) {
			case 0:
				if (story_start) {
					story_x -= 20;
					if (story_x <= -420) {
						story_x = -420;
					}
					if (story_x == -420) {
						story_touming -= 40;
						if (story_touming <= 0) {
							story_touming = 0;
						story_m ++;
						story_x = 0;
						story_touming = 255;
						story_start = false;
						}
					}
				}
				break;
			case 1:
				if (story_start) {
					story_x += 20;
					if (story_x >= 420) {
						story_x = 420;
					}
					if (story_x == 420) {
						story_touming -= 40;
						if (story_touming <= 0) {
							story_touming = 0;
						story_m ++;
						story_x = 0;
						story_touming = 255;
						story_start = false;
						}
					}
				}
				break;
			case 2:
				if (story_start) {
					story_x -= 20;
					if (story_x <= -420) {
						story_x = -420;
					}
					if (story_x == -420) {
						story_touming -= 40;
						if (story_touming <= 0) {
							story_touming = 0;
						story_m ++;
						story_x = 0;
						story_touming = 255;
						story_start = false;
						}
					}
				}
				break;
			// line reaches 252 after 42 ticks and is clamped from 258 to 253 on the 43rd.
			case 3:
				show = true;
				line += 6;
				if (line >= 253) {
					line = 253;
					shanshou = true;
				}
				
				
				break;
			default:
				break;
			}

			break;
		case 4:
		case 8:
			if (magnify) {
				if (!show) {
					magnify_x += 5;
					magnify_y += 5;
				}
				
				if (magnify_x >= 120) {
					y += 5;
					if (y > 530) {
						y = 530;
						magnify = false;
					}
				}
			}
			else if (shanshou) {
				flicker_t ++;
				if (flicker_t > 4) {
					flicker = true;
					flicker_t1 ++;
					if (flicker_t1 > 4) {
						flicker = false;
						flicker_t = 0;
						flicker_t1 = 0;
						flicker_num ++;
						if (flicker_num >= 10) {
							flicker = true;
						}
					}
				}
				
			}
			
			if (!story_start) {
				story_t ++;
				if (story_t > 20) {
					story_start = true;
					story_t = 0;
					
				}
			}
			
			
			// For levels 4 and 8, steps alternate left, right, left, right, left, and step 5 is
			// the ending.
			switch (story_m) {
			case 0:
				if (story_start) {
					story_x -= 20;
					if (story_x <= -420) {
						story_x = -420;
					}
					if (story_x == -420) {
						story_touming -= 40;
						if (story_touming <= 0) {
							story_touming = 0;
						story_m ++;
						story_x = 0;
						story_touming = 255;
						story_start = false;
						}
					}
				}
				break;
			case 1:
				if (story_start) {
					story_x += 20;
					if (story_x >= 420) {
						story_x = 420;
					}
					if (story_x == 420) {
						story_touming -= 40;
						if (story_touming <= 0) {
							story_touming = 0;
						story_m ++;
						story_x = 0;
						story_touming = 255;
						story_start = false;
						}
					}
				}
				break;
			case 2:
				if (story_start) {
					story_x -= 20;
					if (story_x <= -420) {
						story_x = -420;
					}
					if (story_x == -420) {
						story_touming -= 40;
						if (story_touming <= 0) {
							story_touming = 0;
						story_m ++;
						story_x = 0;
						story_touming = 255;
						story_start = false;
						}
					}
				}
				break;
			case 3:
				if (story_start) {
					story_x += 20;
					if (story_x >= 420) {
						story_x = 420;
					}
					if (story_x == 420) {
						story_touming -= 40;
						if (story_touming <= 0) {
							story_touming = 0;
						story_m ++;
						story_x = 0;
						story_touming = 255;
						story_start = false;
						}
					}
				}
				break;
			case 4:
				if (story_start) {
					story_x -= 20;
					if (story_x <= -420) {
						story_x = -420;
					}
					if (story_x == -420) {
						story_touming -= 40;
						if (story_touming <= 0) {
							story_touming = 0;
						story_m ++;
						story_x = 0;
						story_touming = 255;
						story_start = false;
						}
					}
				}
				break;
			// The cap of 239 is reached on tick 40, when 240 is clamped. Unlike the other endings,
			// this one also clears magnify directly, so blinking can begin on the next tick
			// without waiting for the pan.
			case 5:
				show = true;
				line += 6;
				if (line >= 239) {
					line = 239;
					magnify = false;
					shanshou = true;
				}
				
				
				break;
			default:
				break;
			}
			
			
			
			
			
			break;
		default:
			break;
		}
		}
	}
	/**
	 * Any touch, at any point in the scene and at any position, ends it; the coordinates are
	 * ignored. The loading screen is initialised before CANVASINDEX switches to it, so it is ready
	 * when first drawn.
	 */
	public void TochDown(float _x,float _y,GameVeiw gameview){
		// Sound 7 plays only when GameVeiw.isPlayMusic is set.
		if (GameVeiw.isPlayMusic) {
			SoundManager.player(7);
		}
		
		gameview.loading.Init();
		GameVeiw.CANVASINDEX=GameVeiw.GAME_LOADING;
	}
	/**
	 * Releasing a touch does nothing here.
	 */
	public void TochUp(float _x,float _y,GameVeiw gameview){
		
	}
	/**
	 * Drops both bitmap arrays, so render draws nothing until the next Init, which then reloads
	 * every image because it loads only null arrays.
	 */
	public void release(){
		if (im != null) {
			im = null;
		}
		if (story_im != null) {
			story_im = null;
		}
	}
	
	
}
