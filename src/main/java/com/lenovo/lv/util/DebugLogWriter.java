/*
 * A Runnable loop drains queued text lines into a log file on external storage, waking every 200
 * ms. The file is opened in append mode on first use, lines end in CRLF, and the writer flushes
 * after every second line. A write error closes and drops the writer, so the next line reopens the
 * file.
 */
package com.lenovo.lv.util;

import java.io.FileWriter;
import java.io.IOException;
import java.util.LinkedList;
import java.util.Queue;

/**
 * 类说明：日志工具类 主要用于项目测试中相关日志的存储
 */
public final class DebugLogWriter implements Runnable {

	private static Queue pendingLines = new LinkedList();
	private static volatile Thread writerThread = null;
	static FileWriter logWriter;

	// 以下日志插桩方法当前均为空实现
	public static void hookStart() {
	}
	
	public static void hookStop() {
	}
	
	public static void hookFlush() {
	}
	
	public static void hookReset() {
	}

	public static void hookError() {
	}

	public static void hookDebug() {
	}
	
	@Override
	public void run() {
		try {
			int count = 1;
			while (true) {
				// Only one line is taken per pass, so with the 200 ms sleep the loop writes at
				// most about five lines a second.
				if (pendingLines.size() > 0) {
					String string = (String) pendingLines.poll();
					try {
						if (logWriter == null) {
							logWriter = new FileWriter(
									"/mnt/sdcard/debug_lv.txt",
									true);
						}
						logWriter.write(string + "\r\n");
						// 每写入两行刷新一次
						boolean flushNow = count % 2 == 0;
						count++;
						if (flushNow) {
							logWriter.flush();
						}
					} catch (IOException e) {
						try {
							if (logWriter != null) {
								logWriter.close();
							}
						} catch (IOException e1) {
						}
						logWriter = null;
						e.printStackTrace();
					}
				}
				try {
					Thread.sleep(200);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
		} catch (Exception e) {
			writerThread = null;
		}
	}
}
