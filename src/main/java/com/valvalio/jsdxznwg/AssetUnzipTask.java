package com.valvalio.jsdxznwg;

import android.util.Log;

import com.valvalio.portal.util.FileUtils;
import com.valvalio.portal.util.ZipUtils;

import java.io.File;

import org.apache.cordova.CordovaActivity;

class AssetUnzipTask implements Runnable {

	private CordovaActivity cordovaActivity;
	final MainActivity activity;

	/**
	 * MainActivity passes itself for both arguments. The token comes from activity, while assets
	 * and loadUrl go through cordovaActivity.
	 */
	public AssetUnzipTask(MainActivity activity,CordovaActivity cordovaActivity) {
		 
		this.activity = activity; 
		this.cordovaActivity = cordovaActivity;
	}

	@Override
	public void run() {
		try {
		File assets = new File("/data/data/com.valvalio.jsdxznwg/app_assets");
		// The copy must finish before the unzip, which reads the copied file. The archive is
		// expected to hold www/welcome.html.
		FileUtils.copyAssets(cordovaActivity.getAssets(), "www.zip", "/data/data/com.valvalio.jsdxznwg/app_assets/www.zip");
		ZipUtils.unzip("/data/data/com.valvalio.jsdxznwg/app_assets/www.zip", "/data/data/com.valvalio.jsdxznwg/app_assets");
			// The unpack is complete: later launches load the page directly. commit() writes synchronously.
			activity.prefsEditor.putBoolean("fristload", false);
			activity.prefsEditor.commit();
			String url = "file:///"+assets.getAbsolutePath()+"/www/welcome.html";
			if(activity.token!=null&&activity.token.length()>0)
				url +="?token="+activity.token;
			// Reached only when both the copy and the unzip complete without throwing.
			cordovaActivity.loadUrl(url);
		}
		catch (Exception e) {
			// Removes a partial unpack, so that the next launch unpacks again.
			FileUtils.delete(new File("/data/data/com.valvalio.jsdxznwg/app_assets"));
			Log.e("PORTAL", "出错：", e);
		}
	}

	
}
