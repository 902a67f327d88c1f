/*
 * Gives the text news loader a base address for each feed group and a new JSON parser on each
 * call.
 */
package ru.valvario.news.starter.backend.rss.news.text;

import java.io.Serializable;

import ru.valvario.news.starter.backend.rss.AbstractFeedLoader;
import ru.valvario.news.starter.backend.rss.FeedGroup;

public class TextFeedLoader extends AbstractFeedLoader<AnonceFeedItem> {

	@SuppressWarnings("unused")
	private static final String LOGTAG = TextFeedLoader.class.getName();

	@Override
	public String  getBaseURL(Serializable group) {
		// Compared by identity: only the RBC group gets the main base, and any other value, null
		// included, gets the daily one.
		return group == FeedGroup.RBC ? "http://news.newsportal.example/main/" : "http://news.newsportal.example/daily/";
	}

	@Override
	public TextFeedParserJSON getParser() {
		return new TextFeedParserJSON();
	}

}
