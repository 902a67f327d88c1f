/*
 * Ties text news to its loader and maps each text feed group to its configured list of feeds.
 */
package ru.valvario.news.starter.backend.rss.news.text;

import java.util.ArrayList;

import ru.valvario.news.starter.backend.rss.AbstractFeedService;
import ru.valvario.news.starter.backend.rss.FeedGroup;
import ru.valvario.news.starter.backend.rss.FeedGroupsConfiguration;
import ru.valvario.news.starter.backend.rss.FeedInfo;

public class TextNewsService extends AbstractFeedService<AnonceFeedItem> {
	private TextFeedLoader loader;

	@Override
	public TextFeedLoader getFeedLoader(){
		// Created on the first call and reused afterwards.
		if (loader==null){
			loader= new TextFeedLoader();
		}
		return loader;
	}

	/**
	 * {@inheritDoc}
	 * @see ru.valvario.news.starter.backend.rss.AbstractFeedService#getFeedInfos(java.lang.Object)
	 */
	@Override
	public ArrayList<FeedInfo> getFeedInfos(Object groupKey) {
	    ArrayList<FeedInfo> result;
	    // Returns the configuration lists themselves, matched by identity; any other key gives
	    // null.
	    if (FeedGroup.RBC==groupKey) {
	        result = FeedGroupsConfiguration.rbcChannels;
	    } else if (FeedGroup.RBCDaily==groupKey) {
	        result = FeedGroupsConfiguration.rbcDaily;
	    } else { result = null; }
	    return result;
	}

    @Override
    public ArrayList<FeedInfo> getFeedInfos(Object groupKey, boolean download) {
        // The download flag has no effect here.
        return getFeedInfos(groupKey);
    }
}
