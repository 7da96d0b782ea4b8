/*
 * Stand-in for China Mobile's MM billing SDK (mm.purchasesdk), which no package registry
 * serves. It takes no payment: every order is answered unpaid, on the main thread, as the
 * SDK answers a cancelled or failed order. Only a test's own call to answerPaidForTest
 * makes it answer paid.
 */
package mm.purchasesdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

public class Purchase {
	static final String INIT_OK = "100";
	static final String ORDER_OK = "1020000";
	static final String ORDER_UNPAID = "1040000";

	private static Purchase instance;
	private static boolean paid;
	private static int orders;
	private String appId;

	public static synchronized Purchase getInstance() {
		if (instance == null) {
			instance = new Purchase();
		}
		return instance;
	}

	/** Test only: the next orders are answered paid (true) or unpaid (false). */
	public static void answerPaidForTest(boolean answerPaid) {
		paid = answerPaid;
	}

	public void setAppInfo(String appId, String appKey) {
		this.appId = appId;
	}

	public void init(Context context, final OnPurchaseListener listener) {
		post(new Runnable() {
			public void run() {
				listener.onInitFinish(INIT_OK);
			}
		});
	}

	public void order(Context context, final String paycode, final OnPurchaseListener listener) {
		final HashMap<String, String> result = new HashMap<String, String>();
		final String code;
		if (paid) {
			orders++;
			result.put("Paycode", paycode);
			result.put("OrderId", appId + "-" + orders);
			result.put("TradeID", paycode + "-" + orders);
			code = ORDER_OK;
		} else {
			code = ORDER_UNPAID;
		}
		post(new Runnable() {
			public void run() {
				listener.onBillingFinish(code, result);
			}
		});
	}

	public static String getReason(String code) {
		if (INIT_OK.equals(code)) {
			return "初始化成功";
		}
		if (ORDER_OK.equals(code)) {
			return "订购成功";
		}
		return "订购失败：计费服务不可用（" + code + "）";
	}

	private static void post(Runnable answer) {
		new Handler(Looper.getMainLooper()).post(answer);
	}
}
