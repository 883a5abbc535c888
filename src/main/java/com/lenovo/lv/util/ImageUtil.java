package com.lenovo.lv.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * Reads pictures from files.
 */
public class ImageUtil {

    /**
     * Null when the file is missing, is no picture, or doesn't fit in memory.
     */
    public static Bitmap decodeBitmap(String path, BitmapFactory.Options options) {
        if (path == null) {
            return null;
        }
        try {
            return BitmapFactory.decodeFile(path, options);
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
            return null;
        }
    }

    public static Bitmap loadBitmap(String path) {
        return decodeBitmap(path, null);
    }
}
