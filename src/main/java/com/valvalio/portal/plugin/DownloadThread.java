/*
 * Downloads the APK from the plugin's versionInfo URL on its own thread, waits two seconds,
 * launches installation and dismisses the dialog.
 */
package com.valvalio.portal.plugin;

import android.app.ProgressDialog;
import android.os.Message;

import com.valvalio.portal.update.ApkDownloader;

import java.io.File;

class DownloadThread extends Thread {
	final UpdateAppPlugin plugin;
	final ProgressDialog progressDialog;
	DownloadThread(UpdateAppPlugin plugin, ProgressDialog progressDialog) {
		super();
		this.plugin = plugin; this.progressDialog = progressDialog;
	}

	@Override
	public void run() {
		try {
			File file = ApkDownloader.downloadApk(
					plugin.versionInfo.getUrl(), progressDialog);
			sleep(2000);
			plugin.installApk(file);
			progressDialog.dismiss();
		} catch (Exception e) {
			// Code 4 makes UpdateHandler show the download-failed toast on its own thread rather
			// than on this worker.
			Message msg = new Message();
			msg.what = 4;
			plugin.handler.sendMessage(msg);
			e.printStackTrace();
		}
	}
}
