/*
 * For the loadUser action, queues LoadUserTask with the raw args. The callback is kept in a field.
 */
package com.valvalio.portal.plugin;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.apache.cordova.LOG;
import org.json.JSONArray;

/**
 * 加密相关的插件
 */
public class SecretPlugin extends CordovaPlugin {

	CallbackContext callback = null;

	@Override
	public boolean execute(String action, JSONArray args,
			CallbackContext callbackContext) {
		boolean flag=false;
		try {
			callback = callbackContext;
			/*------------- 获取加密用户------------*/
			if ("loadUser".equalsIgnoreCase(action)) {
				cordova.getThreadPool().execute(new LoadUserTask(this, args));
			}
			// flag is set whatever the action, so every action name returns true and only loadUser
			// does work.
			flag=true;
		} catch (Exception e) {
			LOG.e("PORTAL", "[SecretPlugin]异常：", e);
			callback.error("异常：" + e.getMessage());
		}

		return flag;
	}

}
