package com.valvalio.portal.util;

import android.content.res.AssetManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 文件工具类
 */
public class FileUtils {

	/**
	 * 把assets中的文件复制到指定路径，目标目录不存在时自动创建
	 */
	public static void copyAssets(AssetManager assetManager, String asset, String destPath) throws IOException {
		File dest = new File(destPath);
		dest.getParentFile().mkdirs();
		InputStream in = assetManager.open(asset);
		try {
			copy(in, dest);
		} finally {
			in.close();
		}
	}

	/**
	 * 删除文件或目录（连同其中的文件）
	 */
	public static void delete(File file) {
		File[] children = file.listFiles();
		for (int i = 0; children != null && i < children.length; i++) {
			delete(children[i]);
		}
		file.delete();
	}

	/**
	 * 把输入流写入文件
	 */
	public static void copy(InputStream in, File dest) throws IOException {
		OutputStream out = new FileOutputStream(dest);
		try {
			byte[] buffer = new byte[8192];
			int len;
			while ((len = in.read(buffer)) != -1) {
				out.write(buffer, 0, len);
			}
		} finally {
			out.close();
		}
	}
}
