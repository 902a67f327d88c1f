/*
 * Serializable result of loading one feed: its info, an item array that setItems can replace, and
 * lastUpdate, which drives decisions about cache age.
 */
package ru.valvario.news.starter.backend.rss;

import java.io.Serializable;
import java.util.Date;
import java.util.LinkedHashMap;

public class FeedData implements Serializable {

	private static final long serialVersionUID = 1L;
	
	public FeedData( FeedInfo info, AbstractFeedItem[] items, Date lastUpdate) { 
		this.info =  info; this.items = items; this.lastUpdate = lastUpdate; 
	}
	
	public final FeedInfo info; // read-only
	private AbstractFeedItem[] items;
	/**
	 * Set to the load time when the data is built from fresh items.
	 */
	public Date lastUpdate;
	public LinkedHashMap<String,AbstractFeedItem> cachedFeeds;
	
	
	public AbstractFeedItem[] getItems() 
		{ return items; }
	public void setItems(AbstractFeedItem[] values) 
		{ items =values; }
}
