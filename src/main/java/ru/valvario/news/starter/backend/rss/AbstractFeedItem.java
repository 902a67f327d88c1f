package ru.valvario.news.starter.backend.rss;

import java.io.Serializable;
import java.util.Date;

/**
 * Items are ordered by pubDate, so compareTo throws NullPointerException if either pubDate is
 * null.
 */
public abstract class AbstractFeedItem implements Serializable,
		Comparable<AbstractFeedItem> {
	private static final long serialVersionUID = 1L;
	public String id;
	public String title;
	public String description;
	public Date pubDate;
	public FeedInfo feedInfo;
	public int rbc_item_type = -1; // quotations view type

	
	public final static int ITEM_VIEW_TYPE = 0;
	public final static int SECTION_VIEW_TYPE = 1;
	public final static int VIEW_TYPES_COUNT = 2;
	
	@Override
	public int compareTo(AbstractFeedItem another) {
		return pubDate.compareTo(another.pubDate);
	}
	
	/**
	 * Concatenates unpadded fields, so different dates can collide. For example, year 112, month
	 * 1, day 11 gives "112111", and year 112, month 11, day 1 gives the same. getDay() is the day
	 * of week, 0 to 6.
	 */
	public long getDays() {
	
		return Long.parseLong(
				""+ pubDate.getYear() +
				pubDate.getMonth() +
				pubDate.getDay() );
	
	}
}
