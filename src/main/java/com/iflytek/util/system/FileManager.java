package com.iflytek.util.system;

import android.content.Context;

import com.iflytek.util.log.Logging;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

/**
 * File copies for the engines' model files: from the assets, and into and out of a zip backup.
 */
public final class FileManager {
	private static final String TAG = "FileManager";

	/**
	 * Copies the asset srcAsset to the file dest; false when the asset is missing or a write fails.
	 */
	public static boolean copyAssetFile(Context context, String dest, String srcAsset) {
		try {
			InputStream in = context.getAssets().open(srcAsset);
			try {
				copy(in, new FileOutputStream(dest));
			} finally {
				in.close();
			}
			return true;
		} catch (IOException e) {
			Logging.e(TAG, "copyAssetFile " + srcAsset + ": " + e);
			return false;
		}
	}

	/**
	 * Packs the files directly inside the folder src into the zip file dest.
	 */
	public static boolean zip(String src, String dest) {
		File[] files = new File(src).listFiles();
		if (files == null) {
			return false;
		}
		try {
			new File(dest).getParentFile().mkdirs();
			ZipOutputStream zos = new ZipOutputStream(new FileOutputStream(dest));
			try {
				for (File f : files) {
					if (f.isFile()) {
						zos.putNextEntry(new ZipEntry(f.getName()));
						InputStream in = new FileInputStream(f);
						try {
							pipe(in, zos);
						} finally {
							in.close();
						}
						zos.closeEntry();
					}
				}
			} finally {
				zos.close();
			}
			return true;
		} catch (IOException e) {
			Logging.e(TAG, "zip " + src + ": " + e);
			return false;
		}
	}

	/**
	 * Unpacks the zip file src into the folder dest.
	 */
	public static boolean unZip(String src, String dest) {
		File root = new File(dest);
		root.mkdirs();
		try {
			ZipInputStream zis = new ZipInputStream(new FileInputStream(src));
			try {
				String rootPath = root.getCanonicalPath();
				for (ZipEntry e = zis.getNextEntry(); e != null; e = zis.getNextEntry()) {
					File out = new File(root, e.getName());
					String outPath = out.getCanonicalPath();
					if (!outPath.equals(rootPath) && !outPath.startsWith(rootPath + File.separator)) {
						throw new IOException("entry outside target folder: " + e.getName());
					}
					if (e.isDirectory()) {
						out.mkdirs();
					} else {
						out.getParentFile().mkdirs();
						copy(zis, new FileOutputStream(out));
					}
				}
			} finally {
				zis.close();
			}
			return true;
		} catch (IOException e) {
			Logging.e(TAG, "unZip " + src + ": " + e);
			return false;
		}
	}

	private static void copy(InputStream in, OutputStream out) throws IOException {
		try {
			pipe(in, out);
		} finally {
			out.close();
		}
	}

	/** Copies in to out; InputStream.transferTo comes only with API 33. */
	public static void pipe(InputStream in, OutputStream out) throws IOException {
		byte[] buffer = new byte[8192];
		for (int n; (n = in.read(buffer)) > 0; ) {
			out.write(buffer, 0, n);
		}
	}
}
