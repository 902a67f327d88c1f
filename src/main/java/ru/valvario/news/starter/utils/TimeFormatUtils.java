/*
 * Formats dates with three shared SimpleDateFormat patterns in the device's default locale and
 * time zone. getDateFormat picks a label by comparing the calendar day of the date with today and
 * with the day of the instant 24 hours ago.
 */
package ru.valvario.news.starter.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

// Utility class for date and time formatting
public class TimeFormatUtils
{
    /**
     * Month names in this pattern come from the default locale when the class loads.
     */
    private static SimpleDateFormat format      = new SimpleDateFormat("d MMM yyyy, HH:mm");
    private static SimpleDateFormat timeFormat  = new SimpleDateFormat("HH:mm");
    private static SimpleDateFormat dateFormat  = new SimpleDateFormat("dd.MM.yy");
    
    private TimeFormatUtils() {
    	throw new UnsupportedOperationException();
    }

    /**
     * Format date and time as day, short month, year, hours:minutes
     */
    public static String getCommonFormat (Date date)
    {
        return format.format(date);
    }

    /**
     * Format date and time as hours:minutes
     */
    public static String getTimeFormat (Date date)
    {
        return timeFormat.format(date);
    }

    /**
     * Returns a "today" or "yesterday" label, otherwise the date as dd.MM.yy
     */
    public static String getDateFormat (Date date)
    {
    	String result;
    	
    	// Today is tested first, so a date on the current day never gets the yesterday label.
    	if (isToday(date.getTime())) {
    		result = "СЕГОДНЯ";
    	} else if (isYesterday(date.getTime())) {
    		result = "ВЧЕРА";
    	} else {
    		result = dateFormat.format(date.getTime());
    	}
    	
    	return result;
    }
    
    private static boolean isToday(long time) {
    	return compare(time, System.currentTimeMillis());
    }

    private static boolean isYesterday(long time) {
    	return compare(time, getYesterdayDate());
    }
    
    /**
     * True when both instants share year, month and day of month in the default time zone. For
     * example, 23:50 and 00:10 the next day give false although they are only 20 minutes apart.
     */
    private static boolean compare(long date1, long date2) {
    	Calendar calendar = GregorianCalendar.getInstance();

    	calendar.setTimeInMillis(date1);

    	int year1 = calendar.get(Calendar.YEAR);
    	int month1 = calendar.get(Calendar.MONTH);
    	int day1 = calendar.get(Calendar.DATE);

    	calendar.setTimeInMillis(date2);

    	int year2 = calendar.get(Calendar.YEAR);
    	int month2 = calendar.get(Calendar.MONTH);
    	int day2 = calendar.get(Calendar.DATE);
    	
		return (year1 == year2 && month1 == month2 && day1 == day2);
    }
    
    
    private static long getYesterdayDate() {
    	// 24 * 60 * 60 * 1000 = 86,400,000 ms, which fits in an int before it is widened to long.
    	return System.currentTimeMillis() - 24 * 60 * 60 * 1000;
    }
}
