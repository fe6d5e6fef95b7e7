package com.valvalio.portal.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * 压缩包工具类
 */
public class ZipUtils {

	/**
	 * 把zip包解压到指定目录
	 */
	public static void unzip(String zip, String destDir) throws IOException {
		File dir = new File(destDir);
		ZipInputStream in = new ZipInputStream(new FileInputStream(zip));
		try {
			ZipEntry entry;
			while ((entry = in.getNextEntry()) != null) {
				File file = new File(dir, entry.getName());
				if (entry.isDirectory()) {
					file.mkdirs();
				} else {
					file.getParentFile().mkdirs();
					FileUtils.copy(in, file);
				}
			}
		} finally {
			in.close();
		}
	}
}
