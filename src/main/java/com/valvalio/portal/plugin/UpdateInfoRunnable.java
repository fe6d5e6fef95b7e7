package com.valvalio.portal.plugin;

import android.os.Message;

import org.apache.cordova.CallbackContext;

class UpdateInfoRunnable implements Runnable {
	final UpdateAppPlugin plugin;
	final CallbackContext context;
	UpdateInfoRunnable(UpdateAppPlugin plugin, CallbackContext context) {
		super();
		this.plugin = plugin;
		this.context = context;
	}

	@Override
	public void run() {
		if (plugin.fetchServerVersion() == null) {
			// 获取服务器更新信息失败
			Message msg = new Message();
			msg.what = 2;
			plugin.handler.sendMessage(msg);
		}
		plugin.checkUpdateInfo(context);
	}
}
