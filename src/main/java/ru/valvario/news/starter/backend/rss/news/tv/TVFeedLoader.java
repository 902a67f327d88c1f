/*
 * Loads a TV feed, reusing non-empty cached items when allowed and otherwise downloading the feed
 * and handing the stream to the TV parser.
 */
package ru.valvario.news.starter.backend.rss.news.tv;

import java.io.InputStream;
import java.io.Serializable;

import org.apache.http.HttpResponse;

import ru.valvario.news.starter.backend.rss.AbstractFeedItem;
import ru.valvario.news.starter.backend.rss.AbstractFeedLoader;
import ru.valvario.news.starter.backend.rss.FeedCache;
import ru.valvario.news.starter.backend.rss.FeedInfo;
import ru.valvario.utils.MyHttpGet;

public class TVFeedLoader extends AbstractFeedLoader<TVFeedItem> {

	@SuppressWarnings("unused")
	private static final String LOGTAG = TVFeedLoader.class.getName();


	@Override
	public String  getBaseURL(Serializable group) {
		return "http://tv.newsportal.example/";
	}

	@Override
	public TVFeedParserJSON getParser() {
		return new TVFeedParserJSON();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final AbstractFeedItem[] load(FeedInfo info, Serializable group, FeedCache cache, boolean widget)throws Exception {
		InputStream is = null;

		String id = info.name;
		AbstractFeedItem items[] = null;

		// Не грузить, если уже загружено и обновлять не требуется:
		try {items = cache.get(info,Long.MAX_VALUE).getItems();
			if (items.length == 0) {
				items = null;
			}
		} catch (NullPointerException npe) {items = null;}

		// Example: base "B/", info.url "u/" and postfix "index.json" give rootUrl "B/u/" and url
		// "B/u/index.json".
		String rootUrl = getBaseURL(group) + info.url;
		String url = rootUrl + info.postfix;

		// Downloads when the feed name is not among the cached ids, nothing usable is cached, or
		// the feed always loads.
		if (info.getCachedIds().get(id) == null
				|| items==null
				|| info.alwaysLoading==true) {
			try {
				MyHttpGet get = new MyHttpGet(url);
				TVFeedParserJSON feedParser = getParser();
				// Uses the inherited client; request and parse errors reach the caller after the
				// stream is closed.
				HttpResponse response = httpClient.execute(get);
				is = response.getEntity().getContent();
				items = feedParser.parse(is, rootUrl, info, cache);
			} finally{
				if (is!=null){
					is.close();
				}
			}
		}
		return items;
	}

}
