/*
 * Runs the player's fighter. Init loads the sprite sets and starts an accelerometer listener. Each
 * update then moves the ship by tilt or touch, fires its bullet patterns through
 * GameVeiw.zdManager, eases a second ship at huanx/huany toward it, and plays the death and
 * scripted-flight sequences. render draws the matching sprites, side drones, pods and hood
 * overlay. Nearly all state is static, so every instance and other classes share one position,
 * state and set of timers. creatGame reads player_im[0], so Init must load it first. TochDown,
 * TochMove and TochUp supply the touch offset that update turns into x and y.
 */
package Player;

import BossManager.BossManager_2;

import TalvoRio.DJManager;

import Game_Background.Background;

import Tools.ImageTools;
import Tools.Tools_2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.widget.Toast;

import com.galtara.mm.GameVeiw;
import com.galtara.mm.SoundManager;
import com.galtara.mm.GameData;

import java.util.Random;

public class Player_2 {
	/**
	 * Instance counter advanced by 4 per update while NOW_PLANE is 2 and fire_type is 0, wrapping
	 * to 0 once it reaches 360.
	 */
	int angle;
	/**
	 * creatGame copies this from GameData.Intensify[4] and uses it to choose the starting
	 * Player_HoodLife.
	 */
	public static int Player_Hood_num;//护甲
	/**
	 * Hood strength. creatGame fills it from the tier (1→30, 2→50, 3→70, 4→100). render maps it
	 * back to a tier and drops the hood once it reaches 0 or below.
	 */
	public static int Player_HoodLife;
	public static boolean Player_Hood;
	
	/**
	 * Set together with BS whenever TochUp spends a special; nothing in this class clears it
	 * again.
	 */
	public static boolean BS_NOW;
	
	/**
	 * Touch-mode permission for the second ship to chase. creatGame and TochMove (when BUY_SHOP3)
	 * set it; it clears once that ship settles within 15 px of the player.
	 */
	public static boolean move;
	/**
	 * Delay counter shared by the tilt and touch chase. The second ship starts moving only once it
	 * exceeds 7, and it returns to 0 when the ship settles.
	 */
	static int move_t;
	/**
	 * Tilt-mode counterpart of move. Once cleared on settling, the next tilt update sets it true
	 * again, so the chase and its delay restart continuously.
	 */
	static boolean zlmove;
	/**
	 * Makes the death branch create its four drops once per death; creatGame clears it for the
	 * next life.
	 */
	static boolean die_diaoluo;
	
	public static boolean TOUCH;
	/**
	 * Alpha applied to the paint at the start of render. creatGame does not touch it; a respawn
	 * sets it to 100.
	 */
	public static int touming = 255;
	/**
	 * Finger offset from the touch-down point. In touch mode update adds it to px/py, and TochUp
	 * zeroes it.
	 */
	static float touchLengthX;
	static float touchLengthY;
	/**
	 * Touch-down point recorded by TochDown; TochMove measures the offset from it.
	 */
	public static float touch_x;
	public static float touch_y;
	/**
	 * Position of the second ship drawn in render. creatGame starts it at y 850, below the spawn
	 * point, so it flies in from underneath.
	 */
	public static int huanx;
	public static int huany;
	/**
	 * Set to the player's position on reset and during the scripted flight.
	 */
	public static int zhuanx;
	public static int zhuany;
	
	/**
	 * Six frames as three pairs: indices 0-1, 2-3 and 4-5 serve NOW_PLANE 0, 1 and 2. frame (0 or
	 * 1) picks within a pair. Because the array is static, one load is shared by every instance.
	 */
	public static Bitmap[] player_im;
	/**
	 * Hood overlay strips at indices 0 to 3. The render thresholds use im[0], im[1], im[3], im[2]
	 * from strongest to weakest life.
	 */
	public Bitmap[] im;
	Bitmap liaojiBitmaps;
	public Bitmap[] player_im_left;
	public Bitmap[] player_im_right;
	public Bitmap[] player_little;
	public Bitmap[] player_die;
	/**
	 * Half of player_im[0]'s height, set in creatGame. It offsets the death sprite and the
	 * side-drone and side-bullet positions.
	 */
	public static int h;
	
	/**
	 * Anchor the touch offset is added to. In tilt mode it is copied from x/y each update, so a
	 * switch to touch starts from the current spot.
	 */
	public static int px;
	public static int py;

	/**
	 * 战机左右晃动的ID的量
	 */
	static int frame;
	/**
	 * Top-left of the ship sprite. Outside the exit flight, update clamps it to 0..380
	 * horizontally and 0..700 vertically.
	 */
	public static int x;
	public static int y;
	/**
	 * Paces the death animation: frame advances once timer passes 2, so every third update.
	 */
	static int timer;
	public static int w;
	/**
	 * 绘制状态：(0)中间，(1)向左，(2)向右，(3)淘汰，(4)自动飞行
	 */
	public static int state;
	/**
	 * Main-cannon counter. Each pattern counts up from a negative reset value and fires on set
	 * counts. Several tests use equality, so the counter must pass those values exactly; creatGame
	 * restarts it at 0.
	 */
	public static int fire_time;
	/**
	 * Second-ship cannon counter. It fires on reaching 3 and resets to -2, which gives one shot or
	 * spread every 5 updates.
	 */
	static int HuanYfire_time;
	/**
	 * Set when a special is spent in TochUp. The teach-mode touch path refuses a new special while
	 * it is true.
	 */
	public static boolean BS;
	/**
	 * Side-drone animation frame, toggled 0/1 each update in states 0 to 2 and 4.
	 */
	static int little_fi;
	/**
	 * Chooses between the two weapon sets in update (0 or 1). Any other value fires nothing.
	 */
	public static int fire_type;
	/**
	 * Side-drone volley counter. It fires at 6, 8 and 10, then resets to -4.
	 */
	static int ceyi_time;
	
	/**
	 * 决定玩家的子弹ID
	 */
	public static int ZD_levels;
	/**
	 * Column (0 or 1) of the 27-px-wide pod strip. render flips it on each draw.
	 */
	static int liaoji_fi;
	/**
	 * Second counter used only by fire_type 1 with NOW_PLANE 1. It times the centre shots
	 * separately from the pod shots.
	 */
	static int liaoji_firetime;
	
	
	/**
	 * 下面是触控和重力的数据
	 */
	SensorManager sensorMgr;
	SensorEventListener lsn;
	/**
	 * Latest accelerometer readings, written by the listener thread. update reads mx and my to
	 * steer in tilt mode.
	 */
	public static float mx;
	public static float my;
	public static float mz;
	
	Random random = new Random();
	int temp = 0;

	/**
	 * 初始化图片资源，获取重力感应时间
	 */
	public void Init()
	{
		// Static arrays load only while null, so repeated Init calls reuse them until release
		// nulls them.
		if (player_im == null) {
			player_im = new Bitmap[6];//上面
			player_im[0] = ImageTools.readBitMap_name("player/player");
			player_im[1] = ImageTools.readBitMap_name("player/player1");
			
			player_im[2] = ImageTools.readBitMap_name("player/pplayer1");
			player_im[3] = ImageTools.readBitMap_name("player/pplayer1_1");
			
			player_im[4] = ImageTools.readBitMap_name("player/ppplayer");
			player_im[5] = ImageTools.readBitMap_name("player/ppplayer1");
		}
		if (liaojiBitmaps == null) {
			liaojiBitmaps = ImageTools.readBitMap_name("player/liaoji");
		}
		if (player_im_left == null) {//左边
			player_im_left = new Bitmap[6];
			player_im_left[0] = ImageTools.readBitMap_name("player/player_left");
			player_im_left[1] = ImageTools.readBitMap_name("player/player_left1");
			
			player_im_left[2] = ImageTools.readBitMap_name("player/pplayer1_left");
			player_im_left[3] = ImageTools.readBitMap_name("player/pplayer1_left1");
			
			player_im_left[4] = ImageTools.readBitMap_name("player/ppplayer1_left");
			player_im_left[5] = ImageTools.readBitMap_name("player/ppplayer1_left1");
		}
		if (player_im_right == null) {//右边
			player_im_right = new Bitmap[6];
			player_im_right[0] = ImageTools.readBitMap_name("player/player_right");
			player_im_right[1] = ImageTools.readBitMap_name("player/player_right1");
			
			player_im_right[2] = ImageTools.readBitMap_name("player/pplayer1_right");
			player_im_right[3] = ImageTools.readBitMap_name("player/pplayer1_right1");
			
			player_im_right[4] = ImageTools.readBitMap_name("player/ppplayer1_right");
			player_im_right[5] = ImageTools.readBitMap_name("player/ppplayer1_right1");
		}
		// Only indices 0 to 3 and 5 are filled here; render reads indices 0 to 3.
		if (im == null) {//护甲
			im = new Bitmap[6];
			im[0] = ImageTools.readBitMap_name("player/hujia1");
			im[1] = ImageTools.readBitMap_name("player/hujia2");
			im[2] = ImageTools.readBitMap_name("player/hujia3");
			im[3] = ImageTools.readBitMap_name("player/hujia4");
			
			im[5] = ImageTools.readBitMap_name("story/teach1");
		}
		if (player_little == null) {//两边小飞机
			player_little = new Bitmap[2];
			player_little[0] = ImageTools.readBitMap_name("player/player_1");
			player_little[1] = ImageTools.readBitMap_name("player/player_2");
		}
		if (player_die == null) {//淘汰的飞机
			player_die = new Bitmap[8];
			player_die[0] = ImageTools.readBitMap_name("tx/wj_die1");
			player_die[1] = ImageTools.readBitMap_name("tx/wj_die2");
			player_die[2] = ImageTools.readBitMap_name("tx/wj_die3");
			player_die[3] = ImageTools.readBitMap_name("tx/wj_die4");
			player_die[4] = ImageTools.readBitMap_name("tx/wj_die5");
			player_die[5] = ImageTools.readBitMap_name("tx/wj_die6");
			player_die[6] = ImageTools.readBitMap_name("tx/wj_die7");
			player_die[7] = ImageTools.readBitMap_name("tx/wj_die8");
		}
		
		// GameVeiw.context must be set before Init runs, or this call fails.
		sensorMgr = (SensorManager) GameVeiw.context.getSystemService(Context.SENSOR_SERVICE);
		// 注册重力感应器
		Sensor sensor = sensorMgr.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
		// The callback stores raw axes into the static fields. Subtracting 3 from Y means a raw
		// reading of 3 gives no vertical motion: raw 5 gives my 2, which update turns into 14 px
		// downward per update.
		lsn = new SensorEventListener() {
			public void onSensorChanged(SensorEvent e) {
				mx = e.values[SensorManager.DATA_X];
				my = e.values[SensorManager.DATA_Y] - 3;
				mz = e.values[SensorManager.DATA_Z];
			}
			public void onAccuracyChanged(Sensor s, int accuracy) {
				// 这个方法暂时无用
			}
		};
		// The listener stays registered until release unregisters it. An Init after release
		// registers a fresh one.
		sensorMgr.registerListener(lsn, sensor, SensorManager.SENSOR_DELAY_GAME);
		
		
		
		// teach() arms the tutorial flags and enables touch before creatGame resets position,
		// counters and hood.
		teach();
		creatGame();
	}
	
	public static boolean teach;
	public static boolean teach_twoplane;
	public static boolean teach_twoplanecome;
	
	/**
	 * Arms all tutorial flags. teach_twoplanecome makes the state 4 flight climb into place first,
	 * teach_twoplane makes the final exit save progress instead of declaring a win, and TOUCH lets
	 * TochDown record touches.
	 */
	public static void teach()
	{
		teach = true;
		TOUCH = true;
		teach_twoplanecome = true;
		teach_twoplane = true;
	}
	
	/**
	 * Resets everything a new life needs. Init calls it, and the death branch of update calls it
	 * on respawn. It reads player_im[0], so that sprite must be loaded.
	 */
	public static void creatGame()
	{
		x = 150;
		y = 580;
		px = x;
		py = y;
		huanx = x; 
		// The second ship starts below the player (850 vs 580) and eases up to it once the chase
		// delay ends.
		huany = 850;
		
		zhuanx = x;
		zhuany = y;
		BS = false;
		die_diaoluo = false;
		touchLengthY = 0;
		touchLengthX = 0;
		move = true;
		zlmove = true;
		// Half sizes come from player_im[0] for all plane types, so every sprite pair is assumed
		// to share those dimensions.
		w = player_im[0].getWidth() / 2;
		h = player_im[0].getHeight() / 2;
		timer = 0;
		little_fi = 0;
		frame = 0;
		state = 0;
		fire_time = 0;
		HuanYfire_time = 0;
		ceyi_time = 0;
		BS_NOW = false;
		Player_Hood = false;
		Player_Hood_num = GameData.Intensify[4];
		// ZD_levels 0 to 4 select the bullet patterns in update; other values match no case, so
		// the main cannon stays silent.
		ZD_levels = GameData.Intensify[1];
		// Tiers outside 1 to 4 fall through without a default, leaving Player_HoodLife at its
		// previous value.
		switch(Player_Hood_num)
		{
		case 1:
			Player_HoodLife = 30;
			break;
		case 2:
			Player_HoodLife = 50;
			break;
		case 3:
			Player_HoodLife = 70;
			break;
		case 4:
			Player_HoodLife = 100;
			break;
		}
		liaoji_firetime = 0;
		liaoji_fi = 0;
	}
	int ph_fi = 0;

