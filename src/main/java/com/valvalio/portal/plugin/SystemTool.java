/*
 * Cordova plugin that copies text to the system clipboard. initialize caches the activity, web
 * view and SDK level. execute accepts only the action "copy" and passes its arguments to copyText.
 * copyText writes the first argument through the legacy or the newer clipboard API depending on
 * that SDK level, then answers the JavaScript callback with success or error.
 */
package com.valvalio.portal.plugin;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.util.Log;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaInterface;
import org.apache.cordova.CordovaPlugin;
import org.apache.cordova.CordovaWebView;
import org.json.JSONArray;

/**
 * PhoneGap系统工具插件 可用来复制文本等操作
 * 
 * 
 */
public class SystemTool extends CordovaPlugin {

	private Activity activity;

	/**
	 * Read once in initialize; copyText branches on it, so initialize must have run before
	 * execute.
	 */
	private int sdkVersion;

	private CordovaWebView webView;

	@Override
	public void initialize(CordovaInterface cordova, CordovaWebView webView) {
		this.activity = cordova.getActivity();
		this.webView = webView;
		super.initialize(cordova, webView);
		this.sdkVersion = Build.VERSION.SDK_INT;
	}

	@Override
	public boolean execute(String action, JSONArray args,
			CallbackContext callbackContext) {
		activity = this.cordova.getActivity();
        
        boolean isValidAction = false;
        Log.i("PORTAL", "SystemToolPlugin be called..");
        
        if ("copy".equals(action)) {
            copyText(callbackContext, args);
            isValidAction = true;
        }

        // Returning false for any other action lets Cordova report an invalid action, and no
        // callback is sent from here.
        return isValidAction;
	}

	@SuppressLint("NewApi")
	public void copyText(CallbackContext callback, JSONArray args) {
		Log.i("PORTAL","SystemTool Plugin copy...");
		String text = null;
		try {
			text = args.getString(0);
			// An empty string skips the clipboard write but still reports success; a missing first
			// argument throws and ends in the error callback.
			if (text.length() > 0){
				if (this.sdkVersion < Build.VERSION_CODES.HONEYCOMB) {
	                android.text.ClipboardManager clipboard = (android.text.ClipboardManager) this.cordova
	                        .getActivity().getSystemService(
	                                Context.CLIPBOARD_SERVICE);
	                clipboard.setText(text);
	            } else {
	                android.content.ClipboardManager clipboard = (android.content.ClipboardManager) this.cordova
	                        .getActivity().getSystemService(
	                                Context.CLIPBOARD_SERVICE);
	                android.content.ClipData clip = android.content.ClipData
	                        .newPlainText("Clip", text);
	                clipboard.setPrimaryClip(clip);
	            }			
			}
			callback.success();
		} catch (Exception e) {
			callback.error("copy erro");
		}
	}
}
