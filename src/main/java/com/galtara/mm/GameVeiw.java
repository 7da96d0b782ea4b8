/*
 * Runs the whole game inside one SurfaceView. A background thread loops until the activity
 * finishes: it updates the screen that the static CANVASINDEX selects, draws that screen into a
 * fixed 480x800 off-screen bitmap, and stretches the bitmap onto the device surface. Panit, run
 * and onTouchEvent each branch on CANVASINDEX, so a new screen needs a case in each of them.
 * Screen and manager objects are built once in Init, then loaded and released in numbered steps
 * through LODING_NUM. Many static flags are shared with the other managers, above all isRUN, the
 * tutorial pairs and the achievement state in gameData.
 */
package com.galtara.mm;

import BossManager.BossManager_2;

import TalvoRio.DJManager;

import Game_Background.Background;

import ElreVo.ConfigUtil;
import ElreVo.Chose_levels;

import SyleTra.LittleBossManager;

import MainInterface.Chose_plane;
import MainInterface.Equip_intensify;
import MainInterface.Game_Menu;
import MainInterface.PAY_Canvas;

import NPCManager.NPCManager_2;

import AlnoZa.NZDManager;

import Player.Player_2;

import RalreRo.ZDManager;

import Story.Story_2;

import TXManager.BS;
import TXManager.TXManager_2;

import Tools.CountdownTimer;
import Tools.ImageTools;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

/**
 * Serves as its own Runnable for the render thread and as its own touch and gesture listener;
 * constructing it starts the thread.
 */
public class GameVeiw extends SurfaceView  implements Runnable ,GestureDetector.OnGestureListener, android.view.View.OnTouchListener{
	/**
	 * Set by the two control-mode buttons on the settings screen; the off marker is drawn over the
	 * option that is not selected.
	 */
	public static boolean ISTOUCH = true;
	/**
	 * When false, run skips the per-screen update switch and pauses cTimer on the game screen, but
	 * drawing goes on, so tutorial panels freeze the action while still showing.
	 */
	public static boolean isRUN = true;
	/**
	 * While isRUN is false on the game screen, djManager.upDate_tx keeps running only when this is
	 * false.
	 */
	public static boolean isPaush = false;
	public static boolean isPlayMusic = true;
	public static boolean SHAKE=true;
	public static boolean GAME_LOST=false;
	public static boolean GAME_WIN=false;
	public static int NOWHY=1;//组合强化
	public static boolean AGAIN=false;//再次挑战
	public static boolean REPALY=false;//打完全部关卡游戏通关
	public static boolean BUY_BS=false;//是否购买了新人包
	public static boolean BUY_LEVELS=false;//购买关卡
	/**
	 * Draw positions of the achievement slots on the list screen, indexed like gameData.cj; both
	 * arrays need at least cj.length entries because the list loop indexes them by that length.
	 */
	public static int[] cj_x={34,181,324,34,324,34,180,325};
	public static int[] cj_y={102,102,102,331,331,559,559,559};
	public static int GUAN_NUM=1;
	public static int Teach=0;
	public static int BUYLEVELS=0;
	public static boolean isEnter;
	/**
	 * Live drag distance on the help screen, added to touch_yy when drawing and folded into
	 * touch_yy on release.
	 */
	static float touchLengthY=0;
	/**
	 * Y of the press that started the current help-screen drag.
	 */
	public static float touch_y1=0;
	
	/**
	 * canvas渲染索引
	 */
	public static int CANVASINDEX;
	public static int CANVAS_PAY;//购买成功
	public NZDManager nzdManager;
	public BossManager_2 bossManager;
	public static Chose_levels chose_levels;
	/**
	 * Screen ids stored in CANVASINDEX; they serve as switch labels, so each must be unique.
	 */
	public final static int GAME_LOADING_BACK=15;//加载界面
	public final static int GAME_LOADING=16;//加载界面
	public final static int GAME_STORY=17;//游戏故事
	public final static int GAME_QH=18;//装备强化
	public final static int GAME_CHOSE_LEVELS=19;//选择关卡
	public final static int GAME_START=20;//游戏开始
	public final static int GAME_LOAD=1;//游戏菜单
	public final static int GAME_HELP=2;//帮助
	public final static int GAME_ABOUT=3;//关于
	public final static int GAME_SET=4;//游戏设置
	public final static int GAME_TEACH=166;//游戏教学
	public final static int GAME_LIST=5;//游戏排行榜
	public final static int GAME_CHOSE_PLANE=6;//选择战机
	public final static int GAME_PAY_CANVAS=7;//支付界面
	public final static int GAME_QUIT=42;//退出游戏
	/**
	 * Design resolution: the frame buffer has this size and touches are mapped into it.
	 */
	public final static int KF_SW = 480;
	public final static int KF_SH = 800;//宽高
	public static int NOW_PLANE=0;//当前战机
	public static int NOWLEVEL;
	/**
	 * Where the settings screen returns to: 0 goes back to the menu and any other value goes back
	 * to the game screen; a value of 1 also decides which tracks the music toggle pauses or
	 * resumes.
	 */
	public static int back_num;
	/**
	 * Falls by 2 on each help-screen update and wraps from -1050 back to 700.
	 */
	int help_y;
	int logo;
	Paint paint=new Paint();
	public static Context context;
	SurfaceHolder holder;
	boolean back;
	/**
	 * True while the tutorial intro panel shows on the game screen; a tap on its button clears it
	 * and sets teach_start.
	 */
	public static boolean teach=false;
	/**
	 * Anchor for the animated tutorial pointer, which is drawn 100 pixels up and to the left of
	 * it.
	 */
	public static float teach_x;
	public static float teach_y;
	public static boolean teach_start=false;
	public static boolean xsteach_zd=false;//是否学习完毕
	/**
	 * Each tutorial step has a pair: teach_ marks the step as showing and xsteach_ marks it
	 * finished; overlays in Panit and pointer animation in run need teach_ true and xsteach_
	 * false.
	 */
	public static boolean teach_zd=false;
	public static boolean xsteach_jiguangdun=false;
	public static boolean teach_jiguangdun=false;
	public static boolean xsteach_money=false;
	public static boolean teach_money=false;
	//教学
	public static boolean xsteach_ceyi=false;//是否学习完毕
	public static boolean teach_ceyi=false;
	public static boolean xsteach_hujia=false;//是否学习完毕
	public static boolean teach_hujia=false;
	public static boolean xsteach_huanying=false;//是否学习完毕
	public static boolean teach_huanying=false;
	public static boolean xsteach_twoplane=false;//是否学习完毕
	public static boolean teach_twoplane=false;
	public static boolean xsteach_threeplane=false;//是否学习完毕
	public static boolean teach_threeplane=false;
	public static boolean xsteach_bisha=false;//是否学习完毕
	public static boolean teach_bisha=false;
	
