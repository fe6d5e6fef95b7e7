package com.valvalio.portal.plugin;

import android.os.Message;

import com.alibaba.fastjson.JSON;

import org.apache.cordova.CallbackContext;

class ModuleUpdateInfoRunnable implements Runnable {
	final UpdateAppPlugin plugin;
	final CallbackContext context;
	ModuleUpdateInfoRunnable(UpdateAppPlugin plugin, CallbackContext context) {
		super();
		this.plugin = plugin;
		this.context = context;
	}

	@Override
	public void run() {
		if (plugin.hasModuleUpdate()) {
			// 有资源更新，开始下载
			Message msg = new Message();
			msg.what = 5;
			plugin.handler.sendMessage(msg);
		}
		context.success(JSON.toJSONString(plugin.moduleMap));
	}
}
