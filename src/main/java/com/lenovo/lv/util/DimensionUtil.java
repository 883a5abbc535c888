/*
 * Converts dp to pixels with the app's display density, rounding to the nearest pixel: at density
 * 1.5, 3 dp gives 4.5 + 0.5 = 5 px.
 */
package com.lenovo.lv.util;

import com.lenovo.lv.LVApplication;

/**
 * 负责用于判断尺寸相关问题的工具类
 * 
 */
public final class DimensionUtil {
	
	/**
	 * 根据单位与像素比例，将DP转化为PX
	 */
	public static int dpToPx(float dpFloat){
		float density = LVApplication.getInstance().getResources().getDisplayMetrics().density;
		return (int)(dpFloat * density + 0.5f);
	}
	
	public static int calculateGapSize(int size, float gapDp){
		// Adds one pixel to the converted gap, multiplies by size and subtracts one: at density 2,
		// gapDp 2 and size 3 give (4 + 1) * 3 - 1 = 14.
		return size <= 0 ? 0 : (dpToPx(gapDp) + 1) * size - 1;
	}

}
