/*
 * Holds one news announcement plus, in a nested object created with it, the full article that is
 * fetched later; the article counts as loaded once its text is set.
 */
package ru.valvario.news.starter.backend.rss.news.text;

import ru.valvario.news.starter.backend.rss.AbstractFeedItem;

public class AnonceFeedItem extends AbstractFeedItem {
	
	private static final long serialVersionUID = 1L;
	
	public final static int RBC_HEADER = 2;
	public final static int RBC_DAILY_HEADER = 3;
	
	public String rbc_thumbnail_url;
	public FullFeedItem full = new FullFeedItem();

	public class FullFeedItem extends AbstractFeedItem{
		private static final long serialVersionUID = 1L;

		public String rbc_img_url;
		public String rbc_fullText;
		public String rbc_link;

		public boolean isCached(){
		    return rbc_fullText!=null;
		}
	}

}
