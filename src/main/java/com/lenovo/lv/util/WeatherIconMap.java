/*
 * Static table from a weather icon file name to a drawable resource id, filled once when the class
 * is first loaded. Keys are "d" or "n", a number from 0 to 31 and ".png", 64 entries in all. Many
 * numbers share another number's image, and the night keys for 30 and 31 map to day images.
 */
package com.lenovo.lv.util;

import com.lenovo.lv.R;

import java.util.HashMap;

public final class WeatherIconMap
{
	/**
	 * Values are boxed resource ids in a raw HashMap; get returns null for any name outside the 64
	 * keys, such as "d32.png" or "D1.png".
	 */
	public static HashMap ICON_RES_MAP;
	
	static
	{
		// 天气图标文件名到图片资源的映射，d开头为白天，n开头为夜间
		ICON_RES_MAP = new HashMap();
	    // Each number gets both a day and a night entry, so the caller must build the "d" or "n"
	    // prefix; "n3.png", for example, gives R.drawable.night_3.
	    ICON_RES_MAP.put("d0.png", R.drawable.day_0);
	    ICON_RES_MAP.put("n0.png", R.drawable.night_0);
	    ICON_RES_MAP.put("d1.png", R.drawable.day_1);
	    ICON_RES_MAP.put("n1.png", R.drawable.night_1);
	    ICON_RES_MAP.put("d2.png", R.drawable.day_2);
	    ICON_RES_MAP.put("n2.png", R.drawable.night_2);
	    ICON_RES_MAP.put("d3.png", R.drawable.day_3);
	    ICON_RES_MAP.put("n3.png", R.drawable.night_3);
	    ICON_RES_MAP.put("d4.png", R.drawable.day_4);
	    ICON_RES_MAP.put("n4.png", R.drawable.night_4);
	    ICON_RES_MAP.put("d5.png", R.drawable.day_5);
	    ICON_RES_MAP.put("n5.png", R.drawable.night_5);
	    // Number 6 reuses the images of number 5.
	    ICON_RES_MAP.put("d6.png", R.drawable.day_5);
	    ICON_RES_MAP.put("n6.png", R.drawable.night_5);
	    ICON_RES_MAP.put("d7.png", R.drawable.day_7);
	    ICON_RES_MAP.put("n7.png", R.drawable.night_7);
	    // Numbers 8 and 9, and later 19, 21 and 22, reuse the images of number 7.
	    ICON_RES_MAP.put("d8.png", R.drawable.day_7);
	    ICON_RES_MAP.put("n8.png", R.drawable.night_7);
	    ICON_RES_MAP.put("d9.png", R.drawable.day_7);
	    ICON_RES_MAP.put("n9.png", R.drawable.night_7);
	    ICON_RES_MAP.put("d10.png", R.drawable.day_10);
	    ICON_RES_MAP.put("n10.png", R.drawable.night_10);
	    // Numbers 11 and 12, and later 23 to 25, reuse the images of number 10.
	    ICON_RES_MAP.put("d11.png", R.drawable.day_10);
	    ICON_RES_MAP.put("n11.png", R.drawable.night_10);
	    ICON_RES_MAP.put("d12.png", R.drawable.day_10);
	    ICON_RES_MAP.put("n12.png", R.drawable.night_10);
	    ICON_RES_MAP.put("d13.png", R.drawable.day_13);
	    ICON_RES_MAP.put("n13.png", R.drawable.night_13);
	    ICON_RES_MAP.put("d14.png", R.drawable.day_14);
	    ICON_RES_MAP.put("n14.png", R.drawable.night_14);
	    // Numbers 15 and 16 reuse the images of number 14.
	    ICON_RES_MAP.put("d15.png", R.drawable.day_14);
	    ICON_RES_MAP.put("n15.png", R.drawable.night_14);
	    ICON_RES_MAP.put("d16.png", R.drawable.day_14);
	    ICON_RES_MAP.put("n16.png", R.drawable.night_14);
	    ICON_RES_MAP.put("d17.png", R.drawable.day_17);
	    ICON_RES_MAP.put("n17.png", R.drawable.night_17);
	    ICON_RES_MAP.put("d18.png", R.drawable.day_18);
	    ICON_RES_MAP.put("n18.png", R.drawable.night_18);
	    ICON_RES_MAP.put("d19.png", R.drawable.day_7);
	    ICON_RES_MAP.put("n19.png", R.drawable.night_7);
	    ICON_RES_MAP.put("d20.png", R.drawable.day_20);
	    ICON_RES_MAP.put("n20.png", R.drawable.night_20);
	    ICON_RES_MAP.put("d21.png", R.drawable.day_7);
	    ICON_RES_MAP.put("n21.png", R.drawable.night_7);
	    ICON_RES_MAP.put("d22.png", R.drawable.day_7);
	    ICON_RES_MAP.put("n22.png", R.drawable.night_7);
	    ICON_RES_MAP.put("d23.png", R.drawable.day_10);
	    ICON_RES_MAP.put("n23.png", R.drawable.night_10);
	    ICON_RES_MAP.put("d24.png", R.drawable.day_10);
	    ICON_RES_MAP.put("n24.png", R.drawable.night_10);
	    ICON_RES_MAP.put("d25.png", R.drawable.day_10);
	    ICON_RES_MAP.put("n25.png", R.drawable.night_10);
	    // Numbers 26 to 28 reuse the images of number 17.
	    ICON_RES_MAP.put("d26.png", R.drawable.day_17);
	    ICON_RES_MAP.put("n26.png", R.drawable.night_17);
	    ICON_RES_MAP.put("d27.png", R.drawable.day_17);
	    ICON_RES_MAP.put("n27.png", R.drawable.night_17);
	    ICON_RES_MAP.put("d28.png", R.drawable.day_17);
	    ICON_RES_MAP.put("n28.png", R.drawable.night_17);
	    ICON_RES_MAP.put("d29.png", R.drawable.day_29);
	    ICON_RES_MAP.put("n29.png", R.drawable.night_29);
	    // 30、31号图标夜间沿用白天图片
	    ICON_RES_MAP.put("d30.png", R.drawable.day_30);
	    ICON_RES_MAP.put("n30.png", R.drawable.day_30);
	    ICON_RES_MAP.put("d31.png", R.drawable.day_31);
	    ICON_RES_MAP.put("n31.png", R.drawable.day_31);
	}
}
