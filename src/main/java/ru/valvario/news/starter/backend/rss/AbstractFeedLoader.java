/*
 * Base class for feed loaders. load first takes any non-empty item array from the cache, then
 * fetches the index over HTTP only when needed and hands the stream to the subclass's parser.
 * Subclasses supply the base URL for each group and the parser instance.
 */
package ru.valvario.news.starter.backend.rss;

import java.io.InputStream;
import java.io.Serializable;

import org.apache.http.HttpResponse;
import org.apache.http.impl.client.DefaultHttpClient;

import ru.valvario.utils.MyHttpGet;

/**
 * Loads a feed: its index sits at getBaseURL(group) + info.url + info.postfix and is read by
 * getParser(). A feed already in the cache is not loaded again unless it is always to be loaded.
 */
public abstract class AbstractFeedLoader<T extends AbstractFeedItem> {

	protected DefaultHttpClient httpClient = new DefaultHttpClient();

	public abstract String getBaseURL(Serializable group);

	public abstract AbstractFeedParserJSON<T> getParser();

	public AbstractFeedItem[] load(FeedInfo info, Serializable group, FeedCache cache, boolean widget) throws Exception {
		AbstractFeedItem[] items = null;
		FeedData cached = cache == null ? null : cache.get(info, Long.MAX_VALUE);
		if (cached != null && cached.getItems() != null && cached.getItems().length > 0) {
			items = cached.getItems();
		}
		// rootUrl, without the postfix, is also passed to the parser, and loadItem there builds
		// item URLs under it.
		String rootUrl = getBaseURL(group) + info.url;
		// Refetches when the cached ids have no entry for the feed's name, when the cache gave no
		// items (null, missing or an empty array), or when alwaysLoading is set. Otherwise the
		// cached array is returned and no request is made.
		if (info.getCachedIds().get(info.name) == null || items == null || info.alwaysLoading) {
			InputStream is = null;
			try {
				HttpResponse response = httpClient.execute(new MyHttpGet(rootUrl + info.postfix, widget));
				is = response.getEntity().getContent();
				items = getParser().parse(is, rootUrl, info, cache);
			} finally {
				// Closes the stream even when the request or the parser throws. The exception
				// still propagates to the caller.
				if (is != null) is.close();
			}
		}
		return items;
	}
}
