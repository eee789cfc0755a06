/*
 * Static helpers that format the current date and time, parse and reformat date strings, compare a
 * yyyyMMdd number with today, and turn a count of seconds into a clock-style string. Each call
 * builds its own SimpleDateFormat, so no formatter is shared between calls. Parsing and formatting
 * use the device's default time zone.
 */
package com.branovia.m.cet.base.utils.time;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateTimeUtil {
	public static String getNowTime(){
		String time = null;
		time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
		return time;
	}
	public static String getNowDate(){
		String date = null;
			date = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
		return date;
	} 
	/**
	 * Throws ParseException unless the text starts with the yyyy-MM-dd HH:mm:ss pattern. The
	 * result is epoch milliseconds in the default time zone.
	 */
	public static long getTimeMills(String date) throws ParseException{
		long timeStamp = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(date).getTime();
		return timeStamp;
	}

	/**
	 * 返回刚传入的时间和当前时间的大小 ,-1 当前时间小 ,1 当前时间大,0 相等
	 */
    public static int compareDate(String date){
		// Builds today as a yyyyMMdd integer and compares it numerically with the argument, which
		// must be digits only or Integer.valueOf throws. Example: with today 20210522, the date
		// "20210601" gives -1.
		final Calendar c = Calendar.getInstance();
		String year = String.valueOf(c.get(Calendar.YEAR));
		String month = String.valueOf(c.get(Calendar.MONTH) + 1);
		String day = String.valueOf(c.get(Calendar.DAY_OF_MONTH));
		String dateString = getDateString(Integer.valueOf(year), Integer.valueOf(month), Integer.valueOf(day));
		int setDate = Integer.valueOf(date);
		int nowDate = Integer.valueOf(dateString);

		if (setDate > nowDate) {
			return -1;
		}else if(setDate == nowDate){
			return 0;
		}else {
			return 1;
		}

	}

	/**
	 * 年月日拼接成 yyyyMMdd 格式字符串
	 */
	public static String getDateString(int year, int month, int day) {
		// Only month and day are padded, so 2021, 5, 3 gives "20210503".
		String date = "";
		date = date + year;
		if (month < 10)
			date = date + "0" + month;
		else
			date = date + month;
		if (day < 10)
			date = date + "0" + day;
		else
			date = date + day;

		return date;
	}

	/**
	 * format 2021-05-22 to 2021年05月22日
	 */
	public static String format2ChineseYMD(String time) throws ParseException {
		Date date = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(time);
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA);
		return sdf.format(date);
	}

	public static String timeMills2Time(int timeMills) {
		if (timeMills <= 0) {
			return "00:00";
		} else {
			// The argument is treated as seconds. 3725 gives 62 minutes, so the hour branch yields
			// 1 hour, 2 minutes and 3725-3600-120 = 5, printed "01:02:05". 125 stays below an hour
			// and gives "02:05".
			int minutes = timeMills / 60;
			if (minutes < 60) {
				int seconds = timeMills % 60;
				return unitFormat(minutes) + ":" + unitFormat(seconds);
			} else {
				int hour = minutes / 60;
				// From 100 hours up, that is 360000 or more, the text is capped.
				if (hour > 99) return "99:59:59";
				minutes = minutes % 60;
				int second = timeMills - hour * 3600 - minutes * 60;
				return unitFormat(hour) + ":" + unitFormat(minutes) + ":" + unitFormat(second);
			}
		}
	}

	public static String unitFormat(int i) {
		String retStr = null;
		if (i >= 0 && i < 10) retStr = "0" + Integer.toString(i);
		else retStr = "" + i;
		return retStr;
	}

}
