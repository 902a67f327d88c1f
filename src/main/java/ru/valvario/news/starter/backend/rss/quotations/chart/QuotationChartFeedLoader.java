/*
 * Supplies chart feeds with an empty base address, while QuotationChartService puts complete
 * addresses into its FeedInfo entries; each getParser call builds a new chart parser.
 */
package ru.valvario.news.starter.backend.rss.quotations.chart;

import java.io.Serializable;

import ru.valvario.news.starter.backend.rss.AbstractFeedLoader;
import ru.valvario.news.starter.backend.rss.quotations.QuotationFeedItem;

public class QuotationChartFeedLoader extends AbstractFeedLoader<QuotationFeedItem>
{
	private static final String LOGTAG = QuotationChartFeedLoader.class.getName();

	@Override
	public String getBaseURL(Serializable group)
	{
		return "";
	}

	@Override
	public QuotationChartFeedParser getParser()
	{
		return new QuotationChartFeedParser();
	}
}
