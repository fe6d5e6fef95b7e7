package com.valvalio.jsdxznwg;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import com.valvalio.portal.baidu.CommitPosService;
import com.valvalio.portal.util2.AppState;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.apache.cordova.CordovaActivity;

public class MainActivity extends CordovaActivity
{	
	/**
	 * Set from the "metoken" extra before any AssetUnzipTask is queued. The task reads this field
	 * from its own thread, so it must be assigned before execute().
	 */
	String token = null;
	private SharedPreferences prefs;
	SharedPreferences.Editor prefsEditor;
	/**
	 * A cached pool gives each queued unpack its own thread. This class never shuts the pool down.
	 */
	private final ExecutorService executor = Executors.newCachedThreadPool();
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		// Every step of onCreate shares one catch. Any exception, including one from super.init(),
		// is only logged, so the screen may stay without a page.
		try {
		super.onCreate(savedInstanceState);
		AppState.getInstance().install(this);
		super.init();
		Intent intent = new Intent(this, CommitPosService.class);
		startService(intent);
		
		if(this.getIntent()!=null){
			// Stays null when the extra is absent. Only a non-empty token is later added to the
			// URL.
			token = this.getIntent().getStringExtra("metoken");
		}
		
		// This must be the same directory that getDir("assets") creates, because getDir adds the
		// "app_" prefix under the app data dir. AssetUnzipTask hard-codes the same path, so a
		// package rename must change both.
		File assets = new File("/data/data/com.valvalio.jsdxznwg/app_assets");
		prefs = getSharedPreferences("check", MODE_PRIVATE);
		prefsEditor=prefs.edit();
		// On first launch or when the extracted assets are missing, unpack www.zip in the background
		if (prefs.getBoolean("fristload", true))
		{
			// Creates app_assets if missing, so the copy and unzip have a target directory.
			getDir("assets", MODE_PRIVATE);
			AssetUnzipTask t = new AssetUnzipTask(this, this);
			executor.execute(t); 
			// AssetUnzipTask clears the flag once the unpack finishes, so an unpack that fails or is
			// killed is done again at the next launch.
		}
		else
		{
			if (!assets.isDirectory()) {
				getDir("assets", MODE_PRIVATE);
				AssetUnzipTask t = new AssetUnzipTask(this, this);
				executor.execute(t);		
			} else {
				String url = "file:///"+assets.getAbsolutePath()+"/www/welcome.html";	
				// The token is appended exactly as received, e.g. "...welcome.html?token=abc".
				if(token!=null&&token.length()>0)
					url +="?token="+token;
				loadUrl(url);	
			}
		}
		} catch (Exception e) {
			Log.e("PORTAL", "出错：", e);
		}
	}
}
