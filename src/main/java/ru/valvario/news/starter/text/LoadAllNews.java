/*
 * Loads the all-news listing for one section in the background and caches the result. Restarting
 * the loader hands back the cache and fetches again only when there is no cache or the content was
 * flagged as changed.
 */
package ru.valvario.news.starter.text;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.support.v4.content.AsyncTaskLoader;

import java.io.Serializable;
import java.util.Date;

import ru.valvario.news.starter.backend.rss.AbstractFeedItem;
import ru.valvario.news.starter.backend.rss.FeedData;
import ru.valvario.news.starter.backend.rss.FeedInfo;
import ru.valvario.news.starter.backend.rss.news.text.TextFeedLoader;

class LoadAllNews extends AsyncTaskLoader<FeedData>
{
	FeedInfo info;
	int currencyId;
	Location location;
	Serializable groupKey;
	Activity activity;
	
	public LoadAllNews(Context context, FeedInfo info, Serializable groupKey)
	{
		super(context);
		this.info = info;	
		this.groupKey = groupKey;		
	}
	
    @Override
    protected void onStartLoading()
    {
        if (feed != null) {
        	deliverResult(feed);
        }

        if (takeContentChanged() || feed == null)
        {
            forceLoad();
        }
    }

	FeedData feed;
 
	@Override
	public FeedData loadInBackground()
	{
		FeedData feedData;
		
		TextFeedLoader textLoader = new TextFeedLoader();
		
		try
		{
			// Points the FeedInfo at the all-news path before loading; it is the same object the
			// fragment holds.
			info.postfix = info.allNewsPath;
			AbstractFeedItem[] items = textLoader.load(info, groupKey, null, false);
		
			if(items != null){
				feedData = new FeedData(info, items, new Date());
			} else {
				feedData = new FeedData(info, new AbstractFeedItem[0], new Date());
			}
		}
		catch (Exception e)
		{
			// Any failure, like a null result, yields an empty item array, so callers always get a
			// non-null FeedData stamped with the current time.
			feedData = new FeedData(info, new AbstractFeedItem[0], new Date());
		}
		
		return feedData;
	}
	
	@Override
    public void deliverResult(FeedData data) {
        if (isReset()) {
            // the loader was reset while the query was running
        }
        
        // Cached even when the loader is not started, so the next onStartLoading can deliver it.
        feed = data;

        if (isStarted()) {
            super.deliverResult(data);
        }
    }	
}
