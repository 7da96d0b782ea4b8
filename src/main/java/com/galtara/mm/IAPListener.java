/*
 * Receives results from the purchase SDK's callbacks and turns a successful billing into in-game
 * rewards. onBillingFinish checks the status code and reads optional order details from the result
 * map into a log string. It then grants the item chosen by GameActivity.PAYSTATE by changing
 * GameData and GameVeiw statics, saving some of them through GameVeiw.configUtil. The billing,
 * query and unsubscribe callbacks dismiss the activity's progress dialog, while onInitFinish hands
 * a text message to the IAPHandler. PAYSTATE must be set before a purchase starts, since it is the
 * only thing that tells a callback what was bought.
 */
package com.galtara.mm;

import Game_Background.Background;

import android.content.Context;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import java.util.HashMap;

import mm.purchasesdk.OnPurchaseListener;
import mm.purchasesdk.Purchase;

public class IAPListener implements OnPurchaseListener {
	private GameActivity context;
	private IAPHandler iapHandler;
	private final String TAG = "IAPListener";

	/**
	 * The context is cast to GameActivity, so it must be that activity; any other Context throws
	 * ClassCastException here, before any callback can run.
	 */
	public IAPListener(Context context, IAPHandler iapHandler) {
		this.context = (GameActivity) context;
		this.iapHandler = iapHandler;
	}



	/**
	 * The download and apply hooks do nothing; dialog handling and rewards happen only in the
	 * finish callbacks.
	 */
	@Override
	public void onAfterApply() {
	}

	@Override
	public void onAfterDownload() {
	}

	@Override
	public void onBeforeApply() {
	}

	@Override
	public void onBeforeDownload() {
	}

	@Override
	public void onBillingFinish(String code, HashMap arg1) {
		Log.d(TAG, "billing finish, status code = " + code);
		// Starts as the success text; each non-blank detail from the map is appended to it, and
		// the failure branch replaces it whole.
		String result = "订购结果：订购成功";
		Message message = iapHandler.obtainMessage(10001);
		String LeftDays, TradeID, OrderID, Paycode, ordertype;
		// Only these three status codes count as a successful purchase; any other code goes to the
		// else branch and grants nothing. equalsIgnoreCase returns false for a null code instead
		// of throwing.
		if ("1030000".equalsIgnoreCase(code)
				|| "1020000".equalsIgnoreCase(code)
				|| "1090003".equalsIgnoreCase(code)){
			// Without a detail map the result keeps only the success text; each value read is cast
			// to String, so a non-String entry would throw ClassCastException.
			if (arg1 != null) {

				LeftDays = (String) arg1.get("LeftDay");
				if (LeftDays != null && LeftDays.trim().length() != 0) {
					result = result + ",剩余时间 ： " + LeftDays;
				}
				OrderID = (String) arg1.get("OrderId");
				if (OrderID != null && OrderID.trim().length() != 0) {
					result = result + ",OrderID ： " + OrderID;
				}
				Paycode = (String) arg1.get("Paycode");
				if (Paycode != null && Paycode.trim().length() != 0) {
					result = result + ",Paycode:" + Paycode;
				}
				TradeID = (String) arg1.get("TradeID");
				if (TradeID != null && TradeID.trim().length() != 0) {
					result = result + ",tradeID:" + TradeID;
				}
				ordertype = (String) arg1.get("OrderType");
				if (ordertype != null && ordertype.trim().length() != 0) {
					result = result + ",ORDERTYPE:" + ordertype;
				}

			}
			// Cleared on both outcomes, so the game no longer treats a payment as pending.
			GameActivity.ISPAY=false;
			// grant the purchased item
			switch (GameActivity.PAYSTATE) {
			// Level unlock: the activation is saved, then Background.win together with the
			// GAME_LOADING_BACK screen makes Loading_Back's last step advance the level when
			// GameData.Teach is set.
			case 0:
				GameVeiw.BUY_LEVELS = false;
				GameData.BUYLEVELS = true;
				GameVeiw.configUtil.saveBoolean("激活游戏", GameData.BUYLEVELS);
				GameVeiw.zdManager.clear();
				Background.win = true;
				GameVeiw.CANVASINDEX = GameVeiw.GAME_LOADING_BACK;
				GameVeiw.isRUN = true;
				break;
			case 1:
				// Takes 50 JINTIAO for the item, saves both the new balance and the BUY_SHOP4
				// flag, then shows a toast on GameVeiw.context.
				GameData.JINTIAO -= 50;
				GameVeiw.configUtil.saveInt("jintiao", GameData.JINTIAO);
				GameData.BUY_SHOP4 = true;
				GameVeiw.configUtil.saveBoolean("终极幻象", GameData.BUY_SHOP4);
				Toast.makeText(GameVeiw.context, "购买成功", Toast.LENGTH_SHORT).show();
				break;
			case 2:
				// Sets upgrade slot 2 straight to 4 rather than adding to it, so buying again
				// leaves it at 4.
				GameData.Intensify[2] = 4;
				GameVeiw.configUtil.saveInt("ceyizidan", GameData.Intensify[2]);
				break;
			case 3:
				// Cases 3 to 12 each add a fixed JINTIAO amount, and the first such purchase also
				// adds 3 CHOUJIANG_NUM, guarded by SHOW_ONE, which is saved so later purchases
				// skip the bonus. For example, a first case 4 purchase gives 25 JINTIAO and 3
				// CHOUJIANG_NUM, while a second gives only 25.
				GameData.JINTIAO += 10;
				if (!GameData.SHOW_ONE) {
					GameData.SHOW_ONE = true;
					GameData.CHOUJIANG_NUM += 3;
					GameVeiw.configUtil.saveBoolean("首次充值", GameData.SHOW_ONE);
				}
				break;
			case 4:
				GameData.JINTIAO += 25;
				if (!GameData.SHOW_ONE) {
					GameData.SHOW_ONE = true;
					GameData.CHOUJIANG_NUM += 3;
					GameVeiw.configUtil.saveBoolean("首次充值", GameData.SHOW_ONE);
				}
				break;
			case 5:
				GameData.JINTIAO += 55;
				if (!GameData.SHOW_ONE) {
					GameData.SHOW_ONE = true;
					GameData.CHOUJIANG_NUM += 3;
					GameVeiw.configUtil.saveBoolean("首次充值", GameData.SHOW_ONE);
				}
				break;
			case 6:
				GameData.JINTIAO += 115;
				if (!GameData.SHOW_ONE) {
					GameData.SHOW_ONE = true;
					GameData.CHOUJIANG_NUM += 3;
					GameVeiw.configUtil.saveBoolean("首次充值", GameData.SHOW_ONE);
				}
				break;
			case 7:
				GameData.JINTIAO += 120;
				if (!GameData.SHOW_ONE) {
					GameData.SHOW_ONE = true;
					GameData.CHOUJIANG_NUM += 3;
					GameVeiw.configUtil.saveBoolean("首次充值", GameData.SHOW_ONE);
				}
				break;
			case 8:
				GameData.JINTIAO += 150;
				if (!GameData.SHOW_ONE) {
					GameData.SHOW_ONE = true;
					GameData.CHOUJIANG_NUM += 3;
					GameVeiw.configUtil.saveBoolean("首次充值", GameData.SHOW_ONE);
				}
				break;
			case 9:
				GameData.JINTIAO += 240;
				if (!GameData.SHOW_ONE) {
					GameData.SHOW_ONE = true;
					GameData.CHOUJIANG_NUM += 3;
					GameVeiw.configUtil.saveBoolean("首次充值", GameData.SHOW_ONE);
				}
				break;
			case 10:
				GameData.JINTIAO += 220;
				if (!GameData.SHOW_ONE) {
					GameData.SHOW_ONE = true;
					GameData.CHOUJIANG_NUM += 3;
					GameVeiw.configUtil.saveBoolean("首次充值", GameData.SHOW_ONE);
				}
				break;
			case 11:
				GameData.JINTIAO += 250;
				if (!GameData.SHOW_ONE) {
					GameData.SHOW_ONE = true;
					GameData.CHOUJIANG_NUM += 3;
					GameVeiw.configUtil.saveBoolean("首次充值", GameData.SHOW_ONE);
				}
				break;
			case 12:
				GameData.JINTIAO += 375;
				if (!GameData.SHOW_ONE) {
					GameData.SHOW_ONE = true;
					GameData.CHOUJIANG_NUM += 3;
					GameVeiw.configUtil.saveBoolean("首次充值", GameData.SHOW_ONE);
				}
				break;
			default:
				break;
			}
		} else {
			GameActivity.ISPAY=false;
			// A failed billing also clears BUY_LEVELS, and the text becomes the SDK's reason for
			// the code.
			GameVeiw.BUY_LEVELS=false;
			result = "订购结果：" + Purchase.getReason(code);
		}

		// Reached on success and failure alike, so the progress dialog is closed after every
		// billing result.
		context.dismissProgressDialog();

		System.out.println(result);
	}

