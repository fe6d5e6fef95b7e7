package com.valvalio.portal.plugin;

import java.math.BigInteger;
import java.security.MessageDigest;

import org.apache.cordova.LOG;
import org.json.JSONArray;

/**
 * 用户加密：返回用户名的md5值（32位小写十六进制）
 */
class LoadUserTask implements Runnable {

	final SecretPlugin plugin;
	final JSONArray args;

	LoadUserTask(SecretPlugin plugin, JSONArray args) {
		this.plugin = plugin;
		this.args = args;
	}

	@Override
	public void run() {
		try {
			String user = args.getString(0);
			MessageDigest md5 = MessageDigest.getInstance("MD5");
			byte[] digest = md5.digest(user.getBytes("UTF-8"));
			plugin.callback.success(String.format("%032x", new BigInteger(1, digest)));
		} catch (Exception e) {
			LOG.e("PORTAL", "[SecretPlugin]异常：", e);
			plugin.callback.error("异常：" + e.getMessage());
		}
	}
}
