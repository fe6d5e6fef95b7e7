/*
 * On any button click, reaches the plugin through the handler's owner and calls restartApp, which
 * goes home and kills the process.
 */
package com.valvalio.portal.plugin;

import android.content.DialogInterface;

class RestartClickListener implements DialogInterface.OnClickListener {
	final UpdateHandler handler;
	RestartClickListener(UpdateHandler handler) {
		this.handler = handler;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		handler.owner.restartApp();
	}
}
