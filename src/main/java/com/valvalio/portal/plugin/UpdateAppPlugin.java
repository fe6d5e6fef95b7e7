/*
 * Cordova plugin that checks for and starts app updates, both full APK updates and module
 * (resource) updates. execute hands each action to a runnable on Cordova's thread pool.
 * checkUpdateInfo compares the installed versionCode with the server version held in versionInfo
 * and flags a full or module update. startUpdate and the download threads reach the UI only by
 * sending numbered messages to UpdateHandler, which calls back into this class. versionInfo,
 * moduleMap and activity are shared between pool threads, the handler and download threads.
 */
package com.valvalio.portal.plugin;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.valvalio.portal.R;
import com.valvalio.portal.update.UpdateInfo;
import com.valvalio.portal.update.UpdateInfoParser;
import com.valvalio.portal.util.HttpUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONArray;

/**
 * PhoneGap版本更新插件
 * 
 */
public class UpdateAppPlugin extends CordovaPlugin {

	/**
	 * Refreshed from Cordova on every execute call; later methods use it for resources, package
	 * info, dialogs and activities, so execute must run first.
	 */
	Activity activity;

	// 更新信息
	UpdateInfo versionInfo;

	// 模块更新信息
	Map<String, Object> moduleMap = new HashMap<String, Object>();

	/**
	 * Created with the plugin, so it dispatches on the constructing thread's looper; workers send
	 * numeric codes here to reach dialogs and toasts.
	 */
	Handler handler = new UpdateHandler(this);

	@Override
	public boolean execute(String action, JSONArray args,
			CallbackContext callbackContext) {
		activity = this.cordova.getActivity();

		boolean isValidAction = false;
		Log.i("PORTAL", "UpdateAppPlugin be called..");

		// 获取服务器端的更新信息
		if ("updateInfo".equals(action)) {
			// The work runs later on a pool thread and answers through the callback; true only
			// says the action was recognised.
			cordova.getThreadPool().execute(new UpdateInfoRunnable(this, callbackContext));
			isValidAction = true;
		}
		/*
		 * 开始更新
		 */
		else if ("update".equals(action)) {
			cordova.getThreadPool().execute(new UpdateRunnable(this, callbackContext));
			isValidAction = true;
		}
		/*
		 * 开始只更新资源文件
		 */
		else if ("moduleUpdateInfo".equals(action)) {
			cordova.getThreadPool().execute(new ModuleUpdateInfoRunnable(this, callbackContext));
			isValidAction = true;
		}
		
		return isValidAction;
	}

	/**
	 * 检测版本更新信息
	 * @param callback
	 */
	public void checkUpdateInfo(CallbackContext callback) {
		Log.i("PORTAL", "updateInfo...");

		try {
			// 取本地版本号
			PackageManager manager = activity.getPackageManager();
			PackageInfo info = manager.getPackageInfo(activity.getPackageName(),
					0);
			String versionName = info.versionName;
			int versionCode = info.versionCode;

			// With no server info (never fetched, or the last fetch failed and cleared it) a blank
			// UpdateInfo carrying only the local version is returned.
			if (versionInfo == null) {
				versionInfo = new UpdateInfo();
			} else {
				// The server version must be a decimal integer string, since only
				// NameNotFoundException is caught. Example: server "12" against local 11 sets
				// update; server "11" against local 11 falls through to the module check.
				int serverVersionCode = Integer
						.valueOf(versionInfo.getVersion());
				// 需要更新
				if (serverVersionCode > versionCode) {
					Log.i("PORTAL", "需要更新");
					versionInfo.setUpdate(true);
				} else {						
					// hasModuleUpdate is consulted only when no full update is needed, and it
					// rebuilds moduleMap as a side effect.
					if (hasModuleUpdate()) {
						versionInfo.setModuleUpdate("true");
					}
				}
			}

			versionInfo.setCurrentVersion(String.valueOf(versionCode));
			versionInfo.setCurrentVersionName(versionName);

		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}

		String versionJson = "{}";
		if (versionInfo != null) {
			versionJson = versionInfo.toJson();
		}

		Log.i("PORTAL", "获取的更新信息json字符串： " + versionJson);
		callback.success(versionJson);
	}

	/**
	 * 开始更新
	 * @param callback
	 */
	public void startUpdate(CallbackContext callback) {
		Log.i("PORTAL", "update...");

		// Code 1 makes UpdateHandler call startDownload on its thread, because this method runs on
		// a pool thread and the download begins by showing a dialog.
		Message msg = new Message();
		msg.what = 1;
		handler.sendMessage(msg);

		callback.success("{\"success\": \"yes\"}");
	}

	/**
	 * 检测是否是资源更新，如果否则表示版本更新，如果是则表示资源更新
	 * 
	 * @return boolean
	 */
	public boolean hasModuleUpdate() {
		boolean exist = false;
		try {
			// The server's MD5 list is downloaded first; any network or file failure lands in the
			// catch and reports no module update.
			File versionFile = getLocalMd5File();

			File moduleFile = new File("/data/data/com.valvalio.jsdxznwg/app_assets/www.md5");
			Properties versionPt = new Properties();
			try (FileInputStream in = new FileInputStream(versionFile)) {
				versionPt.load(in);
			}

			Properties sharePt = new Properties();
			try (FileInputStream in = new FileInputStream(moduleFile)) {
				sharePt.load(in);
			}

			moduleMap = compareModules(versionPt, sharePt);
			System.out.println("moduleMsg" + JSON.toJSONString(moduleMap));

			if ("yes".equals(moduleMap.get("exist"))) {
				exist = true;
			} else {
				exist = false;
			}
		} catch (Exception e) {
			exist = false;
			e.printStackTrace();
		}
		return exist;
	}

