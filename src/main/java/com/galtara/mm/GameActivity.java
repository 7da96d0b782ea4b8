/*
 * Sets up the game's one full-screen portrait activity. It stores the screen size in pixels and
 * today's date in static fields, starts the billing SDK with one shared listener, and then shows
 * the game view. The static activity reference lets the static PAY open a progress dialog and
 * place an order. dismissProgressDialog closes that dialog and clears the field, so a second call
 * does nothing.
 */
package com.galtara.mm;

import MainInterface.Game_Menu;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.DisplayMetrics;
import android.view.Window;
import android.view.WindowManager;

import java.util.Arrays;
import java.util.Calendar;

import mm.purchasesdk.Purchase;

public class GameActivity extends Activity {
	/**
	 * Set in onCreate and dereferenced by PAY, so PAY must not run before onCreate.
	 */
	public static GameActivity activity;
	public static int SJ_SW;//屏幕宽高（像素）
	public static int SJ_SH;
	public static int[] YEAR_MONTH_DAY = new int[3];/*今天的年月日*/
	public static boolean ISPAY;//正在计费
	public static int PAYSTATE;//计费项目 0-12
	//MM计费的应用信息与计费代码（按PAYSTATE）
	private static final String APPID = "000000000000";
	private static final String APPKEY = "0000000000000000";
	private static IAPListener iapListener;
	private ProgressDialog progressDialog;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		activity = this;
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		DisplayMetrics dm = getResources().getDisplayMetrics();
		SJ_SW = dm.widthPixels;
		SJ_SH = dm.heightPixels;
		Calendar calendar = Calendar.getInstance();
		YEAR_MONTH_DAY[0] = calendar.get(Calendar.YEAR);
		// Calendar.MONTH counts from zero, hence the +1: January is stored as 1.
		YEAR_MONTH_DAY[1] = calendar.get(Calendar.MONTH) + 1;
		YEAR_MONTH_DAY[2] = calendar.get(Calendar.DAY_OF_MONTH);
		// The same listener goes to init and to every order that PAY places. The app info is set
		// before init.
		iapListener = new IAPListener(this, new IAPHandler(this));
		Purchase.getInstance().setAppInfo(APPID, APPKEY);
		Purchase.getInstance().init(this, iapListener);
		setContentView(new GameVeiw(this));
		//每日登陆奖励
		if (!Arrays.equals(YEAR_MONTH_DAY, GameData.YEAR_MONTH_DAY)) {
			Game_Menu.IS_LingJiang = true;
		}
		if (GameVeiw.isPlayMusic) {
			SoundManager.mp[3].start();
		}
	}

	/**
	 * 按PAYSTATE订购
	 */
	public static void PAY() {
		activity.progressDialog = ProgressDialog.show(activity, null, "请稍候...", true);
		// The product code is APPID followed by PAYSTATE + 1 as two digits, so PAYSTATE 0 gives
		// the suffix "01" and PAYSTATE 12 gives "13".
		Purchase.getInstance().order(activity, APPID + String.format("%02d", PAYSTATE + 1), iapListener);
	}

	public void dismissProgressDialog() {
		if (progressDialog != null) {
			progressDialog.dismiss();
			progressDialog = null;
		}
	}

	/**
	 * 震动
	 */
	public void shock() {
		((Vibrator) getSystemService(Context.VIBRATOR_SERVICE)).vibrate(100);
	}
}