	/**
	 * Draws the ship for the current state. States 0, 1 and 2 use the centre, left and right
	 * arrays, and state 4 reuses the centre array. NOW_PLANE adds 0, 2 or 4 to frame. With
	 * BUY_SHOP3 the second ship is drawn first so the player covers it. State 3 draws the death
	 * frame instead. Side drones, pods and the hood follow.
	 */
	public void render(Canvas canvas, Paint paint, GameVeiw gameVeiw) {
		// Every sprite drawn before the reset below uses touming, including the second ship.
		paint.setAlpha(touming);
		
		switch (state) {
		case 0:
			// Pair choice: NOW_PLANE 1 with frame 1 draws player_im[3]; NOW_PLANE 2 with frame 0
			// draws player_im[4].
			switch (GameVeiw.NOW_PLANE) {
			case 0:
				if (GameData.BUY_SHOP3) {
					// NOWHY picks the second ship's pair: 1 gives frame, 2 gives frame+2, 3 gives
					// frame+4. Any other value skips it.
					switch(GameVeiw.NOWHY)
					{
					case 1:
						ImageTools.Lucency(canvas, player_im[frame], huanx, huany, 150, paint);
						break;
					case 2:
						ImageTools.Lucency(canvas, player_im[frame+2], huanx, huany, 150, paint);
						break;
					case 3:
						ImageTools.Lucency(canvas, player_im[frame+4], huanx, huany, 150, paint);
						break;
					}
				}
				canvas.drawBitmap(player_im[frame], x, y, paint);
				break;
			case 1:
				// For NOW_PLANE 1 outside GameData.Teach, the second ship appears only after teach
				// is cleared and uses the +4 pair whatever NOWHY says.
				if (!GameData.Teach) {
					if (!teach) {
						if (GameData.BUY_SHOP3) {
							ImageTools.Lucency(canvas, player_im[frame + 4], huanx, huany, 150, paint);
						}
					}
				}else {
					if (GameData.BUY_SHOP3) {
						switch(GameVeiw.NOWHY)
						{
						case 1:
							ImageTools.Lucency(canvas, player_im[frame], huanx, huany, 150, paint);
							break;
						case 2:
							ImageTools.Lucency(canvas, player_im[frame+2], huanx, huany, 150, paint);
							break;
						case 3:
							ImageTools.Lucency(canvas, player_im[frame+4], huanx, huany, 150, paint);
							break;
						}
					}
				}
				canvas.drawBitmap(player_im[frame + 2], x, y, paint);
				break;
			case 2:
				if (GameData.BUY_SHOP3) {
					switch(GameVeiw.NOWHY)
					{
					case 1:
						ImageTools.Lucency(canvas, player_im[frame], huanx, huany, 150, paint);
						break;
					case 2:
						ImageTools.Lucency(canvas, player_im[frame+2], huanx, huany, 150, paint);
						break;
					case 3:
						ImageTools.Lucency(canvas, player_im[frame+4], huanx, huany, 150, paint);
						break;
					}
				}
				canvas.drawBitmap(player_im[frame + 4], x, y, paint);
				break;
			}
			break;
		case 1:
			switch (GameVeiw.NOW_PLANE) {
			case 0:
				if (GameData.BUY_SHOP3) {
					switch(GameVeiw.NOWHY)
					{
					case 1:
						ImageTools.Lucency(canvas, player_im_left[frame], huanx, huany, 150, paint);
						break;
					case 2:
						ImageTools.Lucency(canvas, player_im_left[frame+2], huanx, huany, 150, paint);
						break;
					case 3:
						ImageTools.Lucency(canvas, player_im_left[frame+4], huanx, huany, 150, paint);
						break;
					}
				}
				canvas.drawBitmap(player_im_left[frame], x, y, paint);
				break;
			case 1:
				if (!GameData.Teach) {
					if (!teach) {
						if (GameData.BUY_SHOP3) {
							ImageTools.Lucency(canvas, player_im_left[frame + 4], huanx, huany, 150, paint);
						}
					}
				}else {
					if (GameData.BUY_SHOP3) {
						switch(GameVeiw.NOWHY)
						{
						case 1:
							ImageTools.Lucency(canvas, player_im_left[frame], huanx, huany, 150, paint);
							break;
						case 2:
							ImageTools.Lucency(canvas, player_im_left[frame+2], huanx, huany, 150, paint);
							break;
						case 3:
							ImageTools.Lucency(canvas, player_im_left[frame+4], huanx, huany, 150, paint);
							break;
						}
					}
				}
				canvas.drawBitmap(player_im_left[frame + 2], x, y, paint);
				break;
			case 2:
				if (GameData.BUY_SHOP3) {
					switch(GameVeiw.NOWHY)
					{
					case 1:
						ImageTools.Lucency(canvas, player_im_left[frame], huanx, huany, 150, paint);
						break;
					case 2:
						ImageTools.Lucency(canvas, player_im_left[frame+2], huanx, huany, 150, paint);
						break;
					case 3:
						ImageTools.Lucency(canvas, player_im_left[frame+4], huanx, huany, 150, paint);
						break;
					}
				}
				canvas.drawBitmap(player_im_left[frame + 4], x, y, paint);
				break;
			}
			break;
		case 2:
			switch (GameVeiw.NOW_PLANE) {
			case 0:
				if (GameData.BUY_SHOP3) {
					switch(GameVeiw.NOWHY)
					{
					case 1:
						ImageTools.Lucency(canvas, player_im_right[frame], huanx, huany, 150, paint);
						break;
					case 2:
						ImageTools.Lucency(canvas, player_im_right[frame+2], huanx, huany, 150, paint);
						break;
					case 3:
						ImageTools.Lucency(canvas, player_im_right[frame+4], huanx, huany, 150, paint);
						break;
					}
				}
				canvas.drawBitmap(player_im_right[frame], x, y, paint);
				break;
			case 1:
				if (!GameData.Teach) {
					if (!teach) {
						if (GameData.BUY_SHOP3) {
							ImageTools.Lucency(canvas, player_im_right[frame + 4], huanx, huany, 150, paint);
						}
					}
				}else {
					if (GameData.BUY_SHOP3) {
						switch(GameVeiw.NOWHY)
						{
						case 1:
							ImageTools.Lucency(canvas, player_im_right[frame], huanx, huany, 150, paint);
							break;
						case 2:
							ImageTools.Lucency(canvas, player_im_right[frame+2], huanx, huany, 150, paint);
							break;
						case 3:
							ImageTools.Lucency(canvas, player_im_right[frame+4], huanx, huany, 150, paint);
							break;
						}
					}
				}
				canvas.drawBitmap(player_im_right[frame + 2], x, y, paint);
				break;
			case 2:
				if (GameData.BUY_SHOP3) {
					switch(GameVeiw.NOWHY)
					{
					case 1:
						ImageTools.Lucency(canvas, player_im_right[frame], huanx, huany, 150, paint);
						break;
					case 2:
						ImageTools.Lucency(canvas, player_im_right[frame+2], huanx, huany, 150, paint);
						break;
					case 3:
						ImageTools.Lucency(canvas, player_im_right[frame+4], huanx, huany, 150, paint);
						break;
					}
				}
				canvas.drawBitmap(player_im_right[frame + 4], x, y, paint);
				break;
			}
			break;
		case 3:
			// Death frames come from update's frame counter (0 to 7). They are drawn w and h up
			// and left of the ship's top-left.
			canvas.drawBitmap(player_die[frame], x - w, y - h, paint);
			break;
		case 4:
			// Scripted flight shows the centre sprites, the same as state 0.
			switch (GameVeiw.NOW_PLANE) {
			case 0:
				if (GameData.BUY_SHOP3) {
					switch(GameVeiw.NOWHY)
					{
					case 1:
						ImageTools.Lucency(canvas, player_im[frame], huanx, huany, 150, paint);
						break;
					case 2:
						ImageTools.Lucency(canvas, player_im[frame+2], huanx, huany, 150, paint);
						break;
					case 3:
						ImageTools.Lucency(canvas, player_im[frame+4], huanx, huany, 150, paint);
						break;
					}
				}
				canvas.drawBitmap(player_im[frame], x, y, paint);
				break;
			case 1:
				if (!GameData.Teach) {
					if (!teach) {
						if (GameData.BUY_SHOP3) {
							ImageTools.Lucency(canvas, player_im[frame + 4], huanx, huany, 150, paint);
						}
					}
				}else {
					if (GameData.BUY_SHOP3) {
						switch(GameVeiw.NOWHY)
						{
						case 1:
							ImageTools.Lucency(canvas, player_im[frame], huanx, huany, 150, paint);
							break;
						case 2:
							ImageTools.Lucency(canvas, player_im[frame+2], huanx, huany, 150, paint);
							break;
						case 3:
							ImageTools.Lucency(canvas, player_im[frame+4], huanx, huany, 150, paint);
							break;
						}
					}
				}
				canvas.drawBitmap(player_im[frame + 2], x, y, paint);
				break;
			case 2:
				if (GameData.BUY_SHOP3) {
					switch(GameVeiw.NOWHY)
					{
					case 1:
						ImageTools.Lucency(canvas, player_im[frame], huanx, huany, 150, paint);
						break;
					case 2:
						ImageTools.Lucency(canvas, player_im[frame+2], huanx, huany, 150, paint);
						break;
					case 3:
						ImageTools.Lucency(canvas, player_im[frame+4], huanx, huany, 150, paint);
						break;
					}
				}
				canvas.drawBitmap(player_im[frame + 4], x, y, paint);
				break;
			}
			break;
		}
		// Restoring alpha and resetting the paint keeps touming and other settings off the drones,
		// pods and hood drawn next.
		paint.setAlpha(255);
		paint.reset();
	
		// Side drones show only while flying normally (states 0 to 2) and once Intensify[2] is
		// above 0. The right one sits at x+95; the left is the mirrored bitmap at x, both h below
		// the top.
		if ((state == 0 || state == 1 || state == 2)) {
			if (GameData.Intensify[2] > 0) {
				canvas.drawBitmap(player_little[little_fi], x + 95, y + h, paint);
				canvas.drawBitmap(ImageTools.reverse(player_little[little_fi],0), x, y
						+ h, paint);
			}
		}
		// Toggles per draw rather than per update, so the pod animation follows the render rate.
		liaoji_fi++;
		if (liaoji_fi > 1) {
			liaoji_fi = 0;
		}
		// Pods show for NOW_PLANE 1 with fire_type 1. Offsets are from the ship centre: -60 and
		// +40 at level 1, plus -110 and +90 from level 2. Adding half the 27-px cell gives -46.5,
		// 53.5, -96.5 and 103.5, matching the type 9 muzzle offsets -47, +53, -97 and +103 in
		// update.
		if (GameVeiw.NOW_PLANE == 1) {
			if (fire_type == 1) {
				if (state != 3) {
					switch (ZD_levels) {
					case 1:
						ImageTools.paintImage(canvas, liaojiBitmaps, x + player_im[0].getWidth() / 2 - 60, y + 50, liaoji_fi * 27, 0, 27, 38, paint);
						ImageTools.paintImage(canvas, liaojiBitmaps, x + player_im[0].getWidth() / 2 + 40, y + 50, liaoji_fi * 27, 0, 27, 38, paint);
						break;
					case 2:
						ImageTools.paintImage(canvas, liaojiBitmaps, x + player_im[0].getWidth() / 2 - 110, y + 50, liaoji_fi * 27, 0, 27, 38, paint);
						ImageTools.paintImage(canvas, liaojiBitmaps, x + player_im[0].getWidth() / 2 - 60, y + 50, liaoji_fi * 27, 0, 27, 38, paint);
						ImageTools.paintImage(canvas, liaojiBitmaps, x + player_im[0].getWidth() / 2 + 40, y + 50, liaoji_fi * 27, 0, 27, 38, paint);
						ImageTools.paintImage(canvas, liaojiBitmaps, x + player_im[0].getWidth() / 2 + 90, y + 50, liaoji_fi * 27, 0, 27, 38, paint);
						break;
					case 3:
					case 4:
						ImageTools.paintImage(canvas, liaojiBitmaps, x + player_im[0].getWidth() / 2 - 110, y + 50, liaoji_fi * 27, 0, 27, 38, paint);
						ImageTools.paintImage(canvas, liaojiBitmaps, x + player_im[0].getWidth() / 2 - 60, y + 50, liaoji_fi * 27, 0, 27, 38, paint);
						ImageTools.paintImage(canvas, liaojiBitmaps, x + player_im[0].getWidth() / 2 + 40, y + 50, liaoji_fi * 27, 0, 27, 38, paint);
						ImageTools.paintImage(canvas, liaojiBitmaps, x + player_im[0].getWidth() / 2 + 90, y + 50, liaoji_fi * 27, 0, 27, 38, paint);
						break;
					}
				}
			}
		}
		//护甲效果
		if (Player_Hood) {
			if (state != 3) {
				if (Player_HoodLife >= 80) {
					// ph_fi (0 to 2, cycled in update) picks a 71x40 cell from the strip.
					ImageTools.paintImage1(canvas, im[0], x + 30, y - 10, ph_fi*71, 0, 71, 40, paint);
					GameData.Intensify[4] = 4;
				}
				if (Player_HoodLife >= 60&&Player_HoodLife<80) {
					ImageTools.paintImage1(canvas, im[1], x + 30, y - 10, ph_fi*71, 0, 71, 40, paint);
					GameData.Intensify[4] = 3;
				}
				if (Player_HoodLife >= 40&&Player_HoodLife<60) {
					ImageTools.paintImage1(canvas, im[3], x + 30, y - 10, ph_fi*71, 0, 71, 40, paint);
					GameData.Intensify[4] = 2;
				}
				if(Player_HoodLife>0&&Player_HoodLife<40)
				{
					ImageTools.paintImage1(canvas, im[2], x + 30, y - 10, ph_fi*71, 0, 71, 40, paint);
					GameData.Intensify[4] = 1;
				}
				if (Player_HoodLife<=0) {
					Player_Hood = false;
				}
			}
		}
	}
	/**
	 * Advances one game tick. In states 0 to 2 it fires side drones, the second ship and the main
	 * cannon, then moves the ship by tilt or touch and clamps it. State 3 plays the death and
	 * respawn, and state 4 runs the scripted flight.
	 */
	public void update(GameVeiw gameVeiw) {
		ph_fi++;
		if (ph_fi>2) {
			ph_fi = 0;
		}
		if (GameVeiw.NOW_PLANE == 2)
		{
			if (fire_type == 0) {
				angle += 4;
				if (angle>=360) {
					angle = 0;
				}
			}
		}
		switch (state) {
		
		case 0:
		case 1:
		case 2:
			little_fi++;
			if (little_fi > 1) {
				little_fi = 0;
			}
			// Volleys fire at counts 6, 8 and 10, then reset to -4, so three volleys per 14
			// updates. Type 3 leaves x+120 with x speed +10 and type 4 leaves x with -10. Vertical
			// speeds widen with the tier: ±4, then 0 added, then ±4/±8, then all five, for 4, 6, 8
			// or 10 bullets per volley.
			if (GameData.Intensify[2] > 0) {
				switch(GameData.Intensify[2])
				{
				case 1:
					ceyi_time++;
					if (ceyi_time>=5) {
						if (ceyi_time==6) {
							GameVeiw.zdManager.create(3, x + 120, y + h + 15, 10, -4,
									0);
							GameVeiw.zdManager.create(3, x + 120, y + h + 15, 10, 4,
									0);
							GameVeiw.zdManager.create(4, x, y + h + 15, -10,-4,
									0);
							GameVeiw.zdManager.create(4, x, y + h + 15, -10,4,
									0);
						}
						if (ceyi_time==8) {
							GameVeiw.zdManager.create(3, x + 120, y + h + 15, 10, -4,
									0);
							GameVeiw.zdManager.create(3, x + 120, y + h + 15, 10, 4,
									0);
							GameVeiw.zdManager.create(4, x, y + h + 15, -10,-4,
									0);
							GameVeiw.zdManager.create(4, x, y + h + 15, -10,4,
									0);
						}
						if (ceyi_time==10) {
							GameVeiw.zdManager.create(3, x + 120, y + h + 15, 10, -4,
									0);
							GameVeiw.zdManager.create(3, x + 120, y + h + 15, 10, 4,
									0);
							GameVeiw.zdManager.create(4, x, y + h + 15, -10,-4,
									0);
							GameVeiw.zdManager.create(4, x, y + h + 15, -10,4,
									0);
							// Resetting below 5 gives the gap between groups: 10 updates pass
							// before the next volley at 6.
							ceyi_time = -4;
						}
					}
					break;
				case 2:
					ceyi_time++;
					if (ceyi_time>=5) {
						if (ceyi_time==6) {
							GameVeiw.zdManager.create(3, x + 120, y + h + 15, 10, -4,
									0);
							GameVeiw.zdManager.create(3, x + 120, y + h + 15, 10, 0,
									0);
							GameVeiw.zdManager.create(3, x + 120, y + h + 15, 10, 4,
									0);
							GameVeiw.zdManager.create(4, x, y + h + 15, -10,-4,
									0);
							GameVeiw.zdManager.create(4, x, y + h + 15, -10,0,
									0);
							GameVeiw.zdManager.create(4, x, y + h + 15, -10,4,
									0);
						}
						if (ceyi_time==8) {
							GameVeiw.zdManager.create(3, x + 120, y + h + 15, 10, -4,
									0);
							GameVeiw.zdManager.create(3, x + 120, y + h + 15, 10, 0,
									0);
							GameVeiw.zdManager.create(3, x + 120, y + h + 15, 10, 4,
									0);
							GameVeiw.zdManager.create(4, x, y + h + 15, -10,-4,
									0);
							GameVeiw.zdManager.create(4, x, y + h + 15, -10,0,
									0);
							GameVeiw.zdManager.create(4, x, y + h + 15, -10,4,
									0);
						}
						if (ceyi_time==10) {
							GameVeiw.zdManager.create(3, x + 120, y + h + 15, 10, -4,
									0);
							GameVeiw.zdManager.create(3, x + 120, y + h + 15, 10, 0,
									0);
							GameVeiw.zdManager.create(3, x + 120, y + h + 15, 10, 4,
									0);
							GameVeiw.zdManager.create(4, x, y + h + 15, -10,-4,
									0);
							GameVeiw.zdManager.create(4, x, y + h + 15, -10,0,
									0);
							GameVeiw.zdManager.create(4, x, y + h + 15, -10,4,
									0);
							ceyi_time = -4;
						}
					}
					break;
				case 3:
					ceyi_time++;
					if (ceyi_time>=5) {
						if (ceyi_time==6) {
							GameVeiw.zdManager.create(3, x + 120, y + h + 15, 10, -8,
									0);
							GameVeiw.zdManager.create(3, x + 120, y + h + 15, 10, -4,
									0);
							GameVeiw.zdManager.create(3, x + 120, y + h + 15, 10, 4,
									0);
							GameVeiw.zdManager.create(3, x + 120, y + h + 15, 10, 8,
									0);
							GameVeiw.zdManager.create(4, x, y + h + 15, -10,-8,
									0);
							GameVeiw.zdManager.create(4, x, y + h + 15, -10,-4,
									0);
							GameVeiw.zdManager.create(4, x, y + h + 15, -10,4,
									0);
							GameVeiw.zdManager.create(4, x, y + h + 15, -10,8,
									0);
						}
						if (ceyi_time==8) {
							GameVeiw.zdManager.create(3, x + 120, y + h + 15, 10, -8,
									0);
							GameVeiw.zdManager.create(3, x + 120, y + h + 15, 10, -4,
									0);
							GameVeiw.zdManager.create(3, x + 120, y + h + 15, 10, 4,
									0);
							GameVeiw.zdManager.create(3, x + 120, y + h + 15, 10, 8,
									0);
							GameVeiw.zdManager.create(4, x, y + h + 15, -10,-8,
									0);
							GameVeiw.zdManager.create(4, x, y + h + 15, -10,-4,
									0);
							GameVeiw.zdManager.create(4, x, y + h + 15, -10,4,
									0);
							GameVeiw.zdManager.create(4, x, y + h + 15, -10,8,
									0);
						}
						if (ceyi_time==10) {
							GameVeiw.zdManager.create(3, x + 120, y + h + 15, 10, -8,
									0);
							GameVeiw.zdManager.create(3, x + 120, y + h + 15, 10, -4,
									0);
							GameVeiw.zdManager.create(3, x + 120, y + h + 15, 10, 4,
									0);
							GameVeiw.zdManager.create(3, x + 120, y + h + 15, 10, 8,
									0);
							GameVeiw.zdManager.create(4, x, y + h + 15, -10,-8,
									0);
							GameVeiw.zdManager.create(4, x, y + h + 15, -10,-4,
									0);
							GameVeiw.zdManager.create(4, x, y + h + 15, -10,4,
									0);
							GameVeiw.zdManager.create(4, x, y + h + 15, -10,8,
									0);
							ceyi_time = -4;
						}
					}
					break;
				case 4:
					ceyi_time++;
					if (ceyi_time>=5) {
						if (ceyi_time==6) {
							GameVeiw.zdManager.create(3, x + 120, y + h + 15, 10, -8,
									0);
							GameVeiw.zdManager.create(3, x + 120, y + h + 15, 10, -4,
									0);
							GameVeiw.zdManager.create(3, x + 120, y + h + 15, 10, 0,
									0);
							GameVeiw.zdManager.create(3, x + 120, y + h + 15, 10, 4,
									0);
							GameVeiw.zdManager.create(3, x + 120, y + h + 15, 10, 8,
									0);
							GameVeiw.zdManager.create(4, x, y + h + 15, -10,-8,
									0);
							GameVeiw.zdManager.create(4, x, y + h + 15, -10,-4,
									0);
							GameVeiw.zdManager.create(4, x, y + h + 15, -10,0,
									0);
							GameVeiw.zdManager.create(4, x, y + h + 15, -10,4,
									0);
							GameVeiw.zdManager.create(4, x, y + h + 15, -10,8,
									0);
						}
						if (ceyi_time==8) {
							GameVeiw.zdManager.create(3, x + 120, y + h + 15, 10, -8,
									0);
							GameVeiw.zdManager.create(3, x + 120, y + h + 15, 10, -4,
									0);
							GameVeiw.zdManager.create(3, x + 120, y + h + 15, 10, 0,
									0);
							GameVeiw.zdManager.create(3, x + 120, y + h + 15, 10, 4,
									0);
							GameVeiw.zdManager.create(3, x + 120, y + h + 15, 10, 8,
									0);
							GameVeiw.zdManager.create(4, x, y + h + 15, -10,-8,
									0);
							GameVeiw.zdManager.create(4, x, y + h + 15, -10,-4,
									0);
							GameVeiw.zdManager.create(4, x, y + h + 15, -10,0,
									0);
							GameVeiw.zdManager.create(4, x, y + h + 15, -10,4,
									0);
							GameVeiw.zdManager.create(4, x, y + h + 15, -10,8,
									0);
						}
						if (ceyi_time==10) {
							GameVeiw.zdManager.create(3, x + 120, y + h + 15, 10, -8,
									0);
							GameVeiw.zdManager.create(3, x + 120, y + h + 15, 10, -4,
									0);
							GameVeiw.zdManager.create(3, x + 120, y + h + 15, 10, 0,
									0);
							GameVeiw.zdManager.create(3, x + 120, y + h + 15, 10, 4,
									0);
							GameVeiw.zdManager.create(3, x + 120, y + h + 15, 10, 8,
									0);
							GameVeiw.zdManager.create(4, x, y + h + 15, -10,-8,
									0);
							GameVeiw.zdManager.create(4, x, y + h + 15, -10,-4,
									0);
							GameVeiw.zdManager.create(4, x, y + h + 15, -10,0,
									0);
							GameVeiw.zdManager.create(4, x, y + h + 15, -10,4,
									0);
							GameVeiw.zdManager.create(4, x, y + h + 15, -10,8,
									0);
							ceyi_time = -4;
						}
					}
					break;
				}
			}
			// fire_type 0 and 1 each have their own second-ship rule and main-cannon table.
			switch(fire_type)
			{
			case 0:
				// Second-ship fire in weapon set 0 depends on the tutorial flags. Outside
				// GameData.Teach with teach cleared it shoots type 10. With teach still set it
				// shoots type 5 unless NOW_PLANE is 1. Under GameData.Teach, NOWHY picks type 5, 7
				// or 10. BUY_SHOP4 widens one shot into three 15 px apart, all moving at -25
				// vertically.
				if (GameData.BUY_SHOP3) {
					if (!GameData.Teach) {
						if (!teach) {
							HuanYfire_time++;
							if (HuanYfire_time>=3) {
								if (GameData.BUY_SHOP4) {
									GameVeiw.zdManager.create(10, huanx + player_im[0].getWidth() / 2
											+ 15, huany, 0, -25, 0);
									GameVeiw.zdManager.create(10, huanx + player_im[0].getWidth() / 2, huany-10, 0, -25,
											0);
									GameVeiw.zdManager.create(10, huanx + player_im[0].getWidth() / 2
											- 15, huany, 0, -25, 0);
								}else {
									GameVeiw.zdManager.create(10, huanx + player_im[0].getWidth() / 2, huany-10, 0, -25,
											0);
								}
								HuanYfire_time = -2;
							}
						}else 
						{
								if (GameVeiw.NOW_PLANE != 1) {
									HuanYfire_time++;
									if (HuanYfire_time>=3) {
										if (GameData.BUY_SHOP4) {
											GameVeiw.zdManager.create(5, huanx + player_im[0].getWidth() / 2
													+ 15, huany, 0, -25, 0);
											GameVeiw.zdManager.create(5, huanx + player_im[0].getWidth() / 2, huany-10, 0, -25,
													0);
											GameVeiw.zdManager.create(5, huanx + player_im[0].getWidth() / 2
													- 15, huany, 0, -25, 0);
										}else {
											GameVeiw.zdManager.create(5, huanx + player_im[0].getWidth() / 2, huany-10, 0, -25,
													0);
										}
										HuanYfire_time = -2;
									}
								}
						}
					}else
					{
						if (GameData.BUY_SHOP3) {
							switch(GameVeiw.NOWHY)
							{
							case 1:
								HuanYfire_time++;
								if (HuanYfire_time>=3) {
									if (GameData.BUY_SHOP4) {
										GameVeiw.zdManager.create(5, huanx + player_im[0].getWidth() / 2
												+ 15, huany, 0, -25, 0);
										GameVeiw.zdManager.create(5, huanx + player_im[0].getWidth() / 2, huany-10, 0, -25,
												0);
										GameVeiw.zdManager.create(5, huanx + player_im[0].getWidth() / 2
												- 15, huany, 0, -25, 0);
									}else {
										GameVeiw.zdManager.create(5, huanx + player_im[0].getWidth() / 2, huany-10, 0, -25,
												0);
									}
									HuanYfire_time = -2;
								}
								break;
							case 2:
								HuanYfire_time++;
								if (HuanYfire_time>=3) {
									if (GameData.BUY_SHOP4) {
										GameVeiw.zdManager.create(7, huanx + player_im[0].getWidth() / 2
												+ 15, huany, 0, -25, 0);
										GameVeiw.zdManager.create(7, huanx + player_im[0].getWidth() / 2, huany-10, 0, -25,
												0);
										GameVeiw.zdManager.create(7, huanx + player_im[0].getWidth() / 2
												- 15, huany, 0, -25, 0);
									}else {
										GameVeiw.zdManager.create(7, huanx + player_im[0].getWidth() / 2, huany-10, 0, -25,
												0);
									}
									HuanYfire_time = -2;
								}
								break;
							case 3:
								HuanYfire_time++;
								if (HuanYfire_time>=3) {
									if (GameData.BUY_SHOP4) {
										GameVeiw.zdManager.create(10, huanx + player_im[0].getWidth() / 2
												+ 15, huany, 0, -25, 0);
										GameVeiw.zdManager.create(10, huanx + player_im[0].getWidth() / 2, huany-10, 0, -25,
												0);
										GameVeiw.zdManager.create(10, huanx + player_im[0].getWidth() / 2
												- 15, huany, 0, -25, 0);
									}else {
										GameVeiw.zdManager.create(10, huanx + player_im[0].getWidth() / 2, huany-10, 0, -25,
												0);
									}
									HuanYfire_time = -2;
								}
								break;
							}
						}
					}
					}
				// Main cannon; bullets start from the horizontal centre x +
				// player_im[0].getWidth() / 2.
				switch (GameVeiw.NOW_PLANE) {
				// Fires on count 4 and resets to -1, so every 5 updates. Levels 0 to 4 give 1, 3,
				// 5, 7 and 9 type 5 bullets. Side bullets leave 15 px off centre, with their x
				// speed and last argument mirrored in sign.
				case 0:
					switch (ZD_levels) {
					case 0:
						fire_time++;
						if (fire_time == 4) {
							// The shot sound plays only with music enabled and when
							// Tools_2.getRandom(1, 2) returns true, so not on every volley.
							if(GameVeiw.isPlayMusic)
							{
								if (Tools_2.getRandom(1, 2)) {
									SoundManager.player(8);
								}
							}
							GameVeiw.zdManager.create(5, x + player_im[0].getWidth() / 2,
									y - 10, 0, -20, 0);
							fire_time = -1;
						}
						break;
					case 1:
						fire_time++;
						if (fire_time == 4) {
							if(GameVeiw.isPlayMusic)
							{
								if (Tools_2.getRandom(1, 2)) {
									SoundManager.player(8);
								}
							}
							GameVeiw.zdManager.create(5, x + player_im[0].getWidth() / 2
									+ 15, y, 3, -17, 10);
							GameVeiw.zdManager.create(5, x + player_im[0].getWidth() / 2,
									y - 10, 0, -20, 0);
							GameVeiw.zdManager.create(5, x + player_im[0].getWidth() / 2
									- 15, y, -3, -17, -10);
							fire_time = -1;
						}
						break;
					case 2:
						fire_time++;
						if (fire_time == 4) {
							if(GameVeiw.isPlayMusic)
							{
								if (Tools_2.getRandom(1, 2)) {
									SoundManager.player(8);
								}
							}
							GameVeiw.zdManager.create(5, x + player_im[0].getWidth() / 2
									+ 15, y, 1, -17, 10);
							GameVeiw.zdManager.create(5, x + player_im[0].getWidth() / 2
									+ 15, y, 3, -18, 3);
							GameVeiw.zdManager.create(5, x + player_im[0].getWidth() / 2,
									y - 10, 0, -20, 0);
							GameVeiw.zdManager.create(5, x + player_im[0].getWidth() / 2
									- 15, y, -3, -18, -3);
							GameVeiw.zdManager.create(5, x + player_im[0].getWidth() / 2
									- 15, y, -1, -17, -10);
							fire_time = -1;
						}
						break;
					case 3:
						fire_time++;
						if (fire_time == 4) {
							if(GameVeiw.isPlayMusic)
							{
								if (Tools_2.getRandom(1, 2)) {
									SoundManager.player(8);
								}
							}
							GameVeiw.zdManager.create(5, x + player_im[0].getWidth() / 2
									+ 15, y, 3, -17, 12);
							GameVeiw.zdManager.create(5, x + player_im[0].getWidth() / 2
									+ 15, y, 5, -18, 5);
							GameVeiw.zdManager.create(5, x + player_im[0].getWidth() / 2
									+ 15, y, 1, -19, 1);
							GameVeiw.zdManager.create(5, x + player_im[0].getWidth() / 2,
									y - 10, 0, -20, 0);
							GameVeiw.zdManager.create(5, x + player_im[0].getWidth() / 2
									- 15, y, -1, -19, -1);
							GameVeiw.zdManager.create(5, x + player_im[0].getWidth() / 2
									- 15, y, -5, -18, -5);
							GameVeiw.zdManager.create(5, x + player_im[0].getWidth() / 2
									- 15, y, -3, -17, -12);
							fire_time = -1;
						}
						break;
					case 4:
						fire_time++;
						if (fire_time == 4) {
							if(GameVeiw.isPlayMusic)
							{
								if (Tools_2.getRandom(1, 2)) {
									SoundManager.player(8);
								}
							}
							GameVeiw.zdManager.create(5, x + player_im[0].getWidth() / 2
									+ 15, y, 7, -16, 15);
							GameVeiw.zdManager.create(5, x + player_im[0].getWidth() / 2
									+ 15, y, 3, -17, 12);
							GameVeiw.zdManager.create(5, x + player_im[0].getWidth() / 2
									+ 15, y, 5, -18, 5);
							GameVeiw.zdManager.create(5, x + player_im[0].getWidth() / 2
									+ 15, y, 1, -19, 1);
							GameVeiw.zdManager.create(5, x + player_im[0].getWidth() / 2,
									y - 10, 0, -20, 0);
							GameVeiw.zdManager.create(5, x + player_im[0].getWidth() / 2
									- 15, y, -1, -19, -1);
							GameVeiw.zdManager.create(5, x + player_im[0].getWidth() / 2
									- 15, y, -5, -18, -5);
							GameVeiw.zdManager.create(5, x + player_im[0].getWidth() / 2
									- 15, y, -3, -17, -12);
							GameVeiw.zdManager.create(5, x + player_im[0].getWidth() / 2
									- 15, y, -7, -16, -15);
							fire_time = -1;
						}
						break;
					}
					break;
				// Fires once the count reaches 4 (a >= test) and resets to -5, so every 9 updates.
				// The inner pair is type 7 at ±10 with zero speeds; higher levels add type 8
				// bullets further out at -28 vertical speed, with x speeds mirrored by side.
				case 1:
					switch (ZD_levels) {
					case 0:
						fire_time++;
						if (fire_time>=4) {
							if(GameVeiw.isPlayMusic)
							{
								if (Tools_2.getRandom(1, 2)) {
									SoundManager.player(8);
								}
							}
							GameVeiw.zdManager.create(7, x + player_im[0].getWidth() / 2-10, y, 0, 0, 0);
							GameVeiw.zdManager.create(7, x + player_im[0].getWidth() / 2+10, y, 0, 0, 0);
							fire_time = -5;
						}
						break;
					case 1:
						fire_time++;
						if (fire_time>=4) {
							if(GameVeiw.isPlayMusic)
							{
								if (Tools_2.getRandom(1, 2)) {
									SoundManager.player(8);
								}
							}
							GameVeiw.zdManager.create(8, x + player_im[0].getWidth() / 2-50, y+10, -2, -28, -4);
							GameVeiw.zdManager.create(7, x + player_im[0].getWidth() / 2-10, y, 0, 0, 0);
							GameVeiw.zdManager.create(7, x + player_im[0].getWidth() / 2+10, y, 0, 0, 0);
							GameVeiw.zdManager.create(8, x + player_im[0].getWidth() / 2+50, y+10, 2, -28, 4);
							fire_time = -5;
						}
						
						break;
					case 2:
						fire_time++;
						if (fire_time>=4) {
							if(GameVeiw.isPlayMusic)
							{
								if (Tools_2.getRandom(1, 2)) {
									// At this level the sound needs two getRandom checks to pass
									// before it plays.
									if (Tools_2.getRandom(1, 2)) {
										SoundManager.player(8);
									}
								}
							}
							GameVeiw.zdManager.create(8, x + player_im[0].getWidth() / 2-70, y+20, -3, -29, -6);
							GameVeiw.zdManager.create(8, x + player_im[0].getWidth() / 2-50, y+10, -2, -28, -4);
							GameVeiw.zdManager.create(7, x + player_im[0].getWidth() / 2-10, y, 0, 0, 0);
							GameVeiw.zdManager.create(7, x + player_im[0].getWidth() / 2+10, y, 0, 0, 0);
							GameVeiw.zdManager.create(8, x + player_im[0].getWidth() / 2+50, y+10, 2, -28, 4);
							GameVeiw.zdManager.create(8, x + player_im[0].getWidth() / 2+70, y+20, 3, -29, 6);
							fire_time = -5;
						}
						
						break;
					case 3:
						fire_time++;
						if (fire_time>=4) {
							if(GameVeiw.isPlayMusic)
							{
								if (Tools_2.getRandom(1, 2)) {
									SoundManager.player(8);
								}
							}
							GameVeiw.zdManager.create(8, x + player_im[0].getWidth() / 2-50, y+10, -2, -28, -4);
							GameVeiw.zdManager.create(7, x + player_im[0].getWidth() / 2-30, y, 0, 0, 0);
							GameVeiw.zdManager.create(7, x + player_im[0].getWidth() / 2, y, 0, 0, 0);
							GameVeiw.zdManager.create(7, x + player_im[0].getWidth() / 2+30, y, 0, 0, 0);
							GameVeiw.zdManager.create(8, x + player_im[0].getWidth() / 2+50, y+10, 2, -28, 4);
							fire_time = -5;
						}
						
						break;
					case 4:
						fire_time++;
						if (fire_time>=4) {
							if(GameVeiw.isPlayMusic)
							{
								if (Tools_2.getRandom(1, 2)) {
									SoundManager.player(8);
								}
							}
							GameVeiw.zdManager.create(8, x + player_im[0].getWidth() / 2-70, y+20, -3, -29, -6);
							GameVeiw.zdManager.create(8, x + player_im[0].getWidth() / 2-50, y+10, -2, -28, -4);
							GameVeiw.zdManager.create(7, x + player_im[0].getWidth() / 2-10, y, 0, 0, 0);
							GameVeiw.zdManager.create(7, x + player_im[0].getWidth() / 2-30, y, 0, 0, 0);
							GameVeiw.zdManager.create(7, x + player_im[0].getWidth() / 2+10, y, 0, 0, 0);
							GameVeiw.zdManager.create(7, x + player_im[0].getWidth() / 2+30, y, 0, 0, 0);
							GameVeiw.zdManager.create(8, x + player_im[0].getWidth() / 2+50, y+10, 2, -28, 4);
							GameVeiw.zdManager.create(8, x + player_im[0].getWidth() / 2+70, y+20, 3, -29, 6);
							fire_time = -5;
						}
						
						break;
					}
					break;
				// Bursts at counts 10, 13, 16, 19 and 21, then a reset to -5: five volleys per 26
				// updates, with the sound only on the first. Levels 0 to 4 send 2, 4, 6, 8 and 10
				// type 5 bullets per volley in mirrored pairs.
				case 2:
					switch (ZD_levels) {
					case 0:
						fire_time++;
						if (fire_time == 10) {
							if(GameVeiw.isPlayMusic)
							{
								if (Tools_2.getRandom(1, 2)) {
									SoundManager.player(8);
								}
							}
							GameVeiw.zdManager.create(5, x + player_im[0].getWidth() / 2,
									y, 3, -20, 5);
							GameVeiw.zdManager.create(5, x + player_im[0].getWidth() / 2,
									y, -3, -20, -5);
						}
						if (fire_time == 13) {
							GameVeiw.zdManager.create(5, x + player_im[0].getWidth() / 2,
									y, 3, -20, 5);
							GameVeiw.zdManager.create(5, x + player_im[0].getWidth() / 2,
									y, -3, -20, -5);
						}
						if (fire_time == 16) {
							GameVeiw.zdManager.create(5, x + player_im[0].getWidth() / 2,
									y, 3, -20, 5);
							GameVeiw.zdManager.create(5, x + player_im[0].getWidth() / 2,
									y, -3, -20, -5);
						}
						if (fire_time == 19) {
							GameVeiw.zdManager.create(5, x + player_im[0].getWidth() / 2,
									y, 3, -20, 5);
							GameVeiw.zdManager.create(5, x + player_im[0].getWidth() / 2,
									y, -3, -20, -5);
						}
						if (fire_time == 21) {
							GameVeiw.zdManager.create(5, x + player_im[0].getWidth() / 2,
									y, 3, -20, 5);
							GameVeiw.zdManager.create(5, x + player_im[0].getWidth() / 2,
									y, -3, -20, -5);
							fire_time = -5;
						}
						break;
					case 1:
						fire_time++;
						if (fire_time == 10) {
							if(GameVeiw.isPlayMusic)
							{
								if (Tools_2.getRandom(1, 2)) {
									SoundManager.player(8);
								}
							}
							GameVeiw.zdManager.create(5, x + player_im[0].getWidth() / 2,
									y, 1, -20, 5);
							GameVeiw.zdManager.create(5, x + player_im[0].getWidth() / 2,
									y, -1, -20, -5);
							GameVeiw.zdManager.create(5, x + 20 + player_im[0].getWidth() / 2,
									y, 3, -20, 5);
							GameVeiw.zdManager.create(5, x - 20 + player_im[0].getWidth() / 2,
									y, -3, -20, -5);
						}
						if (fire_time == 13) {
							GameVeiw.zdManager.create(5, x + player_im[0].getWidth() / 2,
									y, 1, -20, 5);
							GameVeiw.zdManager.create(5, x + player_im[0].getWidth() / 2,
									y, -1, -20, -5);
							GameVeiw.zdManager.create(5, x + 20 + player_im[0].getWidth() / 2,
									y, 3, -20, 5);
							GameVeiw.zdManager.create(5, x - 20 + player_im[0].getWidth() / 2,
									y, -3, -20, -5);
						}
						if (fire_time == 16) {
							GameVeiw.zdManager.create(5, x + player_im[0].getWidth() / 2,
									y, 1, -20, 5);
							GameVeiw.zdManager.create(5, x + player_im[0].getWidth() / 2,
									y, -1, -20, -5);
							GameVeiw.zdManager.create(5, x + 20 + player_im[0].getWidth() / 2,
									y, 3, -20, 5);
							GameVeiw.zdManager.create(5, x - 20 + player_im[0].getWidth() / 2,
									y, -3, -20, -5);
						}
						if (fire_time == 19) {
							GameVeiw.zdManager.create(5, x + player_im[0].getWidth() / 2,
									y, 1, -20, 5);
							GameVeiw.zdManager.create(5, x + player_im[0].getWidth() / 2,
									y, -1, -20, -5);
							GameVeiw.zdManager.create(5, x + 20 + player_im[0].getWidth() / 2,
									y, 3, -20, 5);
							GameVeiw.zdManager.create(5, x - 20 + player_im[0].getWidth() / 2,
									y, -3, -20, -5);
						}
						if (fire_time == 21) {
							GameVeiw.zdManager.create(5, x + player_im[0].getWidth() / 2,
									y, 1, -20, 5);
							GameVeiw.zdManager.create(5, x + player_im[0].getWidth() / 2,
									y, -1, -20, -5);
							GameVeiw.zdManager.create(5, x + 20 + player_im[0].getWidth() / 2,
									y, 3, -20, 5);
							GameVeiw.zdManager.create(5, x - 20 + player_im[0].getWidth() / 2,
									y, -3, -20, -5);
							fire_time = -5;
						}
						break;
					case 2:
						fire_time++;
						if (fire_time == 10) {
							if(GameVeiw.isPlayMusic)
							{
								if (Tools_2.getRandom(1, 2)) {
									SoundManager.player(8);
								}
							}
							GameVeiw.zdManager.create(5, x + player_im[0].getWidth() / 2,
									y, 1, -22, 5);
							GameVeiw.zdManager.create(5, x + player_im[0].getWidth() / 2,
									y, -1, -22, -5);
							GameVeiw.zdManager.create(5, x + 20 + player_im[0].getWidth() / 2,
									y, 3, -20, 5);
							GameVeiw.zdManager.create(5, x - 20 + player_im[0].getWidth() / 2,
									y, -3, -20, -5);
							GameVeiw.zdManager.create(5, x + 20 + player_im[0].getWidth() / 2,
									y, 5, -20, 5);
							GameVeiw.zdManager.create(5, x - 20 + player_im[0].getWidth() / 2,
									y, -5, -20, -5);
						}
						if (fire_time == 13) {
							GameVeiw.zdManager.create(5, x + player_im[0].getWidth() / 2,
									y, 1, -22, 5);
							GameVeiw.zdManager.create(5, x + player_im[0].getWidth() / 2,
									y, -1, -22, -5);
							GameVeiw.zdManager.create(5, x + 20 + player_im[0].getWidth() / 2,
									y, 3, -20, 5);
							GameVeiw.zdManager.create(5, x - 20 + player_im[0].getWidth() / 2,
									y, -3, -20, -5);
							GameVeiw.zdManager.create(5, x + 20 + player_im[0].getWidth() / 2,
									y, 5, -20, 5);
							GameVeiw.zdManager.create(5, x - 20 + player_im[0].getWidth() / 2,
									y, -5, -20, -5);
						}
						if (fire_time == 16) {
							GameVeiw.zdManager.create(5, x + player_im[0].getWidth() / 2,
									y, 1, -22, 5);
							GameVeiw.zdManager.create(5, x + player_im[0].getWidth() / 2,
									y, -1, -22, -5);
							GameVeiw.zdManager.create(5, x + 20 + player_im[0].getWidth() / 2,
									y, 3, -20, 5);
							GameVeiw.zdManager.create(5, x - 20 + player_im[0].getWidth() / 2,
									y, -3, -20, -5);
							GameVeiw.zdManager.create(5, x + 20 + player_im[0].getWidth() / 2,
									y, 5, -20, 5);
							GameVeiw.zdManager.create(5, x - 20 + player_im[0].getWidth() / 2,
									y, -5, -20, -5);
						}
						if (fire_time == 19) {
							GameVeiw.zdManager.create(5, x + player_im[0].getWidth() / 2,
									y, 1, -22, 5);
							GameVeiw.zdManager.create(5, x + player_im[0].getWidth() / 2,
									y, -1, -22, -5);
							GameVeiw.zdManager.create(5, x + 20 + player_im[0].getWidth() / 2,
									y, 3, -20, 5);
							GameVeiw.zdManager.create(5, x - 20 + player_im[0].getWidth() / 2,
									y, -3, -20, -5);
							GameVeiw.zdManager.create(5, x + 20 + player_im[0].getWidth() / 2,
									y, 5, -20, 5);
							GameVeiw.zdManager.create(5, x - 20 + player_im[0].getWidth() / 2,
									y, -5, -20, -5);
						}
						if (fire_time == 21) {
							GameVeiw.zdManager.create(5, x + player_im[0].getWidth() / 2,
									y, 1, -22, 5);
							GameVeiw.zdManager.create(5, x + player_im[0].getWidth() / 2,
									y, -1, -22, -5);
							GameVeiw.zdManager.create(5, x + 20 + player_im[0].getWidth() / 2,
									y, 3, -20, 5);
							GameVeiw.zdManager.create(5, x - 20 + player_im[0].getWidth() / 2,
									y, -3, -20, -5);
							GameVeiw.zdManager.create(5, x + 20 + player_im[0].getWidth() / 2,
									y, 5, -20, 5);
							GameVeiw.zdManager.create(5, x - 20 + player_im[0].getWidth() / 2,
									y, -5, -20, -5);
							fire_time = -5;
						}
						break;
					case 3:
						fire_time++;
						if (fire_time == 10) {
							if(GameVeiw.isPlayMusic)
							{
								if (Tools_2.getRandom(1, 2)) {
									SoundManager.player(8);
								}
							}
							GameVeiw.zdManager.create(5, x + player_im[0].getWidth() / 2,
									y, 1, -22, 5);
							GameVeiw.zdManager.create(5, x + player_im[0].getWidth() / 2,
									y, -1, -22, -5);
							GameVeiw.zdManager.create(5, x + 20 + player_im[0].getWidth() / 2,
									y, 3, -20, 5);
							GameVeiw.zdManager.create(5, x - 20 + player_im[0].getWidth() / 2,
									y, -3, -20, -5);
							GameVeiw.zdManager.create(5, x + 20 + player_im[0].getWidth() / 2,
									y, 5, -20, 5);
							GameVeiw.zdManager.create(5, x - 20 + player_im[0].getWidth() / 2,
									y, -5, -20, -5);
							GameVeiw.zdManager.create(5, x + 20 + player_im[0].getWidth() / 2,
									y, 8, -18, 5);
							GameVeiw.zdManager.create(5, x - 20 + player_im[0].getWidth() / 2,
									y, -8, -18, -5);
						}
						if (fire_time == 13) {
							GameVeiw.zdManager.create(5, x + player_im[0].getWidth() / 2,
									y, 1, -22, 5);
							GameVeiw.zdManager.create(5, x + player_im[0].getWidth() / 2,
									y, -1, -22, -5);
							GameVeiw.zdManager.create(5, x + 20 + player_im[0].getWidth() / 2,
									y, 3, -20, 5);
							GameVeiw.zdManager.create(5, x - 20 + player_im[0].getWidth() / 2,
									y, -3, -20, -5);
							GameVeiw.zdManager.create(5, x + 20 + player_im[0].getWidth() / 2,
									y, 5, -20, 5);
							GameVeiw.zdManager.create(5, x - 20 + player_im[0].getWidth() / 2,
									y, -5, -20, -5);
							GameVeiw.zdManager.create(5, x + 20 + player_im[0].getWidth() / 2,
									y, 8, -18, 5);
							GameVeiw.zdManager.create(5, x - 20 + player_im[0].getWidth() / 2,
									y, -8, -18, -5);
						}
						if (fire_time == 16) {
							GameVeiw.zdManager.create(5, x + player_im[0].getWidth() / 2,
									y, 1, -22, 5);
							GameVeiw.zdManager.create(5, x + player_im[0].getWidth() / 2,
									y, -1, -22, -5);
							GameVeiw.zdManager.create(5, x + 20 + player_im[0].getWidth() / 2,
									y, 3, -20, 5);
							GameVeiw.zdManager.create(5, x - 20 + player_im[0].getWidth() / 2,
									y, -3, -20, -5);
							GameVeiw.zdManager.create(5, x + 20 + player_im[0].getWidth() / 2,
									y, 5, -20, 5);
							GameVeiw.zdManager.create(5, x - 20 + player_im[0].getWidth() / 2,
									y, -5, -20, -5);
							GameVeiw.zdManager.create(5, x + 20 + player_im[0].getWidth() / 2,
									y, 8, -18, 5);
							GameVeiw.zdManager.create(5, x - 20 + player_im[0].getWidth() / 2,
									y, -8, -18, -5);
						}
						if (fire_time == 19) {
							GameVeiw.zdManager.create(5, x + player_im[0].getWidth() / 2,
									y, 1, -22, 5);
							GameVeiw.zdManager.create(5, x + player_im[0].getWidth() / 2,
									y, -1, -22, -5);
							GameVeiw.zdManager.create(5, x + 20 + player_im[0].getWidth() / 2,
									y, 3, -20, 5);
							GameVeiw.zdManager.create(5, x - 20 + player_im[0].getWidth() / 2,
									y, -3, -20, -5);
							GameVeiw.zdManager.create(5, x + 20 + player_im[0].getWidth() / 2,
									y, 5, -20, 5);
							GameVeiw.zdManager.create(5, x - 20 + player_im[0].getWidth() / 2,
									y, -5, -20, -5);
							GameVeiw.zdManager.create(5, x + 20 + player_im[0].getWidth() / 2,
									y, 8, -18, 5);
							GameVeiw.zdManager.create(5, x - 20 + player_im[0].getWidth() / 2,
									y, -8, -18, -5);
						}
						if (fire_time == 21) {
							GameVeiw.zdManager.create(5, x + player_im[0].getWidth() / 2,
									y, 1, -22, 5);
							GameVeiw.zdManager.create(5, x + player_im[0].getWidth() / 2,
									y, -1, -22, -5);
							GameVeiw.zdManager.create(5, x + 20 + player_im[0].getWidth() / 2,
									y, 3, -20, 5);
							GameVeiw.zdManager.create(5, x - 20 + player_im[0].getWidth() / 2,
									y, -3, -20, -5);
							GameVeiw.zdManager.create(5, x + 20 + player_im[0].getWidth() / 2,
									y, 5, -20, 5);
							GameVeiw.zdManager.create(5, x - 20 + player_im[0].getWidth() / 2,
									y, -5, -20, -5);
							GameVeiw.zdManager.create(5, x + 20 + player_im[0].getWidth() / 2,
									y, 8, -18, 5);
							GameVeiw.zdManager.create(5, x - 20 + player_im[0].getWidth() / 2,
									y, -8, -18, -5);
							fire_time = -5;
						}
						break;
					case 4:
						fire_time++;
						if (fire_time == 10) {
							if(GameVeiw.isPlayMusic)
							{
								if (Tools_2.getRandom(1, 2)) {
									SoundManager.player(8);
								}
							}
							GameVeiw.zdManager.create(5, x + player_im[0].getWidth() / 2,
									y, 1, -22, 5);
							GameVeiw.zdManager.create(5, x + player_im[0].getWidth() / 2,
									y, -1, -22, -5);
							GameVeiw.zdManager.create(5, x + 20 + player_im[0].getWidth() / 2,
									y, 3, -20, 5);
							GameVeiw.zdManager.create(5, x - 20 + player_im[0].getWidth() / 2,
									y, -3, -20, -5);
							GameVeiw.zdManager.create(5, x + 20 + player_im[0].getWidth() / 2,
									y, 5, -20, 5);
							GameVeiw.zdManager.create(5, x - 20 + player_im[0].getWidth() / 2,
									y, -5, -20, -5);
							GameVeiw.zdManager.create(5, x + 20 + player_im[0].getWidth() / 2,
									y, 8, -18, 5);
							GameVeiw.zdManager.create(5, x - 20 + player_im[0].getWidth() / 2,
									y, -8, -18, -5);
							GameVeiw.zdManager.create(5, x + 20 + player_im[0].getWidth() / 2,
									y, 10, -18, 5);
							GameVeiw.zdManager.create(5, x - 20 + player_im[0].getWidth() / 2,
									y, -10, -18, -5);
						}
						if (fire_time == 13) {
							GameVeiw.zdManager.create(5, x + player_im[0].getWidth() / 2,
									y, 1, -22, 5);
							GameVeiw.zdManager.create(5, x + player_im[0].getWidth() / 2,
									y, -1, -22, -5);
							GameVeiw.zdManager.create(5, x + 20 + player_im[0].getWidth() / 2,
									y, 3, -20, 5);
							GameVeiw.zdManager.create(5, x - 20 + player_im[0].getWidth() / 2,
									y, -3, -20, -5);
							GameVeiw.zdManager.create(5, x + 20 + player_im[0].getWidth() / 2,
									y, 5, -20, 5);
							GameVeiw.zdManager.create(5, x - 20 + player_im[0].getWidth() / 2,
									y, -5, -20, -5);
							GameVeiw.zdManager.create(5, x + 20 + player_im[0].getWidth() / 2,
									y, 8, -18, 5);
							GameVeiw.zdManager.create(5, x - 20 + player_im[0].getWidth() / 2,
									y, -8, -18, -5);
							GameVeiw.zdManager.create(5, x + 20 + player_im[0].getWidth() / 2,
									y, 10, -18, 5);
							GameVeiw.zdManager.create(5, x - 20 + player_im[0].getWidth() / 2,
									y, -10, -18, -5);
						}
						if (fire_time == 16) {
							GameVeiw.zdManager.create(5, x + player_im[0].getWidth() / 2,
									y, 1, -22, 5);
							GameVeiw.zdManager.create(5, x + player_im[0].getWidth() / 2,
									y, -1, -22, -5);
							GameVeiw.zdManager.create(5, x + 20 + player_im[0].getWidth() / 2,
									y, 3, -20, 5);
							GameVeiw.zdManager.create(5, x - 20 + player_im[0].getWidth() / 2,
									y, -3, -20, -5);
							GameVeiw.zdManager.create(5, x + 20 + player_im[0].getWidth() / 2,
									y, 5, -20, 5);
							GameVeiw.zdManager.create(5, x - 20 + player_im[0].getWidth() / 2,
									y, -5, -20, -5);
							GameVeiw.zdManager.create(5, x + 20 + player_im[0].getWidth() / 2,
									y, 8, -18, 5);
							GameVeiw.zdManager.create(5, x - 20 + player_im[0].getWidth() / 2,
									y, -8, -18, -5);
							GameVeiw.zdManager.create(5, x + 20 + player_im[0].getWidth() / 2,
									y, 10, -18, 5);
							GameVeiw.zdManager.create(5, x - 20 + player_im[0].getWidth() / 2,
									y, -10, -18, -5);
						}
						if (fire_time == 19) {
							GameVeiw.zdManager.create(5, x + player_im[0].getWidth() / 2,
									y, 1, -22, 5);
							GameVeiw.zdManager.create(5, x + player_im[0].getWidth() / 2,
									y, -1, -22, -5);
							GameVeiw.zdManager.create(5, x + 20 + player_im[0].getWidth() / 2,
									y, 3, -20, 5);
							GameVeiw.zdManager.create(5, x - 20 + player_im[0].getWidth() / 2,
									y, -3, -20, -5);
							GameVeiw.zdManager.create(5, x + 20 + player_im[0].getWidth() / 2,
									y, 5, -20, 5);
							GameVeiw.zdManager.create(5, x - 20 + player_im[0].getWidth() / 2,
									y, -5, -20, -5);
							GameVeiw.zdManager.create(5, x + 20 + player_im[0].getWidth() / 2,
									y, 8, -18, 5);
							GameVeiw.zdManager.create(5, x - 20 + player_im[0].getWidth() / 2,
									y, -8, -18, -5);
							GameVeiw.zdManager.create(5, x + 20 + player_im[0].getWidth() / 2,
									y, 10, -18, 5);
							GameVeiw.zdManager.create(5, x - 20 + player_im[0].getWidth() / 2,
									y, -10, -18, -5);
						}
						if (fire_time == 21) {
							GameVeiw.zdManager.create(5, x + player_im[0].getWidth() / 2,
									y, 1, -22, 5);
							GameVeiw.zdManager.create(5, x + player_im[0].getWidth() / 2,
									y, -1, -22, -5);
							GameVeiw.zdManager.create(5, x + 20 + player_im[0].getWidth() / 2,
									y, 3, -20, 5);
							GameVeiw.zdManager.create(5, x - 20 + player_im[0].getWidth() / 2,
									y, -3, -20, -5);
							GameVeiw.zdManager.create(5, x + 20 + player_im[0].getWidth() / 2,
									y, 5, -20, 5);
							GameVeiw.zdManager.create(5, x - 20 + player_im[0].getWidth() / 2,
									y, -5, -20, -5);
							GameVeiw.zdManager.create(5, x + 20 + player_im[0].getWidth() / 2,
									y, 8, -18, 5);
							GameVeiw.zdManager.create(5, x - 20 + player_im[0].getWidth() / 2,
									y, -8, -18, -5);
							GameVeiw.zdManager.create(5, x + 20 + player_im[0].getWidth() / 2,
									y, 10, -18, 5);
							GameVeiw.zdManager.create(5, x - 20 + player_im[0].getWidth() / 2,
									y, -10, -18, -5);
							fire_time = -5;
						}
						break;
					}
					break;
				}
				break;
			// In weapon set 1 the second ship ignores the tutorial flags and picks its bullet type
			// from NOWHY alone, firing every 5 updates as in set 0.
			case 1:
				if (GameData.BUY_SHOP3) {
					switch(GameVeiw.NOWHY)
					{
					case 1:
						HuanYfire_time++;
						if (HuanYfire_time>=3) {
							if (GameData.BUY_SHOP4) {
								GameVeiw.zdManager.create(5, huanx + player_im[0].getWidth() / 2
										+ 15, huany, 0, -25, 0);
								GameVeiw.zdManager.create(5, huanx + player_im[0].getWidth() / 2, huany-10, 0, -25,
										0);
								GameVeiw.zdManager.create(5, huanx + player_im[0].getWidth() / 2
										- 15, huany, 0, -25, 0);
							}else {
								GameVeiw.zdManager.create(5, huanx + player_im[0].getWidth() / 2, huany-10, 0, -25,
										0);
							}
							HuanYfire_time = -2;
						}
						break;
					case 2:
						HuanYfire_time++;
						if (HuanYfire_time>=3) {
							if (GameData.BUY_SHOP4) {
								GameVeiw.zdManager.create(7, huanx + player_im[0].getWidth() / 2
										+ 15, huany, 0, -25, 0);
								GameVeiw.zdManager.create(7, huanx + player_im[0].getWidth() / 2, huany-10, 0, -25,
										0);
								GameVeiw.zdManager.create(7, huanx + player_im[0].getWidth() / 2
										- 15, huany, 0, -25, 0);
							}else {
								GameVeiw.zdManager.create(7, huanx + player_im[0].getWidth() / 2, huany-10, 0, -25,
										0);
							}
							HuanYfire_time = -2;
						}
						break;
					case 3:
						HuanYfire_time++;
						if (HuanYfire_time>=3) {
							if (GameData.BUY_SHOP4) {
								GameVeiw.zdManager.create(10, huanx + player_im[0].getWidth() / 2
										+ 15, huany, 0, -25, 0);
								GameVeiw.zdManager.create(10, huanx + player_im[0].getWidth() / 2, huany-10, 0, -25,
										0);
								GameVeiw.zdManager.create(10, huanx + player_im[0].getWidth() / 2
										- 15, huany, 0, -25, 0);
							}else {
								GameVeiw.zdManager.create(10, huanx + player_im[0].getWidth() / 2, huany-10, 0, -25,
										0);
							}
							HuanYfire_time = -2;
						}
						break;
					}
				}
				// Level 0 fires one type 7 every 9 updates. From level 1, liaoji_firetime times
				// the centre type 7 shots while fire_time times type 9 shots from the pod centres
				// drawn in render. Level 2's pods wait for count 5, so they fire every 10 updates
				// instead of every 9.
				switch (GameVeiw.NOW_PLANE) {
				case 1:
					switch (ZD_levels) {
					case 0:
						fire_time++;
						if (fire_time == 4) {
							if(GameVeiw.isPlayMusic)
							{
								if (Tools_2.getRandom(1, 2)) {
									SoundManager.player(8);
								}
							}
							GameVeiw.zdManager.create(7, x
									+ player_im[0].getWidth() / 2, y, 0, 0, 0);
							fire_time = -5;
						}
						break;
					case 1:
						liaoji_firetime++;
						if (liaoji_firetime == 4) {
							if(GameVeiw.isPlayMusic)
							{
								if (Tools_2.getRandom(1, 2)) {
									SoundManager.player(8);
								}
							}
							GameVeiw.zdManager.create(7, x
									+ player_im[0].getWidth() / 2, y, 0, 0, 0);
							liaoji_firetime = -5;
						}
						fire_time++;
						if (fire_time == 4) {
							if(GameVeiw.isPlayMusic)
							{
								if (Tools_2.getRandom(1, 2)) {
									SoundManager.player(8);
								}
							}
							GameVeiw.zdManager.create(9, x+player_im[0].getWidth() / 2-47, y, 0, 0, 0);
							GameVeiw.zdManager.create(9, x+player_im[0].getWidth() / 2+53, y, 0, 0, 0);
							fire_time = -5;
						}
						break;
					case 2:
						liaoji_firetime++;
						if (liaoji_firetime == 4) {
							if(GameVeiw.isPlayMusic)
							{
								if (Tools_2.getRandom(1, 2)) {
									SoundManager.player(8);
								}
							}
							GameVeiw.zdManager.create(7, x
									+ player_im[0].getWidth() / 2, y, 0, 0, 0);
							liaoji_firetime = -5;
						}
						fire_time++;
						if (fire_time == 5) {
							if(GameVeiw.isPlayMusic)
							{
								if (Tools_2.getRandom(1, 2)) {
									SoundManager.player(8);
								}
							}
							GameVeiw.zdManager.create(9, x+player_im[0].getWidth() / 2-97, y, 0, 0, 0);
							GameVeiw.zdManager.create(9, x+player_im[0].getWidth() / 2-47, y, 0, 0, 0);
							GameVeiw.zdManager.create(9, x+player_im[0].getWidth() / 2+53, y, 0, 0, 0);
							GameVeiw.zdManager.create(9, x+player_im[0].getWidth() / 2+103, y, 0, 0, 0);
							fire_time = -5;
						}
						break;
					case 3:
					case 4:
						liaoji_firetime++;
						if (liaoji_firetime == 4) {
							if(GameVeiw.isPlayMusic)
							{
								if (Tools_2.getRandom(1, 2)) {
									SoundManager.player(8);
								}
							}
							GameVeiw.zdManager.create(7, x+player_im[0].getWidth() / 2-10, y, 0, 0, 0);
							GameVeiw.zdManager.create(7, x+player_im[0].getWidth() / 2, y, 0, 0, 0);
							GameVeiw.zdManager.create(7, x+player_im[0].getWidth() / 2+10, y, 0, 0, 0);
							liaoji_firetime = -5;
						}
						fire_time++;
						if (fire_time == 4) {
							if(GameVeiw.isPlayMusic)
							{
								if (Tools_2.getRandom(1, 2)) {
									SoundManager.player(8);
								}
							}
							GameVeiw.zdManager.create(9, x+player_im[0].getWidth() / 2-97, y, 0, 0, 0);
							GameVeiw.zdManager.create(9, x+player_im[0].getWidth() / 2-47, y, 0, 0, 0);
							GameVeiw.zdManager.create(9, x+player_im[0].getWidth() / 2+53, y, 0, 0, 0);
							GameVeiw.zdManager.create(9, x+player_im[0].getWidth() / 2+103, y, 0, 0, 0);
							fire_time = -5;
						}
						break;
					}
					break;
				// Fires on count 5 with a reset to -5, so every 10 updates. Type 10 bullets fan
				// out from ±30 as the level rises. From level 2, two type 1 bullets with zero
				// speed and last arguments -5 and 5 are added.
				case 2:
					switch (ZD_levels) {
					case 0:
						fire_time++;
						if (fire_time == 5) {
							if(GameVeiw.isPlayMusic)
							{
								if (Tools_2.getRandom(1, 2)) {
									SoundManager.player(8);
								}
							}
							GameVeiw.zdManager.create(10, x + player_im[0].getWidth() / 2, y+10, 0, -20, 0);
							fire_time = -5;
						}
						break;
					case 1:
						fire_time++;
						if (fire_time == 5) {
							if(GameVeiw.isPlayMusic)
							{
								if (Tools_2.getRandom(1, 2)) {
									SoundManager.player(8);
								}
							}
							GameVeiw.zdManager.create(10, x + player_im[0].getWidth() / 2-30, y+10, -1, -20, -3);
							GameVeiw.zdManager.create(10, x + player_im[0].getWidth() / 2, y-10, 0, -20, 0);
							GameVeiw.zdManager.create(10, x + player_im[0].getWidth() / 2+30, y+10, 1, -20, 3);
							fire_time = -5;
						}
						break;
					case 2:
						fire_time++;
						if (fire_time == 5) {
							if(GameVeiw.isPlayMusic)
							{
								if (Tools_2.getRandom(1, 2)) {
									SoundManager.player(8);
								}
							}
							GameVeiw.zdManager.create(10, x + player_im[0].getWidth() / 2-30, y+10, -1, -20, -3);
							GameVeiw.zdManager.create(10, x + player_im[0].getWidth() / 2, y-10, 0, -20, 0);
							GameVeiw.zdManager.create(10, x + player_im[0].getWidth() / 2+30, y+10, 1, -20, 3);
							GameVeiw.zdManager.create(1, x + player_im[0].getWidth() / 2-30, y+10, 0, 0, -5);
							GameVeiw.zdManager.create(1, x + player_im[0].getWidth() / 2+30, y+10, 0, 0, 5);
							fire_time = -5;
						}
						break;
					case 3:
						fire_time++;
						if (fire_time == 5) {
							if(GameVeiw.isPlayMusic)
							{
								if (Tools_2.getRandom(1, 2)) {
									SoundManager.player(8);
								}
							}
							GameVeiw.zdManager.create(10, x + player_im[0].getWidth() / 2-30, y+10, -1, -20, -3);
							GameVeiw.zdManager.create(10, x + player_im[0].getWidth() / 2-30, y+10, -2, -20, -5);
							GameVeiw.zdManager.create(10, x + player_im[0].getWidth() / 2, y-10, 0, -20, 0);
							GameVeiw.zdManager.create(10, x + player_im[0].getWidth() / 2+30, y+10, 1, -20, 3);
							GameVeiw.zdManager.create(10, x + player_im[0].getWidth() / 2+30, y+10, 2, -20, 5);
							GameVeiw.zdManager.create(1, x + player_im[0].getWidth() / 2-30, y+10, 0, 0, -5);
							GameVeiw.zdManager.create(1, x + player_im[0].getWidth() / 2+30, y+10, 0, 0, 5);
							fire_time = -5;
						}
						break;
					case 4:
						fire_time++;
						if (fire_time == 5) {
							if(GameVeiw.isPlayMusic)
							{
								if (Tools_2.getRandom(1, 2)) {
									SoundManager.player(8);
								}
							}
							GameVeiw.zdManager.create(10, x + player_im[0].getWidth() / 2-30, y+10, -1, -20, -3);
							GameVeiw.zdManager.create(10, x + player_im[0].getWidth() / 2-30, y+10, -2, -20, -5);
							GameVeiw.zdManager.create(10, x + player_im[0].getWidth() / 2-30, y+10, -3, -20, -8);
							GameVeiw.zdManager.create(10, x + player_im[0].getWidth() / 2, y-10, 0, -20, 0);
							GameVeiw.zdManager.create(10, x + player_im[0].getWidth() / 2+30, y+10, 1, -20, 3);
							GameVeiw.zdManager.create(10, x + player_im[0].getWidth() / 2+30, y+10, 2, -20, 5);
							GameVeiw.zdManager.create(10, x + player_im[0].getWidth() / 2+30, y+10, 3, -20, 8);
							GameVeiw.zdManager.create(1, x + player_im[0].getWidth() / 2-30, y+10, 0, 0, -5);
							GameVeiw.zdManager.create(1, x + player_im[0].getWidth() / 2+30, y+10, 0, 0, 5);
							fire_time = -5;
						}
						break;
					}
					break;
				// Shots at counts 3, 7 and 11, then a reset to -5: three volleys per 16 updates,
				// each able to play the sound. Type 2 bullets go straight up at -20, except the
				// inner pair's ±0.5 drift from level 2. Level 3 adds one type 1 at the centre on
				// the last shot; level 4 adds two at ±50.
				case 0:
					switch (ZD_levels) {
					case 0:
						fire_time++;
						if (fire_time == 3) {
							if(GameVeiw.isPlayMusic)
							{
								if (Tools_2.getRandom(1, 2)) {
									SoundManager.player(8);
								}
							}
							GameVeiw.zdManager.create(2, x + player_im[0].getWidth() / 2, y, 0, -20, 0);
						}
						if (fire_time == 7) {
							if(GameVeiw.isPlayMusic)
							{
								if (Tools_2.getRandom(1, 2)) {
									SoundManager.player(8);
								}
							}
							GameVeiw.zdManager.create(2, x + player_im[0].getWidth() / 2, y, 0, -20, 0);
						}
						if (fire_time == 11) {
							if(GameVeiw.isPlayMusic)
							{
								if (Tools_2.getRandom(1, 2)) {
									SoundManager.player(8);
								}
							}
							GameVeiw.zdManager.create(2, x + player_im[0].getWidth() / 2, y, 0, -20, 0);
							fire_time = -5;
						}
						break;
					case 1:
						fire_time++;
						if (fire_time == 3) {
							if(GameVeiw.isPlayMusic)
							{
								if (Tools_2.getRandom(1, 2)) {
									SoundManager.player(8);
								}
							}
							GameVeiw.zdManager.create(2, x - 30 + player_im[0].getWidth() / 2, y, 0, -20, 0);
							GameVeiw.zdManager.create(2, x + player_im[0].getWidth() / 2, y, 0, -20, 0);
							GameVeiw.zdManager.create(2, x + 30 + player_im[0].getWidth() / 2, y, 0,
									-20, 0);
						}
						if (fire_time == 7) {
							if(GameVeiw.isPlayMusic)
							{
								if (Tools_2.getRandom(1, 2)) {
									SoundManager.player(8);
								}
							}
							GameVeiw.zdManager.create(2, x - 30 + player_im[0].getWidth() / 2, y, 0, -20, 0);
							GameVeiw.zdManager.create(2, x + player_im[0].getWidth() / 2, y, 0, -20, 0);
							GameVeiw.zdManager.create(2, x + 30 + player_im[0].getWidth() / 2, y, 0,
									-20, 0);
						}
						if (fire_time == 11) {
							if(GameVeiw.isPlayMusic)
							{
								if (Tools_2.getRandom(1, 2)) {
									SoundManager.player(8);
								}
							}
							GameVeiw.zdManager.create(2, x - 30 + player_im[0].getWidth() / 2, y, 0, -20, 0);
							GameVeiw.zdManager.create(2, x + player_im[0].getWidth() / 2, y, 0, -20, 0);
							GameVeiw.zdManager.create(2, x + 30 + player_im[0].getWidth() / 2, y, 0,
									-20, 0);
							fire_time = -5;
						}
						break;
					case 2:
						fire_time++;
						if (fire_time == 3) {
							if(GameVeiw.isPlayMusic)
							{
								if (Tools_2.getRandom(1, 2)) {
									SoundManager.player(8);
								}
							}
							GameVeiw.zdManager.create(2, x - 30 + player_im[0].getWidth() / 2, y, 0, -20, 0);
							GameVeiw.zdManager.create(2, x - 30 + player_im[0].getWidth() / 2, y, 0.5f, -20, 2);
							GameVeiw.zdManager.create(2, x + player_im[0].getWidth() / 2, y, 0, -20, 0);
							GameVeiw.zdManager.create(2, x + 30 + player_im[0].getWidth() / 2, y, -0.5f, -20, -2);
							GameVeiw.zdManager.create(2, x + 30 + player_im[0].getWidth() / 2, y, 0,
									-20, 0);
						}
						if (fire_time == 7) {
							if(GameVeiw.isPlayMusic)
							{
								if (Tools_2.getRandom(1, 2)) {
									SoundManager.player(8);
								}
							}
							GameVeiw.zdManager.create(2, x - 30 + player_im[0].getWidth() / 2, y, 0, -20, 0);
							GameVeiw.zdManager.create(2, x - 30 + player_im[0].getWidth() / 2, y, 0.5f, -20, 2);
							GameVeiw.zdManager.create(2, x + player_im[0].getWidth() / 2, y, 0, -20, 0);
							GameVeiw.zdManager.create(2, x + 30 + player_im[0].getWidth() / 2, y, -0.5f, -20, -2);
							GameVeiw.zdManager.create(2, x + 30 + player_im[0].getWidth() / 2, y, 0,
									-20, 0);
						}
						if (fire_time == 11) {
							if(GameVeiw.isPlayMusic)
							{
								if (Tools_2.getRandom(1, 2)) {
									SoundManager.player(8);
								}
							}
							GameVeiw.zdManager.create(2, x - 30 + player_im[0].getWidth() / 2, y, 0, -20, 0);
							GameVeiw.zdManager.create(2, x - 30 + player_im[0].getWidth() / 2, y, 0.5f, -20, 2);
							GameVeiw.zdManager.create(2, x + player_im[0].getWidth() / 2, y, 0, -20, 0);
							GameVeiw.zdManager.create(2, x + 30 + player_im[0].getWidth() / 2, y, -0.5f, -20, -2);
							GameVeiw.zdManager.create(2, x + 30 + player_im[0].getWidth() / 2, y, 0,
									-20, 0);
							fire_time = -5;
						}
						break;
					case 3:
						fire_time++;
						if (fire_time == 3) {
							if(GameVeiw.isPlayMusic)
							{
								if (Tools_2.getRandom(1, 2)) {
									SoundManager.player(8);
								}
							}
							GameVeiw.zdManager.create(2, x - 30 + player_im[0].getWidth() / 2, y, 0, -20, 0);
							GameVeiw.zdManager.create(2, x - 30 + player_im[0].getWidth() / 2, y, 0.5f, -20, 2);
							GameVeiw.zdManager.create(2, x + player_im[0].getWidth() / 2, y, 0, -20, 0);
							GameVeiw.zdManager.create(2, x + 30 + player_im[0].getWidth() / 2, y, -0.5f, -20, -2);
							GameVeiw.zdManager.create(2, x + 30 + player_im[0].getWidth() / 2, y, 0,
									-20, 0);
						}
						if (fire_time == 7) {
							if(GameVeiw.isPlayMusic)
							{
								if (Tools_2.getRandom(1, 2)) {
									SoundManager.player(8);
								}
							}
							GameVeiw.zdManager.create(2, x - 30 + player_im[0].getWidth() / 2, y, 0, -20, 0);
							GameVeiw.zdManager.create(2, x - 30 + player_im[0].getWidth() / 2, y, 0.5f, -20, 2);
							GameVeiw.zdManager.create(2, x + player_im[0].getWidth() / 2, y, 0, -20, 0);
							GameVeiw.zdManager.create(2, x + 30 + player_im[0].getWidth() / 2, y, -0.5f, -20, -2);
							GameVeiw.zdManager.create(2, x + 30 + player_im[0].getWidth() / 2, y, 0,
									-20, 0);
						}
						if (fire_time == 11) {
							if(GameVeiw.isPlayMusic)
							{
								if (Tools_2.getRandom(1, 2)) {
									SoundManager.player(8);
								}
							}
							GameVeiw.zdManager.create(2, x - 30 + player_im[0].getWidth() / 2, y, 0, -20, 0);
							GameVeiw.zdManager.create(2, x - 30 + player_im[0].getWidth() / 2, y, 0.5f, -20, 2);
							GameVeiw.zdManager.create(2, x + player_im[0].getWidth() / 2, y, 0, -20, 0);
							GameVeiw.zdManager.create(2, x + 30 + player_im[0].getWidth() / 2, y, -0.5f, -20, -2);
							GameVeiw.zdManager.create(2, x + 30 + player_im[0].getWidth() / 2, y, 0,
									-20, 0);
							GameVeiw.zdManager
									.create(1, x + player_im[0].getWidth() / 2, y, 0, 0, 0);
							fire_time = -5;
						}
						break;
					case 4:
						fire_time++;
						if (fire_time == 3) {
							if(GameVeiw.isPlayMusic)
							{
								if (Tools_2.getRandom(1, 2)) {
									SoundManager.player(8);
								}
							}
							GameVeiw.zdManager.create(2, x - 30 + player_im[0].getWidth() / 2, y, 0, -20, 0);
							GameVeiw.zdManager.create(2, x - 30 + player_im[0].getWidth() / 2, y, 0.5f, -20, 2);
							GameVeiw.zdManager.create(2, x + player_im[0].getWidth() / 2, y, 0, -20, 0);
							GameVeiw.zdManager.create(2, x + 30 + player_im[0].getWidth() / 2, y, -0.5f, -20, -2);
							GameVeiw.zdManager.create(2, x + 30 + player_im[0].getWidth() / 2, y, 0,
									-20, 0);
						}
						if (fire_time == 7) {
							if(GameVeiw.isPlayMusic)
							{
								if (Tools_2.getRandom(1, 2)) {
									SoundManager.player(8);
								}
							}
							GameVeiw.zdManager.create(2, x - 30 + player_im[0].getWidth() / 2, y, 0, -20, 0);
							GameVeiw.zdManager.create(2, x - 30 + player_im[0].getWidth() / 2, y, 0.5f, -20, 2);
							GameVeiw.zdManager.create(2, x + player_im[0].getWidth() / 2, y, 0, -20, 0);
							GameVeiw.zdManager.create(2, x + 30 + player_im[0].getWidth() / 2, y, -0.5f, -20, -2);
							GameVeiw.zdManager.create(2, x + 30 + player_im[0].getWidth() / 2, y, 0,
									-20, 0);
						}
						if (fire_time == 11) {
							if(GameVeiw.isPlayMusic)
							{
								if (Tools_2.getRandom(1, 2)) {
									SoundManager.player(8);
								}
							}
							GameVeiw.zdManager.create(2, x - 30 + player_im[0].getWidth() / 2, y, 0, -20, 0);
							GameVeiw.zdManager.create(2, x - 30 + player_im[0].getWidth() / 2, y, 0.5f, -20, 2);
							GameVeiw.zdManager.create(2, x + player_im[0].getWidth() / 2, y, 0, -20, 0);
							GameVeiw.zdManager.create(2, x + 30 + player_im[0].getWidth() / 2, y, -0.5f, -20, -2);
							GameVeiw.zdManager.create(2, x + 30 + player_im[0].getWidth() / 2, y, 0,
									-20, 0);
							GameVeiw.zdManager.create(1, x + 50 + player_im[0].getWidth() / 2, y, 0, 0, 0);
							GameVeiw.zdManager.create(1, x - 50 + player_im[0].getWidth() / 2, y, 0, 0, 0);
							fire_time = -5;
						}
						break;
					}

					break;
				}
				break;
			}
			
			// ISTOUCH chooses tilt steering (false) or touch steering (true). In both,
			// BossManager_2.player_move flies the ship up 15 px per update and declares a win at y
			// -250 or above. From y 580 that takes 56 updates.
			if (!GameVeiw.ISTOUCH) {
				if (BossManager_2.player_move) {
					y -= 15;
					py -= 15;
					if (y<=-250) {
						GameVeiw.isRUN = false;
						GameVeiw.GAME_WIN = true;
					}
				}else {
					//重力感应
					frame++;
					if (frame > 1) {
						frame = 0;
					}
					// Compound assignment narrows the float result to int, so mx 1.5 moves x by
					// -10.5, truncated to a whole pixel.
					y += 7 * my;
					x -= 7 * mx;
					// Keeping px/py equal to x/y lets a later touch drag start from the current
					// spot.
					px = x;
					py = y;
					// After more than 7 delay updates, each update moves the second ship toward
					// the player by a step of one fifth of the gap per axis. The y call already
					// sees the moved huanx. Within 15 px on both axes it snaps onto the player and
					// clears zlmove.
					if (GameData.BUY_SHOP3) {
						if (zlmove) {
							//延时
							move_t++;
							if (move_t>7) {
								
								huanx = Tools_2.p2p(huanx, huany, x, y, Math.abs(x-huanx)/5).x;
								huany = Tools_2.p2p(huanx, huany, x, y, Math.abs(y-huany)/5).y;
								if (!(Math.abs(huanx-x)<15&&Math.abs(huany-y)<15)) {
								}else {
									huanx = x;
									huany = y;
									zlmove = false;
									move_t = 0;
								}
							}
						}else {
							zlmove = true;
						}
					}
				}
			}else {
				// In touch mode the sprite frame toggles even during the exit flight.
				frame++;
				if (frame > 1) {
					frame = 0;
				}
				if (BossManager_2.player_move) {
					y -= 15;
					py -= 15;
					// Unlike tilt mode, the exit flight here also lifts the second ship with the
					// player.
					huany -= 15;
					if (y<=-250) {
						GameVeiw.isRUN = false;
						GameVeiw.GAME_WIN = true;
					}
				}else {
					//触摸屏
					x = (int) (px + touchLengthX);
					y = (int) (py + touchLengthY);
					if (GameData.BUY_SHOP3) {
						// Same chase as tilt mode, but once settled it stays off until the next
						// TochMove sets move again.
						if (move) {
							//延时
							move_t++;
							if (move_t>7) {
								
								huanx = Tools_2.p2p(huanx, huany, x, y, Math.abs(x-huanx)/5).x;
								huany = Tools_2.p2p(huanx, huany, x, y, Math.abs(y-huany)/5).y;
								if (!(Math.abs(huanx-x)<15&&Math.abs(huany-y)<15)) {
								}else {
									huanx = x;
									huany = y;
									move = false;
									move_t = 0;
								}
							}
						}
					}
				}
					
			}
			// Clamping is skipped during the exit flight so the ship can leave the top. px/py are
			// not clamped, so an offset past an edge keeps the ship pinned until the finger comes
			// back.
			if (!BossManager_2.player_move) {
				if (x < 0)
					x = 0;
				if (x > 380)
					x = 380;
				if (y < 0)
					y = 0;
				if (y > 700)
					y = 700;
			}
			break;
		// Death: the four drops appear once, then a frame advances every third update. After frame
		// 7 (24 updates) a life is spent. Below 0 lives the replay flag is raised; otherwise the
		// ship respawns. With Intensify[3] at 2, PLAYER_LIFE becomes 2*52+102 = 206, and touming
		// drops to 100.
		case 3://淘汰
			if (!die_diaoluo) {
				gameVeiw.djManager.create(2, 100, 100);
				gameVeiw.djManager.create(3, 150, 150);
				gameVeiw.djManager.create(4, 200, 200);
				gameVeiw.djManager.create(5, 250, 250);
				die_diaoluo = true;
			}
			timer++;
			if (timer > 2) {
				frame++;
				if (frame > player_die.length - 1) {
					GameVeiw.isRUN = false;
					GameData.LIFE--;
					if (GameData.LIFE<0) {
						GameVeiw.REPALY = true;
					}else {
						GameVeiw.AGAIN = true;
						Background.PLAYER_LIFE = GameData.Intensify[3]*52+102;
						// creatGame sets state back to 0 and clears die_diaoluo, so the next death
						// creates its drops again.
						creatGame();
						GameVeiw.GAME_LOST = false;
						GameVeiw.isRUN = true;
						touming = 100;
					}
					
					frame = 0;
					timer = 0;
				}
				timer = 0;
			}
			
			
			
			break;
		// Scripted flight. While teach_twoplanecome is set the ship climbs 15 px per update until
		// y reaches 550. Otherwise it climbs under GameData.Teach, flies left while the boss
		// lives, and climbs after BOSS_DIE.
		case 4:
			little_fi++;
			if (little_fi > 1) {
				little_fi = 0;
			}
			if (teach_twoplanecome) {
				y -= 15;
				huany -= 15;
				py -= 15;
				// On arrival: switch to state 1, re-anchor every position to the ship, pause the
				// run, place the DJManager teach pointer at 220,340 and block touch until that
				// step ends. From y 900 this takes 24 updates.
				if (y<=550) {
					state = 1;
					px = x;
					py = y;
					huanx = x;
					huany = y;
					zhuanx = x;
					zhuany = y;
					GameVeiw.Teach = 0;
					GameVeiw.isRUN = false;
					DJManager.teach_x = 220;
					DJManager.teach_y = 340;
					DJManager.teach_twoplan = true;
					TOUCH = false;
					DJManager.m = 6;
					teach_twoplanecome = false;
				}
			}else {
				if (GameData.Teach) {
					y -= 15;
					huany -= 15;
					py -= 15;
				}else {
					if (!BossManager_2.BOSS_DIE) {
						x -= 15;
						huanx -= 15;
						px -= 15;
					}else {
						y -= 15;
						huany -= 15;
						py -= 15;
					}
					
				}
			}
			// Leaving the top either ends the tutorial or wins. With teach_twoplane it clears
			// bullets, saves four flags through configUtil and switches the canvas to
			// GAME_LOADING_BACK.
			if (y<=-250) {
				if (teach_twoplane) {
					GameVeiw.isRUN = true;
					GameVeiw.zdManager.clear();
					GameData.Buy[2] = true;
					GameVeiw.configUtil.saveBoolean("购买所有关卡", GameData.Buy[2]);
					GameVeiw.configUtil.saveBoolean("商店",false);
					GameVeiw.configUtil.saveBoolean("qianghua",false);
					GameVeiw.configUtil.saveBoolean("isLoad",false);
					GameVeiw.CANVASINDEX = GameVeiw.GAME_LOADING_BACK;
				}else{
					GameVeiw.isRUN = false;
					GameVeiw.GAME_WIN = true;
				}
			}
			// Leaving the left edge moves the ship below the screen at 150,900, re-arms the climb,
			// marks Buy[0] and switches NOW_PLANE to 1. From x 150 at 15 px per update this takes
			// 21 updates, since -150 itself does not pass the test.
			if (x<-150) {
				x = 150;
				y = 900;
				px = x;
				py = y;
				huanx = x;
				huany = y;
					
				zhuanx = x;
				zhuany = y;
				teach_twoplanecome = true;
				GameData.Buy[0] = true;
				GameVeiw.NOW_PLANE = 1;
			}
			
			break;
		}
	}	
	/**
	 * Records where a drag starts and shows the centre sprite. It does nothing unless TOUCH is
	 * set. Outside GameData.Teach it ignores the death and scripted-flight states; under
	 * GameData.Teach it ignores only death.
	 */
	public void TochDown(float _x, float _y) {
		if (TOUCH) {
			if (!GameData.Teach) {
				if (state != 3&&state!=4) {
					state = 0;
					touch_x = _x;
					touch_y = _y;
				}
			}else {
				if (state != 3) {
					state = 0;
					touch_x = _x;
					touch_y = _y;
				}
			}
		}
	}
	/**
	 * The offset is measured from the TochDown point. The test _x > _x - touchLengthX reduces to
	 * touchLengthX > 0, so dragging right of the start (200 to 230, offset 30) shows the right
	 * sprite. Dragging left shows the left sprite, and zero leaves the centre.
	 */
	public void TochMove(float _x, float _y) {
		if (!GameData.Teach) {
			if (TOUCH) {
				// Outside GameData.Teach the drag counts only with TOUCH set and the game running;
				// the teach path below checks neither.
				if (state != 3&&state!=4&&GameVeiw.isRUN) {
					state = 0;
					touchLengthX = _x - touch_x;
					touchLengthY = _y - touch_y;
					if (_x > _x - touchLengthX) {
						state = 2;
					}
					if (_x < _x - touchLengthX) {
						state = 1;
					}  
					if (GameData.BUY_SHOP3) {
						move = true;
					}
				}
			}
		}else {
			if (state != 3) {
				state = 0;
				touchLengthX = _x - touch_x;
				touchLengthY = _y - touch_y;
				if (_x > _x - touchLengthX) {
					state = 2;
				}else if (_x < _x - touchLengthX) {
					state = 1;
				}  
				if (GameData.BUY_SHOP3) {
					move = true;
				}
			}
		}
	}
	/**
	 * Ends a drag by folding the offset into px/py, so the next drag starts where the ship
	 * stopped. It then checks the special button (392 < x < 462, 710 < y < 770) and, in the teach
	 * path, the second-ship switch (0 < x < 54, 728 < y < 780).
	 */
	public void TochUp(float _x, float _y, GameVeiw gameVeiw) {
		if (!GameData.Teach) {
			if (TOUCH) {
				if (state != 3&&state!=4) {
					
					state = 0;
					touchLengthX = 0;
					touchLengthY = 0;
					px = x;
					py = y;
					// Outside GameData.Teach a special can be spent only during the special
					// tutorial step and only with stock left. It also restarts the run and marks
					// that step done.
					if (GameVeiw.teach_bisha) {
						if (_x > 392 && _y > 710 && _x < 462 && _y < 770) {
							if (GameData.BS_NUM > 0) {
								if(GameVeiw.isPlayMusic)
								{
									SoundManager.player(2);
								}
								GameVeiw.xsteach_bisha = true;
								GameVeiw.isRUN = true;
								BS = true;
								BS_NOW = true;
								GameData.BS_NUM--;
							}
						}
					}
				}
			}
		}else {
			if (state != 3) {
				state = 0;
				touchLengthX = 0;
				touchLengthY = 0;
				px = x;
				py = y;
				// Spending requires no active special, no pause, no win and a running game. With
				// no stock the run pauses and the purchase prompt flag is raised instead.
				if (!BS && !GameVeiw.isPaush
						&& !GameVeiw.GAME_WIN && GameVeiw.isRUN&& _x > 392 && _y > 710
						&& _x < 462 && _y < 770) {
					if (GameData.BS_NUM > 0) {
						if(GameVeiw.isPlayMusic)
						{
							SoundManager.player(2);
						}
						BS = true;
						BS_NOW = true;
						GameData.BS_NUM--;
					}else {
						GameVeiw.isRUN = false;
						GameVeiw.BUY_BS = true;
					}
				}
				if (!GameVeiw.isPaush&& !GameVeiw.GAME_WIN && GameData.BUY_SHOP3 && !GameVeiw.GAME_LOST) {
					// The switch cycles NOWHY by ownership: Buy[0] alone alternates 1 and 2,
					// Buy[1] alone alternates 1 and 3, both step 1→2→3→1. Resetting huany to 850
					// sends the second ship back below the screen to fly in again.
					if (GameData.Buy[0] || GameData.Buy[1]) {
						if (_x > 0 && _y > 728 && _x < 54 && _y < 780) {
							if (GameData.Buy[0] && !GameData.Buy[1]) {
								GameVeiw.NOWHY++;
								if (GameVeiw.NOWHY>2) {
									GameVeiw.NOWHY = 1;
								}
								huany = 850;
							}
							if (GameData.Buy[1] && !GameData.Buy[0]) {
								if (GameVeiw.NOWHY == 1) {
									GameVeiw.NOWHY = 3;
								} else {
									GameVeiw.NOWHY = 1;
								}
								huany = 850;
							}
							if (GameData.Buy[0]&& GameData.Buy[1]) {
								GameVeiw.NOWHY++;
								if (GameVeiw.NOWHY>3) {
									GameVeiw.NOWHY = 1;
								}
								huany = 850;
							}
							if (!GameData.Buy[0]&& !GameData.Buy[1]) {
								Toast.makeText(GameVeiw.context, "未购买战机！", Toast.LENGTH_SHORT).show();
							}
						}
					}
				}
			}
		}
	}
	/**
	 * Drops the bitmap references so the next Init reloads them. player_im is static, so this
	 * clears it for every instance. The sensor listener is unregistered only if Init created
	 * sensorMgr.
	 */
	public void release() {
		if (player_die != null) {
			player_die = null;
		}
		if (im != null) {
			im = null;
		}
		if (player_im != null) {
			player_im = null;
		}
		if (player_im_left != null) {
			player_im_left = null;
		}
		if (player_im_right != null) {
			player_im_right = null;
		}
		if (player_little != null) {
			player_little = null;
		}
		if (liaojiBitmaps != null) {
			liaojiBitmaps = null;
		}
		if (sensorMgr != null) {
			sensorMgr.unregisterListener(lsn);
		}
	}

}