	@Override
	public void onInitFinish(String code) {
		Log.d(TAG, "Init finish, status code = " + code);
		// Unlike the other callbacks, the init result goes to the IAPHandler as message 10000 with
		// the reason text in obj; sendToTarget delivers it to that handler.
		Message message = iapHandler.obtainMessage(10000);
		String result = "初始化结果：" + Purchase.getReason(code);
		message.obj = result;
		message.sendToTarget();
	}

	@Override
	public void onQueryFinish(String code, HashMap arg1) {
		Log.d(TAG, "license finish, status code = " + code);
		Message message = iapHandler.obtainMessage(10002);
		String result = "查询成功,该商品已购买";
		String LeftDays, OrderID, Paycode;
		// Only code 1050000 counts as an owned item. The code must be non-null because compareTo
		// is called on it, and in the owned case arg1 must be non-null because it is read
		// directly.
		if (code.compareTo("1050000") != 0) {
			result = "查询结果：" + Purchase.getReason(code);
		} else {
			LeftDays = (String) arg1.get("LeftDay");
			if (LeftDays != null && LeftDays.trim().length() != 0) {
				result = result + ",剩余时间 ： " + LeftDays;
			}
			OrderID = (String) arg1.get("OrderId");
			if (OrderID != null && OrderID.trim().length() != 0) {
				result = result + ",OrderID ： " + OrderID;
			}
			Paycode = (String) arg1.get("Paycode");
			if (Paycode != null && Paycode.trim().length() != 0) {
				result = result + ",Paycode:" + Paycode;
			}

		}
		System.out.println(result);

		context.dismissProgressDialog();
	}

	@Override
	public void onUnsubscribeFinish(String code) {
		// Only logs the SDK reason and closes the dialog; no game state changes on unsubscribe.
		String result = "退订结果：" + Purchase.getReason(code);
		System.out.println(result);
		context.dismissProgressDialog();

	}

}
