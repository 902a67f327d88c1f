/*
 * Parses a date string with the pattern given by the caller, such as DF_WEATHER.
 */
package ru.valvario.news.starter.weather;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Dates of the weather server: validDateLocal is a local date-time such as "2013-05-20T14:00:00".
 */
public class DateParser {
	public static final String DF_WEATHER = "yyyy-MM-dd'T'HH:mm:ss";

	public static Date parseStringToDate(String date, String format) throws ParseException {
		// Locale.US keeps parsing independent of the device language. A new formatter per call
		// avoids sharing a SimpleDateFormat across threads.
		return new SimpleDateFormat(format, Locale.US).parse(date);
	}
}
