/*
 * Supplies the quotation list feeds: one fixed base address whatever group is passed, and a new
 * JSON parser on each getParser call.
 */
package ru.valvario.news.starter.backend.rss.quotations;

import java.io.Serializable;

import ru.valvario.news.starter.backend.rss.AbstractFeedLoader;

public class QuotationFeedLoader extends AbstractFeedLoader<QuotationFeedItem>
{
	private static final String LOGTAG = QuotationFeedLoader.class.getName();

	@Override
	public String getBaseURL(Serializable group)
	{
		return "http://finance.m.valvario.ru/";
	}

	@Override
	public QuotationFeedParserJSON getParser()
	{
		return new QuotationFeedParserJSON();
	}
}
