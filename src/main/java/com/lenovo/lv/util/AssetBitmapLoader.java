/*
 * Decodes an image bundled under /assets/ on the classpath into a Bitmap, tagging the source as
 * high density, and closes the stream in a finally block whether or not decoding throws.
 */
package com.lenovo.lv.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.DisplayMetrics;

import java.io.IOException;
import java.io.InputStream;

public class AssetBitmapLoader {

	public static Bitmap loadAssetBitmap(String filePath){
		// The path is resolved from the classpath root, so "icons/a.png" is read from
		// /assets/icons/a.png.
		InputStream inputStream = AssetBitmapLoader.class.getResourceAsStream("/assets/" + filePath);
		BitmapFactory.Options opt = new BitmapFactory.Options();
		opt.inDensity = DisplayMetrics.DENSITY_HIGH;
		Bitmap bitmap;
		try {
			bitmap = BitmapFactory.decodeStream(inputStream, null, opt);
		} finally {
			if (inputStream != null) {
				try {
					inputStream.close();
				} catch (IOException e) {
					// nothing to do
				}
			}
		}
		return bitmap;
	}
}
