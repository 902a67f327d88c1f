/*
 * Keeps one FeedInfo per feed key in files through AbstractCache, all named with the "widget."
 * prefix so that clear touches only widget entries.
 */
package ru.valvario.news.starter.widget;

import java.io.File;

import ru.valvario.news.starter.backend.AbstractCache;
import ru.valvario.news.starter.backend.rss.FeedInfo;

public class WidgetCache extends AbstractCache
{
	public WidgetCache(File cacheRoot)
	{
		super(cacheRoot);
	}
	
	private static final String PREFIX = "widget.";
	
	public FeedInfo get(String rssFeed)
	{
		// The cast expects the file under this key to hold a FeedInfo, as written by put.
		return (FeedInfo) get(cacheFileItems(rssFeed), Long.MAX_VALUE);
	}
	
	public void put(String rssFeed, FeedInfo rss)
	{
		put(cacheFileItems(rssFeed), rss);
	}
	
	private File cacheFileItems(String rssFeed)
	{
		return super.cacheFile(PREFIX, rssFeed);
	}
	
	public void clear()
	{
	    super.clear(PREFIX, Long.MIN_VALUE);
    }
	
	public void remove(String link) {
		super.remove(cacheFileItems(link));
	}
}
