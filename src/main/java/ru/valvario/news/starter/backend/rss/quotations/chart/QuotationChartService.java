/*
 * Serves chart data for one quotation: the group key is put into three addresses that differ only
 * in their trailing number, each wrapped in a FeedInfo labelled День, Месяц or Год in that order.
 * The loader is created once and reused, and the download flag has no effect.
 */
package ru.valvario.news.starter.backend.rss.quotations.chart;

import java.util.ArrayList;

import ru.valvario.news.starter.backend.rss.AbstractFeedService;
import ru.valvario.news.starter.backend.rss.FeedInfo;
import ru.valvario.news.starter.backend.rss.quotations.QuotationFeedItem;

public class QuotationChartService extends AbstractFeedService<QuotationFeedItem>
{
	private QuotationChartFeedLoader loader;

	@Override
	public QuotationChartFeedLoader getFeedLoader()
	{
		if (loader == null)
		{
			loader = new QuotationChartFeedLoader();
		}
		return loader;
	}

	@Override
	public ArrayList<FeedInfo> getFeedInfos(Object groupKey)
	{
		// String concatenation turns a null group key into the text null inside each address.
		String day = "http://finance.m.valvario.ru/" + groupKey + "/15";
		String month = "http://finance.m.valvario.ru/" + groupKey + "/30";
		String year = "http://finance.m.valvario.ru/" + groupKey + "/365";

		// A new list on every call, so callers never share or change each other's feed lists.
		ArrayList<FeedInfo> arr = new ArrayList<FeedInfo>();

		arr.add(new FeedInfo("День", day, ""));
		arr.add(new FeedInfo("Месяц", month, ""));
		arr.add(new FeedInfo("Год", year, ""));

		return arr;	
	}

	@Override
	public ArrayList<FeedInfo> getFeedInfos(Object groupKey, boolean download)
	{
		return getFeedInfos(groupKey);
	}
}
