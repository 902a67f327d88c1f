/*
 * Holds one quotation row: ticker and title, with toString giving the title or an empty string,
 * plus a nested record for current values.
 */
package ru.valvario.news.starter.backend.rss.quotations;

import java.util.Date;

import ru.valvario.news.starter.backend.rss.AbstractFeedItem;
import ru.valvario.news.starter.backend.rss.FeedInfo;

public class QuotationFeedItem extends AbstractFeedItem
{
	private static final long serialVersionUID = 1L;
	
	public String rbc_shortname;
	public String ticker;

	public FeedInfo parentInfo;
	/**
	 * Created eagerly, so parsers can write fields such as full.value straight away without a null
	 * check.
	 */
	public CurQuotFeedItem full = new CurQuotFeedItem();

	public class CurQuotFeedItem extends AbstractFeedItem
	{
		private static final long serialVersionUID = 1L;
		
		public String ticker;
		public String amount;
		public String value;
		public String volume;
		public Date rbc_date;
		public String change_percent;
		public String change_abs;

		/**
		 * Reports true only once something sets ticker, since a freshly built record leaves it
		 * null.
		 */
		public boolean isCached()
		{
			return ticker != null;
		}
	}

	@Override
	public String toString()
	{
		return title == null ? "" : title;
	}
}
