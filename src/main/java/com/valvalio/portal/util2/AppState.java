package com.valvalio.portal.util2;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintStream;

/**
 * 应用状态：捕获未处理的异常，把堆栈写入崩溃日志目录，供页面读取
 */
public class AppState implements Thread.UncaughtExceptionHandler {

	private static final AppState instance = new AppState();

	// 原来的异常处理器，记录日志后交给它处理
	private Thread.UncaughtExceptionHandler previous;

	// 崩溃日志目录
	private File crashDir;

	// 最新的崩溃日志文件名
	private String newestLog = "";

	private AppState() {
	}

	public static AppState getInstance() {
		return instance;
	}

	/**
	 * 启动时安装：找出上次运行留下的最新日志，并接管未处理的异常
	 */
	public synchronized void install(Context context) {
		crashDir = context.getDir("crash", Context.MODE_PRIVATE);
		newestLog = "";
		String[] names = crashDir.list();
		if (names != null) {
			for (String name : names) {
				if (name.compareTo(newestLog) > 0) {
					newestLog = name;
				}
			}
		}
		Thread.UncaughtExceptionHandler current = Thread.getDefaultUncaughtExceptionHandler();
		if (current != this) {
			previous = current;
			Thread.setDefaultUncaughtExceptionHandler(this);
		}
	}

	@Override
	public void uncaughtException(Thread thread, Throwable ex) {
		try {
			synchronized (this) {
				String name = "crash-" + System.currentTimeMillis() + ".log";
				PrintStream out = new PrintStream(new FileOutputStream(new File(crashDir, name)), true, "UTF-8");
				ex.printStackTrace(out);
				out.close();
				newestLog = name;
			}
		} catch (Exception e) {
			Log.e("PORTAL", "写崩溃日志失败", e);
		}
		if (previous != null) {
			previous.uncaughtException(thread, ex);
		}
	}

	/**
	 * @return 崩溃日志目录
	 */
	public String getCrashLogPath() {
		return crashDir == null ? "" : crashDir.getAbsolutePath();
	}

	/**
	 * @return 最新的崩溃日志文件名
	 */
	public String getCrashLogFileName() {
		return newestLog;
	}
}
