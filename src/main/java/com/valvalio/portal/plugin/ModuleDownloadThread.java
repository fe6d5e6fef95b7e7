package com.valvalio.portal.plugin;

import android.app.ProgressDialog;
import android.os.Message;

import com.valvalio.portal.R;
import com.valvalio.portal.util.FileUtils;
import com.valvalio.portal.util.HttpUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.List;

/**
 * <资源更新>下载有更新的文件，删除多出的文件，再以服务器端的www.md5作为本地的版本信息
 */
class ModuleDownloadThread extends Thread {
	final UpdateAppPlugin plugin;
	final ProgressDialog progressDialog;
	ModuleDownloadThread(UpdateAppPlugin plugin, ProgressDialog progressDialog) {
		super();
		this.plugin = plugin; this.progressDialog = progressDialog;
	}

	@Override
	@SuppressWarnings("unchecked")
	public void run() {
		Message msg = new Message();
		try {
			String assets = "/data/data/com.valvalio.jsdxznwg/app_assets";
			String server = plugin.activity.getResources().getString(R.string.localMsgUrl) + "/assets/";
			List<String> modlist = (List<String>) plugin.moduleMap.get("modlst");
			List<String> dellist = (List<String>) plugin.moduleMap.get("dellst");
			progressDialog.setMax(modlist.size());
			for (String key : modlist) {
				HttpUtils.downloadFile(server + key, assets + "/" + key);
				progressDialog.incrementProgressBy(1);
			}
			for (String key : dellist) {
				new File(assets, key).delete();
			}
			InputStream in = new FileInputStream(assets + "/www_server.md5");
			try {
				FileUtils.copy(in, new File(assets, "www.md5"));
			} finally {
				in.close();
			}
			msg.what = 7;
		} catch (Exception e) {
			msg.what = 6;
			e.printStackTrace();
		}
		progressDialog.dismiss();
		plugin.handler.sendMessage(msg);
	}
}
