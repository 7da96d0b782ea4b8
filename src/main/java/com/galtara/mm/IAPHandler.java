/*
 * Shows the text of each message sent to it as a short toast.
 */
package com.galtara.mm;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.Toast;

/**
 * 计费结果提示：显示IAPListener发来的消息文字（10000 初始化结果）
 */
public class IAPHandler extends Handler {
	private Activity context;

	public IAPHandler(Activity context) {
		// Binding to the main looper delivers messages sent from any thread on the UI thread,
		// where a toast can be shown.
		super(Looper.getMainLooper());
		this.context = context;
	}

	@Override
	public void handleMessage(Message msg) {
		// Messages with no obj are ignored.
		if (msg.obj != null) {
			Toast.makeText(context, msg.obj.toString(), Toast.LENGTH_SHORT).show();
		}
	}
}