	/**
	 * 获取服务器端的版本更新信息
	 * @return UpdateInfo versionInfo
	 */
	public UpdateInfo fetchServerVersion() {
		try {
			Log.i("PORTAL", "getServeEndVersionInfo...");

			String path = activity.getResources().getString(R.string.serverVersonUrl);
			URL url = new URL(path);
			HttpURLConnection conn = (HttpURLConnection) url.openConnection();
			conn.setConnectTimeout(5000);

			try {
				versionInfo = UpdateInfoParser.parse(conn.getInputStream());
			} finally {
				conn.disconnect();
			}

			Log.i("PORTAL", "获取的服务器版本信息json串为：" + versionInfo.toJson());
		} catch (Exception e) {
			// Any failure, such as a bad URL, timeout or parse error, clears versionInfo so
			// checkUpdateInfo then reports no server version.
			versionInfo = null;
			e.printStackTrace();
		}
		return versionInfo;
	}

	// 回到桌面并结束进程
	final void restartApp() {
		// Bringing the launcher forward before killing the process leaves the user on the home
		// screen.
		Intent intent = new Intent(Intent.ACTION_MAIN);
		intent.addCategory(Intent.CATEGORY_HOME);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		activity.startActivity(intent);
		android.os.Process.killProcess(android.os.Process.myPid());
	}

	protected void startDownload() {
		showProgressAndDownload();
	}

	/**
	 * <普通更新>提示用户下载新版本
	 * 显示进度条，并下载
	 */
	protected void showProgressAndDownload() {
		ProgressDialog pd = new ProgressDialog(activity);
		pd.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
		pd.setCanceledOnTouchOutside(false);
		pd.setCancelable(false);
		pd.setMessage("正在下载更新");
		// Without mounted external storage, code 3 shows the storage toast, no download starts and
		// the dialog built above is never shown.
		if (!Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED)) {
			Message msg = new Message();
			msg.what = 3;
			handler.sendMessage(msg);
		} else {
			pd.show();

			// The download thread receives the shown dialog and dismisses it after launching the
			// installer.
			new DownloadThread(this, pd).start();
		}
	}

	/**
	 * <资源更新>比较模块信息，比较返回有更新,多出,缺少的信息
	 * 
	 * @param versionPt
	 * @param sharePt
	 * @return Map
	 */
	final Map<String, Object> compareModules(Properties versionPt,
			Properties sharePt) {
		// Example: server {a=1,b=2,c=3} against local {a=1,b=9,d=4} gives modlst [b,c] (changed or
		// server-only), dellst [d] (local-only) and exist "yes"; identical files give empty lists
		// and "no". List order follows key enumeration, not file order.
		Map<String, Object> resultMap = new HashMap<String, Object>();
		List<String> modlist = new ArrayList<String>();
		List<String> dellist = new ArrayList<String>();
		Enumeration vernames = versionPt.keys();
		Properties copySharePt = new Properties();
		copySharePt.putAll(sharePt);
		String vkey = "";

		while (vernames.hasMoreElements()) {
			vkey = String.valueOf(vernames.nextElement());
			if (sharePt.containsKey(vkey)) {
				// Values are compared as text, so any difference in the stored MD5 string counts
				// as a change.
				if (!versionPt.get(vkey).equals(sharePt.getProperty(vkey))) {
					modlist.add(vkey);
				}
				copySharePt.remove(vkey);
			} else {
				modlist.add(vkey);
			}
		}
		resultMap.put("modlst", modlist);

		Enumeration fbnames = copySharePt.keys();
		while (fbnames.hasMoreElements()) {
			dellist.add(String.valueOf(fbnames.nextElement()));
		}
		resultMap.put("dellst", dellist);
		if (modlist.size() == 0 && dellist.size() == 0) {
			resultMap.put("exist", "no");
		} else {
			resultMap.put("exist", "yes");
		}

		return resultMap;
	}

	/**
	 * <资源更新>开启模块更新进度条下载
	 */
	final void startModuleDownload() {
		ProgressDialog pd = new ProgressDialog(activity);
		pd.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
		pd.setCanceledOnTouchOutside(false);
		pd.setCancelable(false);
		pd.setMessage("正在下载更新");
		pd.show();

		new ModuleDownloadThread(this, pd).start();
	}

	/**
	 * <资源更新>下载版本信息文件到本地
	 * 
	 */
	final File getLocalMd5File() throws IOException {
		// Builds the server URL from the localMsgUrl resource and saves the file as
		// www_server.md5; the returned File is the server side of the comparison in
		// hasModuleUpdate.
		String path = activity.getResources().getString(R.string.localMsgUrl) + "/assets/www.md5";	
		String fileName = "/data/data/com.valvalio.jsdxznwg/app_assets/www_server.md5";	
		return  HttpUtils.downloadFile(path, fileName);
	}

	/**
	 * <普通更新>安装新版本apk
	 */
	protected void installApk(File file) {
		Intent intent = new Intent();
		intent.setAction("android.intent.action.VIEW");
		// The package-archive MIME type on a file URI makes the system open the package installer
		// for the downloaded APK.
		intent.setDataAndType(Uri.fromFile(file),
				"application/vnd.android.package-archive");

		activity.startActivity(intent);
	}
}
