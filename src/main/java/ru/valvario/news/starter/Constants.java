/*
 * Holds shared settings: base addresses for the news, finance and TV sections, the city list feed,
 * the update-check address, text defaults and intent extra keys.
 */
package ru.valvario.news.starter;

import ru.valvario.news.starter.backend.rss.AbstractFeedItem;
import ru.valvario.news.starter.backend.rss.FeedData;
import ru.valvario.news.starter.backend.rss.FeedGroup;
import ru.valvario.news.starter.backend.rss.FeedInfo;

public class Constants {


	public static final String BASE_URL_RBC = "http://news.m.portal.example/main/";
	public static final String BASE_URL_Daily = "http://news.m.portal.example/daily/";
	public static final String BASE_URL_QUOTATIONS = "http://finance.m.portal.example/";
	public static final String BASE_URL_TV = "http://tv.m.portal.example/";
	
	/**
	 * Unlike the other addresses, this one is not final, so it can be reassigned at run time.
	 */
	public static String URL_CITIES = "http://pogoda.portal.example/XML/towns.xml";
		
	public static final int DEFAULT_FONT_SIZE = 12;
	public static final String UTF_8 = "utf-8";

	public static final String UPDATE_SITE_URL = "http://updates.vendor.example/check/news-android-app";

	public static final String MIME_TYPE_HTML = "text/html";

	public static final boolean DEBUG = false;


	/**
	 * Keys for feed objects are the fully qualified class names of the types they carry, so each
	 * key matches its type.
	 */
	public final static String INTENT_EXTRA_FEED_ITEM = AbstractFeedItem.class.getName();
	public final static String INTENT_EXTRA_CHANNEL_GROUP = FeedGroup.class.getName();
	public final static String INTENT_EXTRA_FEED_INFO = FeedInfo.class.getName();
	public final static String INTENT_EXTRA_FEED_DATA = FeedData.class.getName();

    /**
     * The date keys are plain literals equal to their constant names.
     */
    public final static String INTENT_EXTRA_DATE = "INTENT_EXTRA_DATE";
    public final static String INTENT_EXTRA_SHOW_DATE = "INTENT_EXTRA_SHOW_DATE";
}
