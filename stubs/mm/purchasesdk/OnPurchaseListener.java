/*
 * Stand-in for the listener of China Mobile's MM billing SDK (mm.purchasesdk), which no
 * package registry serves. Only the callbacks that com.galtara.mm.IAPListener overrides.
 */
package mm.purchasesdk;

import java.util.HashMap;

public interface OnPurchaseListener {
	void onAfterApply();

	void onAfterDownload();

	void onBeforeApply();

	void onBeforeDownload();

	void onBillingFinish(String code, HashMap arg1);

	void onInitFinish(String code);

	void onQueryFinish(String code, HashMap arg1);

	void onUnsubscribeFinish(String code);
}
