package com.valvalio.portal.util;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * http工具类
 */
public class HttpUtils {

	/**
	 * 下载文件到指定路径，目标目录不存在时自动创建
	 */
	public static File downloadFile(String url, String path) throws IOException {
		HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
		conn.setConnectTimeout(5000);
		try {
			if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
				throw new IOException("下载失败：" + url + " " + conn.getResponseCode());
			}
			File file = new File(path);
			file.getParentFile().mkdirs();
			InputStream in = conn.getInputStream();
			try {
				FileUtils.copy(in, file);
			} finally {
				in.close();
			}
			return file;
		} finally {
			conn.disconnect();
		}
	}
}
