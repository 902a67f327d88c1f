/*
 * Contract for a feed source of one item type: it exposes its loader and the feeds for a tag
 * (optionally plain), refreshes channels asynchronously through an IFeedCallback with a request id
 * and option flags, and clears its file and memory caches.
 */
package ru.valvario.news.starter.backend.rss;

import android.content.Context;

import java.io.Serializable;
import java.util.ArrayList;

public interface IFeedService<T extends AbstractFeedItem> {

    public final int DOWNLOAD_DETAIL = 1;

    public abstract AbstractFeedLoader<T> getFeedLoader();
    
    public abstract ArrayList<FeedInfo> getFeedInfos(Object tag);
    public abstract ArrayList<FeedInfo> getFeedInfos(Object tag, boolean plain);
    
    public abstract void refreshChannels(final Context context, final Serializable requestId,
            final boolean start, final IFeedCallback callback, final int feedOptions);
    
    public abstract void clearFileCache();
    
    public abstract void clearMemmoryCache();
}
