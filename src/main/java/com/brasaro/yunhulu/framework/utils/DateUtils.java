/*
 * Static helpers that convert between Date, Calendar, epoch milliseconds and pattern strings,
 * measure the gap between two formatted times, and label a day relative to today. Each call builds
 * its own SimpleDateFormat, so no formatter state is shared between calls or threads. Parsing
 * methods print a ParseException and then return null, 0 or an empty string, so callers must check
 * those results. checkTokenOutOfDate chains getCurrentDateByFormat and timeSubtractMinute with one
 * pattern, so the stored record time must be written in that same pattern.
 */
package com.brasaro.yunhulu.framework.utils;

import android.content.Context;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class DateUtils {

	public static final String DateFormat_YYYYMMDD = "yyyy-MM-dd";
	public static final String DateFormat_yyyyMMdd = "yyyyMMdd";
	public static final String DateFormat_MMDD = "MM-dd";
	public static final String DateFormat_YDD = "M月dd日";
	public static final String DateFormat_YYDD = "MM月dd日";
	public static final String DateFormat_YYYY = "yyyy年";
	public static final String DateFormat_YYYYMMDD_TIME = "yyyy年MM月dd日";
	public static final String DateFormat_YYYYMMDDHHMM_TIME = "yyyy年MM月dd日 HH:mm";

	public static final String DateFormat_FULL = "yyyy-MM-dd HH:mm:ss";

	/**
	 * Time interval in milliseconds. Since until = now, less than zero
	 */
	public static long timeSince(Date date) {
		// A null date counts as the epoch, so the result is then the current time in milliseconds.
		// A future date gives a negative value.
		return new Date().getTime() - (date == null ? 0 : date.getTime());
	}

	/**
	 * 时间字符串转换为毫秒值：非数字字符替换为分隔符后按 yyyy-MM-dd HH:mm 解析
	 */
	public static long formatLongDateByString(String time) {

		// Every non-digit character becomes '-'. For example, '2020年01月02日 10:30' becomes
		// '2020-01-02--10-30'.
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < time.length(); i++) {
			char aa = time.charAt(i);

			String m = String.valueOf(aa);
			// Each tested string is one character long, so '[0-9]*' matches only when that
			// character is a digit.
			Pattern p3 = Pattern.compile("[0-9]*");
			Matcher matchers = p3.matcher(m);

			if (!matchers.matches()) {
				sb.append("-");
			} else {
				sb.append(m);
			}

		}

		// This assumes a 10-character date followed by exactly two separators. In the example
		// these are the '日' and the space at indices 10 and 11, so substring(12) yields '10-30',
		// which becomes '10:30'. Input shorter than 12 characters throws
		// StringIndexOutOfBoundsException.
		String date = sb.substring(0, 10);
		String time2 = sb.substring(12);
		time2 = time2.replace("-", ":");
		date = date + " " + time2;
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
		long datet = 0;
		try {
			// If the rebuilt text does not parse, the result stays 0.
			datet = format.parse(date).getTime();
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return datet;
	}

	/**
	 * 带格式的时间 格式为: DateUtil.formatPhpTime("yyyy-MM-dd HH:mm:ss",
	 * System.currentTimeMillis())
	 */
	public static String formatPhpTime(String format, long phpTime) {
		// phpTime goes straight to Date.setTime, so it is read as milliseconds. The output uses
		// the default time zone.
		SimpleDateFormat sdf = new SimpleDateFormat(format);
		Date currentTime = new Date();
		currentTime.setTime(phpTime);
		return sdf.format(currentTime);
	}

	/** 时间格式化 */
	public static String formatDate(Date date, String pattern) {
		return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
	}

	/** 根据时间字符串生成Date */
	public static Date parseDate(String date, String pattern) {
		// Returns null when the text does not match the pattern.
		SimpleDateFormat sd = new SimpleDateFormat(pattern, Locale.getDefault());
		Date dateLong = null;
		try {
			dateLong = sd.parse(date);
			return dateLong;
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Formats the calendar's instant in the default time zone, not in the calendar's own zone.
	 */
	public static String formatCalendar(Calendar calendar, String pattern) {
		return new SimpleDateFormat(pattern, Locale.getDefault()).format(calendar.getTime());
	}

	public static Calendar parseCalendar(String date, String pattern) {
		// Returns a new default-zone Calendar set to the parsed instant, or null on
		// ParseException.
		SimpleDateFormat sd = new SimpleDateFormat(pattern, Locale.getDefault());
		Date dateLong = null;
		try {
			dateLong = sd.parse(date);
			Calendar cal = Calendar.getInstance();
			cal.setTime(dateLong);
			return cal;
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return null;
	}

	/** 将 字符串类型的 时间  转换成  Date 类型 */
	public static Date StrToDate(String str, String format) {

		// Same result as parseDate, but it uses the default format locale. It returns null on
		// failure.
		SimpleDateFormat format1 = new SimpleDateFormat(format);
		Date date = null;
		try {
			date = format1.parse(str);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return date;
	}

	/** 获取该date今天、明天、后天这个概念  如果以上都不是，返回星期 */
	public static String getWeekString(Context context, Calendar date) {

		StringBuilder weekText = new StringBuilder();
		context.getResources();

		Calendar today = Calendar.getInstance();
		// resetCalendar changes the caller's Calendar in place. Truncating both sides to midnight
		// makes the millisecond gap a whole number of days.
		resetCalendar(date);
		resetCalendar(today);

		// Integer division truncates toward zero. A date two days ahead gives 172800000 / 86400000
		// = 2, which is DAY_AFTER_TOMORROW. Yesterday gives -1, which falls through to the weekday
		// name.
		int diff = (int) ((date.getTimeInMillis() - today.getTimeInMillis()) / (1000L * 60 * 60 * 24));
		if (diff == 0) {
			weekText.append("TODAY");
		} else if (diff == 1) {
			weekText.append("TOMORROW");
		} else if (diff == 2) {
			weekText.append("DAY_AFTER_TOMORROW");
		} else {
			String weekDay = getDayOfWeek(context,date);
			weekText.append(weekDay);
		}
		return weekText.toString();
	}

	/**
	 * Zeroes the time-of-day fields and keeps the date, so calendars can be compared by whole
	 * days.
	 */
	public static void resetCalendar(Calendar date) {

		date.set(Calendar.HOUR_OF_DAY, 0);
		date.set(Calendar.MINUTE, 0);
		date.set(Calendar.SECOND, 0);
		date.set(Calendar.MILLISECOND, 0);
	}

	/** 获取该date日期的星期 */
	public static String getDayOfWeek(Context context,Calendar date) {
		String day = "";
		context.getResources();

		// Maps Calendar.DAY_OF_WEEK (SUNDAY through SATURDAY) to upper-case English names. Any
		// other value leaves the empty string.
		switch (date.get(Calendar.DAY_OF_WEEK)) {
			case Calendar.SUNDAY:
				day = "SUNDAY";
				break;
			case Calendar.MONDAY:
				day = "MONDAY";

				break;
			case Calendar.TUESDAY:
				day = "TUESDAY";

				break;
			case Calendar.WEDNESDAY:
				day = "WEDNESDAY";
				break;
			case Calendar.THURSDAY:
				day = "THURSDAY";

				break;
			case Calendar.FRIDAY:
				day = "FRIDAY";

				break;
			case Calendar.SATURDAY:
				day = "SATURDAY";

				break;
		}
		return day;
	}

	/**
	 * Same mapping as getDayOfWeek, but it returns the Chinese weekday names.
	 */
	public static String getDayOfWeekCN(Context context,Calendar date) {

		String day = "";

		context.getResources();

		switch (date.get(Calendar.DAY_OF_WEEK)) {
			case Calendar.SUNDAY:
				day = "星期日";
				break;
			case Calendar.MONDAY:
				day = "星期一";

				break;
			case Calendar.TUESDAY:
				day = "星期二";

				break;
			case Calendar.WEDNESDAY:
				day = "星期三";
				break;
			case Calendar.THURSDAY:
				day = "星期四";

				break;
			case Calendar.FRIDAY:
				day = "星期五";

				break;
			case Calendar.SATURDAY:
				day = "星期六";

				break;
		}
		return day;

	}

	/**
	 * 获取两个时间差
	 */
	public static String timeSubtractHourMinute(String startTime, String endTime, String inPattern, String outPattern) {
		// Stays empty if either time fails to parse.
		String cutTime = "";// 获取时间间隔
		SimpleDateFormat sd = new SimpleDateFormat(inPattern, Locale.getDefault());

		try {
			Date dateStart = sd.parse(startTime);
			Date dateEnd = sd.parse(endTime);

			// 两段的时间差
			long diffent = dateEnd.getTime() - dateStart.getTime();
			// The gap is absolute, so argument order does not matter, and it is truncated to whole
			// minutes. For example, 09:15 to 11:05 gives 110.
			long time = (int) (Math.abs(diffent) / (1000 * 60));// 计算



			// 110 minutes gives hour 1 and minute 50. outPattern must take two integer arguments:
			// '%d:%02d' yields '1:50'.
			long hour = time / 60;
			long minute = time % 60;

			cutTime = String.format(outPattern, hour,minute);

		} catch (ParseException e) {
			e.printStackTrace();
		}

		return cutTime;
	}

	/*** 获取两个时间差 */
	public static int timeSubtractMinute(String startTime, String endTime, String inPattern) {
		// Returns the absolute whole-minute gap. A parse failure returns 0, which looks the same
		// as two equal times.
		SimpleDateFormat sd = new SimpleDateFormat(inPattern, Locale.getDefault());

		try {
			Date dateStart = sd.parse(startTime);
			Date dateEnd = sd.parse(endTime);

			// 两段的时间差
			long diffent = dateEnd.getTime() - dateStart.getTime();
			return (int) (Math.abs(diffent) / (1000 * 60));// 计算
		} catch (ParseException e) {
			e.printStackTrace();
		}

		return 0;
	}

	/*** 获取两个时间差得天数*/
    public static int timeSubtractDay(String startTime, String endTime, String inPattern) {
        SimpleDateFormat sd = new SimpleDateFormat(inPattern, Locale.getDefault());

        try {
            Date dateStart = sd.parse(startTime);
            Date dateEnd = sd.parse(endTime);

            // 两段的时间差
            long diffent = dateEnd.getTime() - dateStart.getTime();
            // Counts full 24-hour periods, truncated. 2020-01-01 10:00 to 2020-01-02 09:00 gives
            // 0.
            long day = Math.abs(diffent) / 1000 / 60 / 60 / 24;// 计算
			return (int)day;
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return 0;
    }

	/*** 获取两个时间差得月份*/
	public static int timeSubtractMonth(String startTime, String endTime, String inPattern) {
		SimpleDateFormat sd = new SimpleDateFormat(inPattern, Locale.getDefault());

		try {
			Date dateStart = sd.parse(startTime);
			Date dateEnd = sd.parse(endTime);

			// 两段的时间差
			long diffent = dateEnd.getTime() - dateStart.getTime();
			// Months are counted as 30-day blocks, so a 61-day gap gives 2 and a 59-day gap gives
			// 1.
			long day = Math.abs(diffent) / 1000 / 60 / 60 / 24 / 30;// 计算

			return (int)day;

		} catch (ParseException e) {
			e.printStackTrace();
		}

		return 0;
	}

	/**
	 * 获取两个时间差的月份 因为无实际，只能用从1月 和 12 月之间
	 */
	public static int getMonthSpace(String s1, String s2) {
        // Compares only the month-of-year field of two yyyyMMdd strings and ignores year and day.
        // 20200115 and 20200320 give 2, and 20201201 and 20210101 give 11. A zero gap is reported
        // as 1. A string that fails to parse leaves its Calendar at the current time.
        int monthSpace = 0;
        SimpleDateFormat sdf = new SimpleDateFormat(DateFormat_yyyyMMdd);
        Calendar c1 = Calendar.getInstance();
        Calendar c2 = Calendar.getInstance();

        try {
            c1.setTime(sdf.parse(s1));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        try {
            c2.setTime(sdf.parse(s2));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        int monthS1 = c1.get(Calendar.MONTH);
        int monthS2 = c2.get(Calendar.MONTH);
        monthSpace = monthS2 - monthS1;
        if (monthSpace == 0) {
            monthSpace = 1;
        }
        return Math.abs(monthSpace);
    }

	/** Date 日期增加月份 */
	public static Date addMonth(Date date, int n) {
		Calendar cd = Calendar.getInstance();
		cd.setTime(date);
		// Calendar.add clamps the day to the target month's length, so 31 January plus one month
		// gives the last day of February.
		cd.add(Calendar.MONTH, n);
		return cd.getTime();
	}

	/**
	 * 获取距离startTime 天的时间
	 *
	 * @param after     ture 中时间后得时间 false 中时间前的时间
	 */

	public static String getDateAfter(String startTime, String inPattern, int days, boolean after) {

		SimpleDateFormat sd = new SimpleDateFormat(inPattern, Locale.getDefault());
		String cutTime = "";
		try {
			Date dateStart = sd.parse(startTime);
			// The 24L factor makes the product a long, so large day counts do not overflow int.
			// For example, '2020-03-01' with days 3 and after true gives '2020-03-04'. The result
			// uses the input pattern, and it is empty on parse failure.
			long datetime = days * 24L * 60 * 60 * 1000;
			if (after)
				datetime += dateStart.getTime();
			else
				datetime = dateStart.getTime() - datetime;
			Date dateAfter = new Date(datetime);
			cutTime = sd.format(dateAfter);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return cutTime;
	}

	/**
	 * 将yyyyMMdd 转换成yyyy-MM-dd格式
	 */
	public static String toDate(String str) {
		String value = null;
		// Splits by fixed positions: '20200102' gives '2020-01-02'. Characters after the eighth
		// are dropped. Input shorter than eight characters throws StringIndexOutOfBoundsException.
		value = str.substring(0,4)+"-" + str.substring(4, 6) +"-"+ str.substring(6, 8);
		return value;
	}

	/**
	 * 按给定格式获取现在时间
	 */
	public static String getCurrentDateByFormat(String dataFormats) {
		// Uses the default locale and time zone.
		SimpleDateFormat sdf = new SimpleDateFormat(dataFormats);
		String date = sdf.format(new Date(System.currentTimeMillis()));// 当前时间
		return date;
	}

	/** 检查Token过期 */
	public static boolean checkTokenOutOfDate(String tokenRecordTime) {
		// Both times use 'yyyy年MM月dd日 HH:mm', so tokenRecordTime must be stored in that form.
		String nowTime = DateUtils.getCurrentDateByFormat(DateUtils.DateFormat_YYYYMMDD_TIME + " HH:mm");
		int betweenTime = DateUtils.timeSubtractMinute(tokenRecordTime, nowTime, DateUtils.DateFormat_YYYYMMDD_TIME + " HH:mm");
		// A gap over 1000 minutes (16 h 40 min) counts as expired. An unparsable record time makes
		// timeSubtractMinute return 0, so it is reported as not expired.
		return betweenTime > 1000;
	}

}
