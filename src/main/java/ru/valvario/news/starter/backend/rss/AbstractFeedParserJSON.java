/*
 * Base class for JSON feed parsers. A subclass implements parseIndexJSON, which must fill the
 * shared items list, and parseItemJSON, which builds a single item. parse clears items, runs the
 * index step and copies the list into an array, so an index step that assigns nothing yields null.
 * Subclasses can call loadItem to fetch an item one request at a time.
 */
package ru.valvario.news.starter.backend.rss;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import org.apache.http.HttpResponse;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONException;
import org.json.JSONObject;

import ru.valvario.utils.MyHttpGet;

/**
 * Base of the JSON feed parsers: parseIndexJSON fills items from a feed's index, loadItem fetches
 * one item by id under rootUrl + getPostFix(), parseItemJSON reads one item's JSON.
 */
public abstract class AbstractFeedParserJSON<T extends AbstractFeedItem> {

	protected List<T> items;

	protected DefaultHttpClient httpClient = new DefaultHttpClient();

	/**
	 * In this pattern kk is the hour from 1 to 24. The English locale keeps day and month names
	 * matching regardless of the device language.
	 */
	protected final DateFormat dateFormat = new SimpleDateFormat("EEE, dd MMM yyyy kk:mm:ss z", Locale.ENGLISH);

	/**
	 * Decodes the whole stream as UTF-8 in chunks of 4096 chars. The stream is not closed here;
	 * that is left to the caller.
	 */
	public static String inputStreamToString(InputStream is) throws IOException {
		BufferedReader reader = new BufferedReader(new InputStreamReader(is, "UTF-8"));
		StringBuilder sb = new StringBuilder();
		char[] buf = new char[4096];
		int n;
		while ((n = reader.read(buf)) != -1) {
			sb.append(buf, 0, n);
		}
		return sb.toString();
	}

	/**
	 * Parses a feed's index and returns its items, or null when nothing could be read.
	 */
	public AbstractFeedItem[] parse(InputStream is, String rootUrl, FeedInfo feedInfo, FeedCache cache) {
		// Cleared first so that a list left from an earlier parse is never returned when this run
		// assigns nothing.
		items = null;
		parseIndexJSON(is, rootUrl, feedInfo, cache);
		if (items == null) return null;
		return items.toArray(new AbstractFeedItem[items.size()]);
	}

	protected abstract T createItem();

	public String getPostFix() {
		return "";
	}

	protected abstract void parseIndexJSON(InputStream is, String rootUrl, FeedInfo feedInfo, FeedCache cache);

	/**
	 * Requests rootUrl + getPostFix() + id, e.g. with the default empty postfix and id 42 the URL
	 * is rootUrl followed by 42. Any I/O, state or JSON error gives null instead of an exception,
	 * as does a null from parseItemJSON.
	 */
	protected T loadItem(String rootUrl, String id) {
		T item = null;
		InputStream is = null;
		try {
			HttpResponse response = httpClient.execute(new MyHttpGet(rootUrl + getPostFix() + id));
			is = response.getEntity().getContent();
			item = parseItemJSON(new JSONObject(inputStreamToString(is)), id);
		} catch (IOException | IllegalStateException | JSONException e) {
		} finally {
			try {
				if (is != null) is.close();
			} catch (IOException e) {
			}
		}
		return item;
	}

	protected abstract T parseItemJSON(JSONObject obj, String id);
}
