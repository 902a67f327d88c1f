/*
 * Ties TV feeds to their loader, returns the single TV feed list for any group key, and cuts each
 * schedule feed's id cache to one entry.
 */
package ru.valvario.news.starter.backend.rss.news.tv;

import java.util.ArrayList;
import java.util.HashMap;

import ru.valvario.news.starter.backend.rss.AbstractFeedService;
import ru.valvario.news.starter.backend.rss.FeedGroupsConfiguration;
import ru.valvario.news.starter.backend.rss.FeedInfo;

public class TVNewsService extends AbstractFeedService<TVFeedItem> {
	private TVFeedLoader loader;

	@Override
	public TVFeedLoader getFeedLoader() {
		if (loader == null) {
			loader = new TVFeedLoader();
		}
		return loader;
	}

	/**
	 * {@inheritDoc}
	 * @see ru.valvario.news.starter.backend.rss.AbstractFeedService#getFeedInfos(java.lang.Object)
	 */
	@Override
	public ArrayList<FeedInfo> getFeedInfos(Object groupKey) {
		return FeedGroupsConfiguration.tv;
	}

    @Override
    public void putListCache(FeedInfo fi, HashMap<String, String> val) {
        // Schedule feeds ignore val and store only their own name, mapped to itself; index feeds
        // keep the full id map through the parent.
        if (!fi.postfix.trim().equals("index.json")) {
            HashMap<String, String> tmpSet = new HashMap<String, String>();
            tmpSet.put(fi.name, fi.name);
            listIdCache.put(fi, tmpSet);
        } else {
            super.putListCache(fi, val);
        }
    }

    @Override
    public ArrayList<FeedInfo> getFeedInfos(Object groupKey, boolean download) {
        // Reloads schedule channels first once archiveChannelsCount reaches the list size: with 3
        // archive channels, a list of 3 triggers it and a list of 4 does not.
        if (FeedGroupsConfiguration.archiveChannelsCount >= FeedGroupsConfiguration.tv.size()) {
            FeedGroupsConfiguration.loadSheduleChannels();
        }
        return getFeedInfos(groupKey);
    }
}
