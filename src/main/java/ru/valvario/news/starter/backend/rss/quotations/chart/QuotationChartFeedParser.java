/*
 * Parses a chart series: a JSON array of points, each turned into a QuotationFeedItem whose nested
 * full record holds the closing value, volume and point date. Points keep their array order. The
 * items list is rebuilt on each parse, and an exception stops the loop with the points read so far
 * kept.
 */
package ru.valvario.news.starter.backend.rss.quotations.chart;

import java.io.InputStream;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ru.valvario.news.starter.backend.rss.AbstractFeedParserJSON;
import ru.valvario.news.starter.backend.rss.FeedCache;
import ru.valvario.news.starter.backend.rss.FeedInfo;
import ru.valvario.news.starter.backend.rss.quotations.QuotationFeedItem;

public class QuotationChartFeedParser extends AbstractFeedParserJSON<QuotationFeedItem>
{
	private static final String RBC_URI = "http://stock.valvario.ru/";
	private static final String LOGTAG = QuotationChartFeedParser.class.getName();
	
	private final DateFormat dateFormatRBC = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	private final DateFormat dateFormatDays = new SimpleDateFormat("yyyy-MM-dd");
 

	@Override
	protected QuotationFeedItem createItem()
	{
		return new QuotationFeedItem();
	}
	
	@Override
	public String getPostFix()
	{
		return "";
	}

	
 
	@Override
	protected void parseIndexJSON(InputStream is, String rootUrl, FeedInfo feedInfo,
			FeedCache cache) 
	{
		try
		{
			String jsontext = inputStreamToString(is);
			JSONArray entries = new JSONArray(jsontext);

			items = new ArrayList<QuotationFeedItem>();

			for (int i = 0; i < entries.length(); ++i)
			{

				JSONObject obj = entries.getJSONObject(i);
				// The id is always the empty string, so points differ only by position and by
				// their parsed fields.
				QuotationFeedItem item = parseItemJSON(obj, "");
				
				items.add(item);
			}

		} 
		catch (Exception e)
		{

		}
	}

	@Override
	protected QuotationFeedItem loadItem(String rootUrl, String id)
	{
		return null;
	}

	@Override
	protected QuotationFeedItem parseItemJSON(JSONObject obj, String id)
	{
		QuotationFeedItem item = createItem();
		try
		{
			item.id = id;
			// close and date are required and throw when missing; vol uses optString, so a missing
			// volume becomes an empty string.
			item.full.value = obj.getString("close");
			item.full.volume = obj.optString("vol");
			String date = obj.getString("date");
			try
			{
				// The date with a time part is tried first; a value holding only the day fails
				// that pattern and is read by dateFormatDays as midnight of that day, and one
				// matching neither leaves rbc_date null.
				item.full.rbc_date = dateFormatRBC.parse(date);
			}
			catch (ParseException ee)
			{
				try
				{
					item.full.rbc_date = dateFormatDays.parse(date);
				}
				catch (ParseException eee) {}
			}

			// Time of parsing, not the point's own date.
			item.pubDate = new Date();
		}
		catch (JSONException e)
		{

		}
		return item;
	}
}
