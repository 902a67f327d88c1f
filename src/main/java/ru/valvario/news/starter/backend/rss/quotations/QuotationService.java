/*
 * Serves the quotation list: the loader is created once on first request and then reused, and the
 * configured quotation feeds are returned whatever group key or download flag is passed.
 */
package ru.valvario.news.starter.backend.rss.quotations;

import java.util.ArrayList;

import ru.valvario.news.starter.backend.rss.AbstractFeedService;
import ru.valvario.news.starter.backend.rss.FeedGroupsConfiguration;
import ru.valvario.news.starter.backend.rss.FeedInfo;

public class QuotationService extends AbstractFeedService<QuotationFeedItem>
{
	private QuotationFeedLoader loader;

	@Override
	public QuotationFeedLoader getFeedLoader()
	{
		if (loader == null)
		{
			loader = new QuotationFeedLoader();
		}
		return loader;
	}

	@Override
	public ArrayList<FeedInfo> getFeedInfos(Object groupKey)
	{
		// Returns the static list itself, so a caller changing it changes it for every user.
		return FeedGroupsConfiguration.quotations;
	}

	@Override
	public ArrayList<FeedInfo> getFeedInfos(Object groupKey, boolean download)
	{
		return getFeedInfos(groupKey);
	}
}
