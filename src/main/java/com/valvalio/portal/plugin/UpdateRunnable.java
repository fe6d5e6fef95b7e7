/*
 * Runs startUpdate for the given callback on a Cordova pool thread instead of inside execute.
 */
package com.valvalio.portal.plugin;

import org.apache.cordova.CallbackContext;

class UpdateRunnable implements Runnable {
	final UpdateAppPlugin plugin;
	final CallbackContext context;
	UpdateRunnable(UpdateAppPlugin plugin, CallbackContext context) {
		super();
		this.plugin = plugin;
		this.context = context;
	}

	@Override
	public void run() {
		plugin.startUpdate(context);
	}
}
