/*
 * Formats a timestamp relative to the current date: a different year gives yyyy-MM-dd, the same
 * day gives HH:mm, and any other day of this year gives MM月dd日. One formatter is created per
 * pattern on first use and kept in a map keyed by the pattern string.
 */
package com.lenovo.lv.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

public final class TimeFormatter {

	private static SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy/MM/dd");
	private static SimpleDateFormat TIME_FORMAT = new SimpleDateFormat("HH:mm");
	private static SimpleDateFormat DATE_TIME_FORMAT = new SimpleDateFormat("MM-dd HH:mm");
	private static SimpleDateFormat ELAPSED_FORMAT = new SimpleDateFormat("mm:ss");
	
	private static HashMap formatCache = new HashMap();
	
	public static String formatRelativeTime(long millis) {
		Calendar cal = Calendar.getInstance();
		cal.setTimeInMillis(millis);
		int day = cal.get(Calendar.DAY_OF_YEAR);
		int year = cal.get(Calendar.YEAR);
		
		Calendar nowCal = Calendar.getInstance();
		nowCal.setTimeInMillis(System.currentTimeMillis());
		int nowDay = nowCal.get(Calendar.DAY_OF_YEAR);
		int nowYear = nowCal.get(Calendar.YEAR);
		
		if (year != nowYear)
			return formatWithPattern(millis, "yyyy-MM-dd");
		// Day of year is compared only after the years match. For a timestamp at 10:05 on 3 March
		// of this year, the result is "10:05" on 3 March and "03月03日" on any other day.
		if (day == nowDay)
			return formatWithPattern(millis, "HH:mm");
		return formatWithPattern(millis, "MM月dd日");
	}

	/**
	 * A pattern seen for the first time gets a new SimpleDateFormat that later calls reuse.
	 */
	private static String formatWithPattern(long millis, String pattern) {
		SimpleDateFormat formatter = (SimpleDateFormat)formatCache.get(pattern);
		if (formatter == null) {
			formatter = new SimpleDateFormat(pattern);
			formatCache.put(pattern, formatter);
		}
		return formatter.format(new Date(millis));
	}
}
