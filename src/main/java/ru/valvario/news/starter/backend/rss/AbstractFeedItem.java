package ru.valvario.news.starter.backend.rss;

import java.io.Serializable;
import java.util.Date;
import java.util.Locale;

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
	 * Concatenates the year with the zero-padded month and day of month, so each date gives its
	 * own key.
	 */
	public long getDays() {
	
		return Long.parseLong(
				""+ pubDate.getYear() +
				String.format(Locale.ROOT, "%02d%02d", pubDate.getMonth(), pubDate.getDate()) );
	
	}
}
