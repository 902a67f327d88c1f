/*
 * Converts a Date by placing it in a calendar set to the device's default time zone, captured once
 * at class load, and reading the instant back out.
 */
package ru.valvario.news.starter;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.TimeZone;

public class TimeConverter {
	
	private static TimeZone local = TimeZone.getDefault();
	
	public static Date GMTToLocal(Date source) {
		Calendar cal = new GregorianCalendar();
		cal.setTime(source);
		cal.setTimeZone(local);
		return cal.getTime();		
	}

}