	/**
	 * For the shot and shield steps, 0 draws the animated pointer at teach_x/teach_y, and 1 draws
	 * the panel and counts Teach toward closing the step.
	 */
	public static int teach_m=0;//教学m
	static int teach_t=0;
	/**
	 * Persistent key-value storage for the level, the achievement flags and the money hint.
	 */
	public static ConfigUtil configUtil;
	/**
	 * Created only in step 1 of GAME_START_Init; run starts it on each running game frame and
	 * pauses it while isRUN is false.
	 */
	public static CountdownTimer cTimer;
	/**
	 * Help-screen animation counters: dj_fi cycles 0..3, advancing every 6 updates, and dj_fi1
	 * cycles 0..4, advancing every 4.
	 */
	int dj_t;
	int dj_fi;
	int dj_t1;
	int dj_fi1;
	public Background background;
	public Player_2 player;
	public static NPCManager_2 npcManager;
	public LittleBossManager littleBossManager;
	public static ZDManager zdManager;
	public DJManager djManager;
	public TXManager_2 txManager;
	public Game_Menu game_Menu;
	public Equip_intensify equip_intensify;
	public Loading_Back loading_Back;
	public Loading loading;
	public PAY_Canvas pay_Canvas;
	public Story_2 story;
	public Chose_plane chose_plane;
	/**
	 * Replaced by a new instance in step 1 of Init_Menu while the tutorial is not done.
	 */
	public static GameData gameData;
	/**
	 * Sparse set of 40 menu bitmaps loaded by GAME_HELP_Init; indexes it skips stay null. The
	 * about, help, list, plane and settings screens draw from it, so it must be loaded before
	 * those screens render.
	 */
	public  Bitmap[] im;
	SoundManager sound;
	int temp=0;
	public BS bs;
	/**
	 * Builds everything on the UI thread and starts the loop last, so run finds every object
	 * created and CANVASINDEX already on the menu.
	 */
	public GameVeiw(Context _context){
		super(_context);
		isEnter=true;
		GameVeiw.context=_context;
		holder=getHolder();
		setFocusable(true);
		setKeepScreenOn(true);//屏幕恒亮
		this.setOnTouchListener(this);//触屏事件
		// Fed by onTouch; only its fling callback does anything here.
		gd = new GestureDetector(this);
		// Long press detection is on, but onLongPress does nothing.
		gd.setIsLongpressEnabled(true);
		// Every screen draws into this bitmap; run then scales it to the device size in one
		// drawBitmap call.
		buf=Bitmap.createBitmap(KF_SW, KF_SH,Bitmap.Config.ARGB_8888);	//创建缓冲区 
		buf_g=new Canvas(buf);	//缓冲区画布
		configUtil = new ConfigUtil(GameVeiw.context, "LeiDian");
		if(configUtil.loadInt("Level")==0){
			configUtil.saveInt("Level", 1);
		}
		gameData=new GameData();
        // Init has to come first, because Init_Menu1 calls Init on the objects that Init creates.
        Init();
        Init_Menu1();
        GameVeiw.CANVASINDEX=GAME_LOAD;
        new Thread(this).start();

	}
	/**
	 * Creates one instance of each screen and manager, reused for the rest of the run while their
	 * Init and release methods follow screen changes; it also arms the tutorial and resets the
	 * loading step.
	 */
	public void Init(){
		sound=new SoundManager();
		chose_levels=new Chose_levels(30, 90, 6, 1, 10, 0);
		game_Menu=new Game_Menu();
		chose_plane=new Chose_plane();
		equip_intensify=new Equip_intensify();
		story=new Story_2();
		loading=new Loading();
		background=new Background();
		player=new Player_2();
		zdManager=new ZDManager();
		npcManager=new NPCManager_2();
		littleBossManager=new LittleBossManager();
		djManager=new DJManager();
		loading_Back=new Loading_Back();
		txManager=new TXManager_2();
		nzdManager=new NZDManager();
		bossManager=new BossManager_2();
		pay_Canvas=new PAY_Canvas();
		bs=new BS();
		help_y=700;
		GameVeiw.teach();
		// Resets the staged loaders so the next loading sequence begins at step 0.
		LODING_NUM=0;
	}
	/**
	 * 教学
	 */
	public static void teach(){
		teach=true;
		teach_start=false;xsteach_zd=false;teach_zd=false;xsteach_jiguangdun=false;teach_jiguangdun=false;
		xsteach_money=false;teach_money=false;
		xsteach_ceyi=false;teach_ceyi=false;xsteach_hujia=false;teach_hujia=false;xsteach_huanying=false;teach_huanying=false;//是否学习完毕
		xsteach_twoplane=false;teach_twoplane=false;xsteach_threeplane=false;teach_threeplane=false;xsteach_bisha=false;teach_bisha=false;//是否学习完毕
		teach_t=0;tx_fi=0;
	}
	/**
	 * Loads every menu screen and the help images in one call; Init_Menu does the same work split
	 * into steps.
	 */
	public void Init_Menu1(){
		chose_levels.Init();
		game_Menu.Init();
		equip_intensify.Init();
		pay_Canvas.Init();
		story.Init();
		GAME_HELP_Init();//帮助
		chose_plane.Init();
	}
	/**
	 * Current step for Init_Menu and GAME_START_Init; each call does only the work for this value,
	 * and values without a case do nothing.
	 */
	public static int LODING_NUM=0;
	/**
	 * Step 1 resets the tutorial state across the managers while gameData.Teach is false, and
	 * steps 2 to 7 load the menu screens; for example, LODING_NUM 4 loads the upgrade and payment
	 * screens.
	 */
	public void Init_Menu(){
		switch (LODING_NUM) {
		case 1:
			if(!gameData.Teach){
				GameVeiw.teach();
				ZDManager.teach();
				// The fresh GameData replaces the old instance after the static tutorial state of
				// the other managers has been reset.
				gameData=new GameData();
				DJManager.teach();
				Player_2.teach();
				BossManager_2.teach();
			}
			break;
		case 2:
			chose_levels.Init();
			break;
		case 3:
			game_Menu.Init();
			break;
		case 4:
			equip_intensify.Init();
			pay_Canvas.Init();
			break;
		case 5:
			story.Init();
			break;
		case 6:
			GAME_HELP_Init();//帮助
			break;
		case 7:
			chose_plane.Init();
			break;
		}
		
	}
	/**
	 * Frees every menu screen and the help images, then asks the VM to collect.
	 */
	public void Init_Menu_releas(){
		chose_levels.release();
		game_Menu.release();
		equip_intensify.release();
		pay_Canvas.release();
		story.release();
		GAME_HELP_release();//帮助
		chose_plane.release();
		System.gc();
		
	}
	/**
	 * Steps 1 to 10 load the game screen. cTimer is created only in step 1, so that step must run
	 * before CANVASINDEX becomes GAME_START, since run calls cTimer.start there.
	 */
	public void GAME_START_Init(){
		switch (LODING_NUM) {
		case 1:
			cTimer=new CountdownTimer(1000000000);
			bs.Init();
			break;
		case 2:
			loading_Back.Init();
			break;
		case 3:
			background.Init();
			break;
		case 4:
			player.Init();
			break;
		case 5:
			npcManager.Init();
			break;
		case 6:
			littleBossManager.Init();
			break;
		case 7:
			djManager.Init();
			break;
		case 8:
			txManager.Init();
			break;
		case 9:
			nzdManager.Init();
			break;
		case 10:
			bossManager.Init();
			break;		
		}
	
	}
	/**
	 * Releases bs and the objects loaded in steps 3 to 10 of GAME_START_Init.
	 */
	public void GAME_START_release(){
		background.release();
		player.release();
		npcManager.release();
		littleBossManager.release();
		djManager.release();
		txManager.release();
		nzdManager.release();
		bossManager.release();
		bs.release();
		System.gc();
	}
	/**
	 * Loads only when im is null, so repeated calls cost nothing; indexes 15 to 17 and 18 to 19
	 * are animation frames chosen with shouji_fi and touch_fi.
	 */
	public void GAME_HELP_Init(){
		if (im==null) {
			im=new Bitmap[40];	
			im[0]=ImageTools.readBitMap_name("Game_menu/bj");
			im[1]=ImageTools.readBitMap_name_jpg("Game_menu/about");
			im[2]=ImageTools.readBitMap_name_jpg("Game_menu/help");
			im[6]=ImageTools.readBitMap_name("Game_menu/off");
			im[7]=ImageTools.readBitMap_name("Game_menu/back");
			im[8]=ImageTools.readBitMap_name("Game_menu/back1");
			im[9]=ImageTools.readBitMap_name_jpg("Game_menu/paihang");
			im[12]=ImageTools.readBitMap_name("chose_plane/plane_bj");	
				im[13]=ImageTools.readBitMap_name("Game_menu/help_bj");
				im[14]=ImageTools.readBitMap_name("Game_menu/help1");
				im[15]=ImageTools.readBitMap_name("Game_menu/shouji1");
				im[16]=ImageTools.readBitMap_name("Game_menu/shouji2");
				im[17]=ImageTools.readBitMap_name("Game_menu/shouji3");
				im[18]=ImageTools.readBitMap_name("Game_menu/touch1");
				im[19]=ImageTools.readBitMap_name("Game_menu/touch2");
				im[20]=ImageTools.readBitMap_name("DJ/add_xue");
				im[21]=ImageTools.readBitMap_name("DJ/add_shield");
				im[22]=ImageTools.readBitMap_name("DJ/add_bs");
				im[23]=ImageTools.readBitMap_name("DJ/add_zidan");
				im[26]=ImageTools.readBitMap_name_jpg("Game_menu/set_bj");
				im[27]=ImageTools.readBitMap_name("Game_menu/set_back");
				im[28]=ImageTools.readBitMap_name("Game_menu/set_back1");
				im[29]=ImageTools.readBitMap_name("Game_menu/yihuode");
				im[30]=ImageTools.readBitMap_name("Game_menu/weihuode");
		}
	}
	/**
	 * Drops the whole image set; the next GAME_HELP_Init call reloads it.
	 */
	public void GAME_HELP_release(){
		if (im!=null) {
			im=null;
		}
		System.gc();
	}
	/**
	 * Off-screen frame and its canvas, sized KF_SW by KF_SH.
	 */
	Bitmap buf;
	Canvas buf_g;
	/**
	 * Vertical bob of the touch hint icon, switching between 0 and 20.
	 */
	int touch_y;
	/**
	 * Committed scroll offset of the help image, clamped to the range -660 to 0 on each release.
	 */
	int touch_yy;
	/**
	 * Draws the current screen into the given canvas, which is the frame buffer when run calls it.
	 */
	public void Panit(Canvas canvas) {
		Paint paint=new Paint();
		paint.setColor(Color.BLACK);
		// Clears the whole frame so areas a screen leaves uncovered do not keep pixels from the
		// previous screen.
		canvas.drawRect(0, 0, KF_SW, KF_SH, paint);
		switch (GameVeiw.CANVASINDEX) {
			case GAME_LOAD:	
			game_Menu.render(canvas, paint);
			break;
			case GAME_ABOUT:
				canvas.drawBitmap(im[1],0,0, paint);
			break;
			case GAME_HELP:
				canvas.drawBitmap(im[2],0,0, paint);
				canvas.save();
				// Clips the scrolling help image to the band between y 70 and 715; with touch_yy
				// at -200 and a live drag of -50, the image top sits at 56-250 = -194.
				canvas.clipRect(0,70,KF_SW,715);
				canvas.drawBitmap(im[13],36, 56+touchLengthY+touch_yy, paint);
				canvas.restore();
			break;
			case GAME_CHOSE_LEVELS:
				chose_levels.render(canvas, paint);
				break;
			case GAME_LIST:
				canvas.drawBitmap(im[9],0, 0, paint);
				// Draws the locked marker over each achievement not yet earned, at the matching
				// cj_x/cj_y slot.
				for (int i = 0; i < gameData.cj.length; i++) {
					if (!gameData.cj[i]) {
						canvas.drawBitmap(im[30],cj_x[i], cj_y[i], paint);
					}
				}	
			break;
				case GAME_CHOSE_PLANE:
					canvas.drawBitmap(im[12], 0, 100, paint);
					chose_plane.render(canvas, paint,this);
					// The shared zdManager preview is drawn, clipped to the preview window, only
					// while chose_plane.buy is false; run updates zdManager on this screen too.
					if (!chose_plane.buy) {
						canvas.save();
						canvas.clipRect(52, 376, 432, 651);
						zdManager.render(canvas, paint);
						canvas.restore();
					}
					chose_plane.render_show(canvas, paint);
					break;
				case GAME_SET:
					canvas.drawBitmap(im[26],0, 0, paint);
					// im[6] is the off marker, drawn over the music or vibration toggle when it is
					// disabled.
					if (!GameVeiw.isPlayMusic) {
						canvas.drawBitmap(im[6],88, 230, paint);
					}
					if (!GameVeiw.SHAKE) {
						canvas.drawBitmap(im[6],324, 230, paint);
					}
					canvas.drawBitmap(im[16],110, 590, paint);
					// shouji_fi picks one of im[15..17], and touch_fi picks im[18] or im[19],
					// moved down by the touch_y bob.
					canvas.drawBitmap(im[shouji_fi+15],340, 590, paint);
					canvas.drawBitmap(im[touch_fi+18],120, touch_y+600, paint);
					if (GameVeiw.ISTOUCH) {
						canvas.drawBitmap(im[6],325, 590, paint);
					}else {
						canvas.drawBitmap(im[6],88, 590, paint);
					}
					
					break;
				case GAME_QH:
					equip_intensify.render(canvas, paint,this);
					break;
				case GAME_PAY_CANVAS:
					pay_Canvas.render(canvas, paint,this);
					break;
				case GAME_STORY:
					story.render(canvas, paint);
					break;
				case GAME_LOADING_BACK:
					loading_Back.render(canvas, paint);		
					break;
				case GAME_LOADING:
					loading.render(canvas, paint);
					break;
				// Later calls draw on top of earlier ones, so the frame from render_kuang and the
				// pause overlay, drawn last, cover all gameplay.
				case GAME_START:
					background.render(canvas, paint);
					djManager.render(canvas, paint);
					nzdManager.render(canvas, paint);
					npcManager.render(canvas, paint);
					littleBossManager.render(canvas, paint);
					bossManager.render(canvas, paint,this);
					txManager.render(canvas, paint);
					zdManager.render(canvas, paint);
					player.render(canvas, paint,this);	
					bs.render(canvas, paint);
					background.render_kuang(canvas, paint);
					// Intro panel of the tutorial, shown until its start button is tapped.
					if (!gameData.Teach&&teach) {
						canvas.drawBitmap(background.background[41], 23, 201, paint);
					}
					// Each active, unfinished step draws its panel on backdrop 68; tx_fi+48
					// selects pointer frames 48 to 54 because tx_fi cycles 0 to 6.
					if (!gameData.Teach&&teach_start) {
						if (teach_zd&&!xsteach_zd) {
							switch (teach_m) {
							case 0:
								canvas.drawBitmap(background.background[tx_fi+48], teach_x-100, teach_y-100, paint);
								break;
							case 1:
								canvas.drawBitmap(background.background[68], 24, 270, paint);
								canvas.drawBitmap(background.background[42],179,322, paint);
								break;
							}
						}
						if (teach_jiguangdun&&!xsteach_jiguangdun) {
							switch (teach_m) {
							case 0:
								canvas.drawBitmap(background.background[tx_fi+48], teach_x-100, teach_y-100, paint);
								break;
							case 1:
								canvas.drawBitmap(background.background[68], 24, 270, paint);
								canvas.drawBitmap(background.background[43],179,322, paint);
								break;
							}
						}
						if (teach_money&&!xsteach_money) {
							canvas.drawBitmap(background.background[68], 24, 270, paint);
							canvas.drawBitmap(background.background[70],179,322, paint);
						}
						if (teach_ceyi&&!xsteach_ceyi) {
							canvas.drawBitmap(background.background[68], 24, 270, paint);
							canvas.drawBitmap(background.background[44],179,322, paint);
						}
						if (teach_hujia&&!xsteach_hujia) {
							canvas.drawBitmap(background.background[68], 24, 270, paint);
							canvas.drawBitmap(background.background[45],179,322, paint);
							canvas.drawBitmap(background.background[tx_fi+48], 20, 670, paint);
						}
						if (teach_huanying&&!xsteach_huanying) {
							canvas.drawBitmap(background.background[68], 24, 270, paint);
							canvas.drawBitmap(background.background[46],179,322, paint);
						}
						if (teach_twoplane&&!xsteach_twoplane) {
							canvas.drawBitmap(background.background[68], 24, 270, paint);
							canvas.drawBitmap(background.background[66],179,322, paint);
						}
						if (teach_threeplane&&!xsteach_threeplane) {
							canvas.drawBitmap(background.background[68], 24, 270, paint);
							canvas.drawBitmap(background.background[67],179,322, paint);
							canvas.drawBitmap(background.background[tx_fi+48], -80, 650, paint);
						}
						if (teach_bisha&&!xsteach_bisha) {
							canvas.drawBitmap(background.background[68], 24, 270, paint);
							canvas.drawBitmap(background.background[47],179,322, paint);
							canvas.drawBitmap(background.background[tx_fi+48], 340, 640, paint);
						}
							
					}
					background.render_paush(canvas, paint);
					break;
				case GAME_QUIT:
					// Ends the activity from this thread; the isFinishing check in run then stops
					// the loop.
					GameActivity.activity.finish();
					break;
			default:
			break;
		}
	}
	/**
	 * Counts updates for shouji_fi on the help and settings screens.
	 */
	int t;
	int shouji_fi;
	/**
	 * Tutorial pointer frame, 0 to 6; static so that teach() can rewind it.
	 */
	static int tx_fi;
	/**
	 * Counts frames of a pointer-mode tutorial step; the step closes at 20.
	 */
	int teach_zd_t;
	/**
	 * Steps tx_fi once every 3 loop iterations.
	 */
	int temp1;
	//游戏run
	@Override
	public void run() {
	while (!((Activity) getContext()).isFinishing()) {
		try {
				long t1=System.currentTimeMillis();
				// The upgrade screen updates even while isRUN is false.
				if (GameVeiw.CANVASINDEX==GAME_QH) {
					equip_intensify.update(this);
					zdManager.upDate(this);
				}
				/*
				 * 教学
				 */
				if (!gameData.Teach&&teach_start) {
					if (teach_zd&&teach_m==1) {
						Teach++;
						if (Teach>=50) {
							teach_zd=false;xsteach_zd=true;
							DJManager.teach_x=220;
							DJManager.teach_y=340;
							teach_y=340;
							DJManager.zhuangtai1=true;
							Player_2.TOUCH=true;
							isRUN=true;
							Teach=0;
						}
					}
					if (teach_jiguangdun&&teach_m==1) {
						Teach++;
						if (Teach>=50) {
							teach_jiguangdun=false;xsteach_jiguangdun=true;
							DJManager.teach_x=220;
							DJManager.teach_y=340;
							DJManager.zhuangtai2=true;
							Player_2.TOUCH=true;
							isRUN=true;
							Teach=0;
						}
					}
					// The money hint is saved to storage once its step ends, and updates resume.
					if (teach_money) {
						Teach++;
						if (Teach>=50) {
							teach_money=false;xsteach_money=true;
						    isRUN=true;GameData.MONEY_teach=true;
						    configUtil.saveBoolean("金币提示", gameData.MONEY_teach);
						    Teach=0;
						}
					}								
					// The shield, armour and phantom steps end with isRUN false and player touch
					// off, after preparing DJManager and GameData for the next demonstration.
					if (teach_ceyi) {
						Teach++;
						if (Teach>=50) {
							teach_ceyi=false;xsteach_ceyi=true;
							isRUN=false;
							DJManager.teach_x=220;
							DJManager.teach_y=340;
							DJManager.teach_ceyi=true;
							Player_2.TOUCH=false;
							DJManager.m=3;
							GameData.Intensify[2]=4;
							Teach=0;
						}
					}
					if (teach_hujia) {
						Teach++;
						if (Teach>=50) {
							teach_hujia=false;xsteach_hujia=true;
							isRUN=false;
							DJManager.teach_x=220;
							DJManager.teach_y=340;
							DJManager.teach_hujia=true;
							Player_2.TOUCH=false;
							DJManager.m=4;
							GameData.Intensify[3]=4;
							// Life follows Intensify[3]: 4*52+102 = 310.
							Background.PLAYER_LIFE=GameData.Intensify[3]*52+102;
							Teach=0;
						}
					}
					if (teach_huanying) {
						Teach++;
						if (Teach>=50) {
							teach_huanying=false;xsteach_huanying=true;
							isRUN=false;
							DJManager.teach_x=220;
							DJManager.teach_y=340;
							DJManager.teach_huanxiang=true;
							Player_2.TOUCH=false;
							DJManager.m=5;
							GameData.BUY_SHOP4=true;
							GameData.BUY_SHOP3=true;
							DJManager.zhuangtai3=true;
							Teach=0;
						}
					}
					// Ends the two-plane step, puts Player_2 into state 4 and resumes updates.
					if (teach_twoplane) {
						Teach++;
						if (Teach>=50) {
							Player_2.teach_twoplane=false;
							Player_2.state=4;
							teach_twoplane=false;xsteach_twoplane=true;isRUN=true;
						}
					}
				}
                // These blocks run outside the teach_start check. In pointer mode (teach_m 0) the
                // step closes after 20 frames and resumes updates. In every mode tx_fi advances
                // once every 3 iterations: temp1 counts 1, 2, 3, then tx_fi goes up by one and
                // temp1 returns to 0.
                if (teach_zd&&!xsteach_zd) {
                	switch (teach_m) {
					case 0:
						teach_zd_t++;
						if (teach_zd_t>=20) {
							isRUN=true;
							teach_zd=false;
							// xsteach_zd stays false, so the step closes without being recorded as
							// finished.
							xsteach_zd=false;
							teach_zd_t=0;
						}
						break;
                      }
						temp1++;
						if (temp1>2) {
							tx_fi++;
							if (tx_fi>6) {
								tx_fi=0;temp1=0;
							}
							temp1=0;
						}
                }
                if (teach_jiguangdun&&!xsteach_jiguangdun) {
                	switch (teach_m) {
					case 0:
						teach_zd_t++;
						if (teach_zd_t>=20) {
							isRUN=true;
							teach_jiguangdun=false;
							xsteach_jiguangdun=false;
							teach_zd_t=0;					
						}
						break;
                      }
						temp1++;
						if (temp1>2) {
							tx_fi++;
							if (tx_fi>6) {
								tx_fi=0;temp1=0;
							}
							temp1=0;
						}
                }
                // The remaining pointer steps share the same frame timing.
                if (teach_ceyi&&!xsteach_ceyi) {
						temp1++;
						if (temp1>2) {
							tx_fi++;
							if (tx_fi>6) {
								tx_fi=0;temp1=0;
							}
							temp1=0;
						}
                }
                if (teach_hujia&&!xsteach_hujia) {
						temp1++;
						if (temp1>2) {
							tx_fi++;
							if (tx_fi>6) {
								tx_fi=0;temp1=0;
							}
							temp1=0;
						}
                }
                if (teach_threeplane&&!xsteach_threeplane) {
						temp1++;
						if (temp1>2) {
							tx_fi++;
							if (tx_fi>6) {
								tx_fi=0;temp1=0;
							}
							temp1=0;
						}
                }
                if (teach_bisha&&!xsteach_bisha) {
						temp1++;
						if (temp1>2) {
							tx_fi++;
							if (tx_fi>6) {
								tx_fi=0;temp1=0;
							}
							temp1=0;
						}
                }
				// Runs every frame, whatever the screen and isRUN.
				background.update1(this);
				/*
				 * 成就
				 * 1. 少尉
				 * 2. 中尉
				 * 3. 上尉
				 * 4. 少校
				 * 5. 中校
				 * 6. 上校
				 * 7. 大校
				 * 8. 将级
				 */
				if (!gameData.cj[0]&&gameData.KONPC>=100) {
					// Each rank is granted once, when KONPC reaches its threshold (100, 300, 500,
					// 1000, 3000, 5000, 10000, 20000), and its flag is saved at once. The checks
					// run in order, so a jump from 0 to 350 in one frame grants ranks 1 and 2 in
					// the same pass and leaves CJ_ID and CJ_num at 2.
					Background.cj_logo=true;
					Background.CJ_ID=1;
					gameData.cj[0]=true;
					gameData.CJ_num=1;
					configUtil.saveInt("当前成就", gameData.CJ_num);
					configUtil.saveBoolean("少尉", true);
				}
				if (!gameData.cj[1]&&gameData.KONPC>=300) {
					Background.cj_logo=true;
				Background.CJ_ID=2;
				gameData.cj[1]=true;
				gameData.CJ_num=2;
				configUtil.saveInt("当前成就", gameData.CJ_num);
				configUtil.saveBoolean("中尉", true);}
				if (!gameData.cj[2]&&gameData.KONPC>=500) {
					Background.cj_logo=true;
				Background.CJ_ID=3;
				gameData.cj[2]=true;
				gameData.CJ_num=3;
				configUtil.saveInt("当前成就", gameData.CJ_num);
				configUtil.saveBoolean("上尉", true);}
				if (!gameData.cj[3]&&gameData.KONPC>=1000) {
					Background.cj_logo=true;
				Background.CJ_ID=4;
				gameData.cj[3]=true;
				gameData.CJ_num=4;
				configUtil.saveInt("当前成就", gameData.CJ_num);
				configUtil.saveBoolean("少校", true);}
				if (!gameData.cj[4]&&gameData.KONPC>=3000) {
					Background.cj_logo=true;
				Background.CJ_ID=5;
				gameData.cj[4]=true;
				gameData.CJ_num=5;
				configUtil.saveInt("当前成就", gameData.CJ_num);
				configUtil.saveBoolean("中校", true);}
				if (!gameData.cj[5]&&gameData.KONPC>=5000) {
					Background.cj_logo=true;
				Background.CJ_ID=6;
				gameData.cj[5]=true;
				gameData.CJ_num=6;
				configUtil.saveInt("当前成就", gameData.CJ_num);
				configUtil.saveBoolean("上校", true);}
				if (!gameData.cj[6]&&gameData.KONPC>=10000) {
					Background.cj_logo=true;
				Background.CJ_ID=7;
				gameData.cj[6]=true;
				gameData.CJ_num=7;
				configUtil.saveInt("当前成就", gameData.CJ_num);
				configUtil.saveBoolean("大校", true);}
				if (!gameData.cj[7]&&gameData.KONPC>=20000) {
					Background.cj_logo=true;
				Background.CJ_ID=8;
				gameData.cj[7]=true;
				gameData.CJ_num=8;
				configUtil.saveInt("当前成就", gameData.CJ_num);
				configUtil.saveBoolean("将级", true);}
				// The payment screen updates even while isRUN is false.
				if (CANVASINDEX==GAME_PAY_CANVAS) {
					pay_Canvas.update(this);
				}
				if (isRUN) {
					switch (CANVASINDEX) {
					case GAME_LOAD:
						game_Menu.update();
						break;
					case GAME_START:
						// The timer is started on every running game frame and paused only in the
						// else branch below.
						cTimer.start();
						background.update();			
						player.update(this);
						zdManager.upDate(this);
						npcManager.upDate(this);
						littleBossManager.upDate(this);	
						txManager.update();
						djManager.upDate(this);
						nzdManager.update(this);
						bossManager.upDate(this);
						bs.upDate(this);	
						// Once the boss raises its tutorial flag during an unfinished tutorial,
						// the final step opens and updates stop.
						if (BossManager_2.teach&&!gameData.Teach&&!xsteach_bisha) {
							teach_bisha=true;isRUN=false;
						}
						break;
					case GAME_LOADING_BACK:
						loading_Back.update(this);	
						break;
					case GAME_LOADING:
						loading.update(this);	
						break;
					case GAME_STORY:
						story.update(this);	
						break;
					case GAME_ABOUT:
						break;
					case GAME_HELP:
						// Starting at 700 and falling 2 per update, help_y reaches -1050 after 875
						// updates and wraps.
						help_y-=2;
						if (help_y<=-1050) {
							help_y=700;
						}
						// t reaches 5 before shouji_fi advances, so shouji_fi cycles 0, 1, 2,
						// changing every 5 updates.
						t++;
						if (t>4) {
							shouji_fi++;
							if (shouji_fi>2) {
								shouji_fi=0;
								t=0;
							}
							t=0;
						}
						// touch_fi changes every 6 updates, and each time it wraps to 0 touch_y
						// flips, so the hint icon moves every 12 updates.
						touch_t++;
							if (touch_t>5) {
								touch_fi++;
								if (touch_fi>1) {
									touch_fi=0;
									if (touch_y==0) {
										touch_y=20;
									}else {
										touch_y=0;
									}
									touch_t=0;
								}
								touch_t=0;
							}
							dj_t++;
							if (dj_t>5) {
								dj_fi++;
								if (dj_fi>3) {
									dj_fi=0;
									dj_t=0;
								}
								dj_t=0;
							}
							dj_t1++;
							if (dj_t1>3) {
								dj_fi1++;
								if (dj_fi1>4) {
									dj_fi1=0;
									dj_t1=0;
								}
								dj_t1=0;
							}
						break;
					case GAME_CHOSE_LEVELS:
						chose_levels.update();
						break;
					case GAME_LIST:
						break;
					case GAME_CHOSE_PLANE:
						chose_plane.update(this);	
						zdManager.upDate(this);
						break;
					case GAME_QH:
						break;
					case GAME_SET:
							t++;
							if (t>4) {
								shouji_fi++;
								if (shouji_fi>2) {
									shouji_fi=0;
									t=0;
								}
								t=0;
							}
							touch_t++;
								if (touch_t>5) {
									touch_fi++;
									if (touch_fi>1) {
										touch_fi=0;
										if (touch_y==0) {
											touch_y=20;
										}else {
											touch_y=0;
										}
										touch_t=0;
									}
									touch_t=0;
								}
						break;	
					case GAME_QUIT:
						break;
					}
				}else {
					// Paused game: the timer stops, but djManager.upDate_tx still runs unless
					// isPaush is set.
					switch (CANVASINDEX) {
					case GAME_START:
						cTimer.pause();
						if (!isPaush) {
							djManager.upDate_tx();
						}

							break;
						}
					
				}
				// The frame is drawn before the surface is locked; lockCanvas can return null
				// while the surface is not ready, and that frame is then not shown.
				Panit(buf_g);
				synchronized (holder) {
					Canvas canvas = holder.lockCanvas(null);
					if (canvas != null) { 
						paint.reset();
						// Stretches the 480x800 frame to fill the SJ_SW by SJ_SH device area.
						canvas.drawBitmap(buf, null, new Rect(0, 0,GameActivity.SJ_SW,GameActivity.SJ_SH), paint);
						holder.unlockCanvasAndPost(canvas);//显示画布
					}
				}
				long t2=System.currentTimeMillis();
				//分辨率480*320
				if (GameActivity.SJ_SW<=481&&GameActivity.SJ_SH<=321) {
					if (t2-t1<30) {
						Thread.sleep(30-t2+t1);
					}
				}else {
					if (t2-t1<50) {
						Thread.sleep(50-t2+t1);
					}
				}		
				} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	/**
	 * Counts updates for touch_fi, which flips the touch hint frame.
	 */
	int touch_t;
	int touch_fi;
	@Override
	public boolean onTouchEvent(MotionEvent e) {
		
		float x=e.getX();
		float y=e.getY();
		// On a 720x1280 screen a tap at (360,640) becomes (240,400).
		x=KF_SW*x/GameActivity.SJ_SW;
		y=KF_SH*y/GameActivity.SJ_SH;
		if(e.getAction() == MotionEvent.ACTION_DOWN){
			switch (GameVeiw.CANVASINDEX) {
			case GAME_LOAD:
				game_Menu.TochDown(x, y);
				break;
			case GAME_QUIT:
				break;
			case GAME_ABOUT:
				// The bottom back button, spanning x 180 to 330 and y 735 to 785, returns to the
				// menu on the about, help, list and settings screens.
				if(x>180&&y>735&&x<330&&y<785){if (isPlayMusic) {SoundManager.player(7);}GameVeiw.CANVASINDEX=GAME_LOAD;}
				break;
			case GAME_CHOSE_LEVELS:
				chose_levels.touchDown(x, y,this);
				break;
			case GAME_HELP:
				// Remembers where the drag began, so that MOVE can measure touchLengthY.
				touch_y1=y;
				if(x>180&&y>735&&x<330&&y<785){if (isPlayMusic) {SoundManager.player(7);}GameVeiw.CANVASINDEX=GAME_LOAD;}
				break;
			case GAME_PAY_CANVAS:
				pay_Canvas.TouchDown(x, y);
				break;
				case GAME_LIST:
					if(x>180&&y>735&&x<330&&y<785){if (isPlayMusic) {SoundManager.player(7);}GameVeiw.CANVASINDEX=GAME_LOAD;}
					break;
				case GAME_CHOSE_PLANE:	
					chose_plane.TouchDown(x, y);
					break;
				case GAME_SET:	
					// Music toggle. In the game (back_num 1) it pauses or resumes mp[1] while the
					// boss is coming and mp[0] otherwise, and on resume it plays sound 4 when the
					// boss is showing. Outside the game it uses mp[3].
					if(x>88&&y>230&&x<188&&y<320){
						if (isPlayMusic) {
							if (GameVeiw.isPlayMusic) {SoundManager.player(7);}
							GameVeiw.isPlayMusic = false;
							if (back_num==1) {
								if (!BossManager_2.SHOWBOSS) {
									if (BossManager_2.BOSS_COMEING) {
										SoundManager.mp[1].pause();					
									}else {
										SoundManager.mp[0].pause();
									}
								}			
							}else{
								SoundManager.mp[3].pause();
							}
						}else {
							isPlayMusic = true;
							if (back_num==1) {
								if (BossManager_2.SHOWBOSS) {
									SoundManager.player(4);
								}else if (BossManager_2.BOSS_COMEING) {
									SoundManager.mp[1].start();
								}else {
									SoundManager.mp[0].start();
								}
							}else {
								SoundManager.mp[3].start();
							}
						}					
				}
					// Returning to the game also frees the menu images and resets back_num, so the
					// next visit from the menu returns to the menu.
					if(x>180&&y>735&&x<330&&y<785){if (isPlayMusic) {SoundManager.player(7);}
					if (back_num==0) {
						GameVeiw.CANVASINDEX=GAME_LOAD;								
					}else {
						GameVeiw.CANVASINDEX=GameVeiw.GAME_START;
						GAME_HELP_release();
						back_num=0;
					}
				}
					if(x>324&&y>230&&x<424&&y<320){
						if (SHAKE) {if (isPlayMusic) {SoundManager.player(7);}SHAKE = false;}else {if (isPlayMusic) {SoundManager.player(7);}SHAKE = true;}}
					if(x>62&&y>585&&x<196&&y<678){if (isPlayMusic) {SoundManager.player(7);}GameVeiw.ISTOUCH = true;}
					if(x>297&&y>585&&x<431&&y<678){if (isPlayMusic) {SoundManager.player(7);}GameVeiw.ISTOUCH = false;}
					break;
				case GAME_QH:
					// onFling clears isEnter and every press sets it again at its end, so the
					// first press here after a fling is not passed on.
					if (isEnter) {
						equip_intensify.TochDown(x, y,this);
					}
					break;
				case GAME_START:
					if (!gameData.Teach) {
						if (teach) {
							// Start button on the tutorial intro panel, spanning x 190 to 303 and
							// y 528 to 570.
							if(x>190&&y>528&&x<303&&y<570){	
								teach=false;
								teach_start=true;
								isRUN=true;				
							}
						}
						// The three-plane step ends on a tap in the bottom-left corner instead of
						// by frame count; it switches NOW_PLANE to 1 and sets up the next
						// DJManager demonstration.
						if (teach_threeplane&&x>0&&y>728&&x<54&&y<780) {
							teach_threeplane=false;
							xsteach_threeplane=true;
							isRUN=false;
							DJManager.teach_x=220;
							DJManager.teach_y=340;
							DJManager.teach_threeplan=true;
							DJManager.m=7;
							Player_2.TOUCH=true;
							NOW_PLANE=1;
							Player_2.teach=false;
							gameData.BUY_SHOP4=true;
							gameData.BUY_SHOP3=true;
							Player_2.huany=850;
						}
					}
					// The player receives the press even while tutorial panels show.
					player.TochDown(x, y);
					break;
			}		
			isEnter = true;
		}else if(e.getAction() == MotionEvent.ACTION_UP){
			switch (GameVeiw.CANVASINDEX) {
			case GAME_LOAD:
				game_Menu.TochUp(x, y,this);
				break;
			case GAME_ABOUT:
			case GAME_HELP:
				// Folds the drag into touch_yy and clamps it; with touch_yy at -600 and a drag of
				// -100, the result -700 becomes -660. The about screen falls through and shares
				// this handling.
				touch_yy=(int) (touch_yy+touchLengthY);
				touchLengthY=0;
				if (touch_yy<=-660) {
					touch_yy=-660;
				}
				if (touch_yy>=0) {
					touch_yy=0;
				}
				if (back) {if (isPlayMusic) {SoundManager.player(7);}CANVASINDEX=GAME_LOAD;back=false;}
				break;
			case GAME_LIST:

				break;
			case GAME_CHOSE_PLANE:
				chose_plane.TouchUp(x, y, this);
				break;
			case GAME_SET:
				break;
			case GAME_QH:
				equip_intensify.TochUp(x, y,this);		
				break;
			case GAME_START:
				player.TochUp(x, y, this);
				background.TochUp(x, y, this);
				break;
			case GAME_CHOSE_LEVELS:
				chose_levels.touchUp(x, y, this);
				break;
			case GAME_PAY_CANVAS:
				pay_Canvas.TouchUp(x, y, this);
				break;
			case GAME_STORY:
				story.TochUp(x, y, this);
				break;
			default:
				break;
			}		
		}else if(e.getAction() == MotionEvent.ACTION_MOVE){
			switch (GameVeiw.CANVASINDEX) {
			case GAME_LOAD:
				// Moves on the menu reuse the press handler, so highlights follow the finger.
				game_Menu.TochDown(x, y);
				break;
			case GAME_LIST:
			
				break;
			case GAME_ABOUT:
			case GAME_HELP:			
				// Live drag distance from the press point; it is drawn at once and committed on
				// release.
				touchLengthY=y-touch_y1;
				break;
			case GAME_CHOSE_PLANE:
				chose_plane.TouchMove(x, y);	
				break;
			case GAME_PAY_CANVAS:
				pay_Canvas.TouchMove(x, y);	
				break;
			case GAME_QH:
				equip_intensify.TouchMove(x, y, this);		
				break;				
			case GAME_START:
				player.TochMove(x, y);
				// On the game screen a move also goes to background through its press handler.
				background.TochDown(x, y, this);
				break;	
			case GAME_STORY:
				story.TochDown(x, y, this);
				break;	
			case GAME_CHOSE_LEVELS:
				chose_levels.touchMove(x, y);
				break;
			}		
		}	
		return true;
	}
	GestureDetector gd;

	/**
	 * A vertical fling on level select (horizontal travel under 100, vertical over 100) starts the
	 * up or down scroll, and a horizontal fling on plane select (vertical under 100, horizontal
	 * over 50) starts the left or right slide. No new scroll starts while one runs, and both clear
	 * isEnter. For example, from (200,600) to (230,400) gives dx 30 and dy 200, which sets up.
	 */
	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
						   float velocityY) {
	
		if (Math.abs(e1.getX() - e2.getX()) < 100) { 
			// e1 above e2 means the finger moved down the screen.
			if (e1.getY() < e2.getY()) { 
				if (Math.abs(e1.getY() - e2.getY()) > 100&&!Chose_levels.up&&!Chose_levels.down&&CANVASINDEX==GAME_CHOSE_LEVELS) {
					isEnter=false;
						Chose_levels.down=true;
					}	 
				} else {
					if (Math.abs(e1.getY() - e2.getY()) > 100&&!Chose_levels.up&&!Chose_levels.down&&CANVASINDEX==GAME_CHOSE_LEVELS) {
						isEnter=false;
						Chose_levels.up=true;
				}
			} 
		}
		if (Math.abs(e1.getY() - e2.getY()) < 100) { 
			if (e1.getX() < e2.getX()) { 
				// A right fling is blocked when plane_x is 0, and a left fling when it is -600.
				if (Math.abs(e1.getX() - e2.getX()) > 50&&!chose_plane.left&&!chose_plane.right&&CANVASINDEX==GAME_CHOSE_PLANE&&chose_plane.plane_x!=0) {
					isEnter=false;
						chose_plane.right=true;
					}	 
				} else {
					if (Math.abs(e1.getX() - e2.getX()) > 50&&!chose_plane.left&&!chose_plane.right&&CANVASINDEX==GAME_CHOSE_PLANE&&chose_plane.plane_x!=-600) {
						isEnter=false;
						chose_plane.left=true;
				}
			} 
		}

		return false;
	}
	/**
	 * When this returns true the view skips onTouchEvent for that event; the gesture callbacks
	 * here return false, which lets the same events reach onTouchEvent.
	 */
	@Override
	public boolean onTouch(View v, MotionEvent me) {

		return gd.onTouchEvent(me);
	}
	@Override
	public boolean onDown(MotionEvent e) {
		return false;
	}
	@Override
	public void onLongPress(MotionEvent e) {
		
	}
	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2,
			float distanceX, float distanceY) {
		return false;
	}
	@Override
	public void onShowPress(MotionEvent e) {
		
	}
	@Override
	public boolean onSingleTapUp(MotionEvent e) {
		return false;
	}}
