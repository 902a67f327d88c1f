/*
 * Turns the quotation list JSON, a top-level array of objects with ticker and shortname, into
 * QuotationFeedItem objects tagged with their FeedInfo. parseIndexJSON calls parseItemJSON for
 * each entry. When the static favorites manager in QuotationsController exists, it then seeds
 * default favorites on first run and asks the manager to load current values for each favorite
 * ticker. Results therefore depend on state set outside this parser: that manager and the static
 * StartActivity.firstRun flag. loadItem always returns null and getPostFix an empty string.
 */
package ru.valvario.news.starter.backend.rss.quotations;

import java.io.InputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ru.valvario.news.starter.StartActivity;
import ru.valvario.news.starter.backend.rss.AbstractFeedParserJSON;
import ru.valvario.news.starter.backend.rss.FeedCache;
import ru.valvario.news.starter.backend.rss.FeedInfo;
import ru.valvario.news.starter.quotation.QuotationFavoriteManager;
import ru.valvario.news.starter.quotation.QuotationsController;

public class QuotationFeedParserJSON extends AbstractFeedParserJSON<QuotationFeedItem>
{
	private static final String RBC_URI = "http://stock.valvario.ru/";
	private static final String LOGTAG = QuotationFeedParserJSON.class.getName();

	private final DateFormat dateFormatRBC = new SimpleDateFormat("dd.MM.yyyy HH:mm:ss");

	@Override
	protected QuotationFeedItem createItem()
	{
		return new QuotationFeedItem();
	}

	@Override
	public void parseIndexJSON(InputStream is, String rootUrl, FeedInfo feedInfo, FeedCache cache)
	{
		try
		{
			// The whole body is read into memory and must be a JSON array; any exception outside
			// the inner try ends the parse, keeping the items already added.
			String jsontext = inputStreamToString(is);
			JSONArray entries = new JSONArray(jsontext);

			// A fresh list on every call, so items from an earlier parse are not mixed into this
			// one.
			items = new ArrayList<QuotationFeedItem>();

			for (int i = 0; i < entries.length(); ++i)
			{

				JSONObject jobj = entries.getJSONObject(i);
				// getString throws when ticker is missing, which ends the whole parse through the
				// outer catch rather than skipping this entry.
				String ticker = jobj.getString("ticker");
				QuotationFeedItem item = parseItemJSON(jobj, ticker);
				// Read again for each entry; when it is null, favorites are neither seeded nor
				// loaded, yet the item is still added.
				QuotationFavoriteManager mgrFavorites = QuotationsController.mgrFavorites;
				// Failures in favorite handling are caught here for each entry, so the item is
				// still tagged and added below.
				try
				{
					
					// Seeding needs firstRun to be set, the feed URL to equal one of the listed
					// keys with the ticker in that key's list (compared ignoring case), and the
					// pair not to be a favorite yet. For example, on first run ticker "EUR" in
					// feed cb.0/ matches eur and is toggled, while the same ticker in micex.0/ is
					// not. The favorite test uses item.ticker, which is null when the entry lacks
					// shortname, while the toggle uses the loop's ticker.
					if (mgrFavorites != null)
					{
						// On first run, mark the default tickers of each feed as favorites
						if (StartActivity.firstRun &&
								((feedInfo.url.equals("cb.0/") &&
										(ticker.equalsIgnoreCase("usd")
										|| (ticker.equalsIgnoreCase("eur"))
										|| (ticker.equalsIgnoreCase("cny"))
										|| (ticker.equalsIgnoreCase("gbp"))
										|| (ticker.equalsIgnoreCase("jpy"))
								))
								||
								(feedInfo.url.equals("forex.9/") &&
										(ticker.equalsIgnoreCase("eur_usd")
										|| (ticker.equalsIgnoreCase("usd_jpy"))
										|| (ticker.equalsIgnoreCase("eur_jpy"))
										|| (ticker.equalsIgnoreCase("eur_chf"))
								))
								||
								(feedInfo.url.equals("selt.0/") &&
										(ticker.equalsIgnoreCase("usd000000tod")
												|| (ticker.equalsIgnoreCase("eur_rub__tod"))
												|| (ticker.equalsIgnoreCase("usd000utstom"))
												|| (ticker.equalsIgnoreCase("eur_rub__tom"))
										))
								||
								(feedInfo.url.equals("index.0/") &&
										(ticker.equalsIgnoreCase("dji")
												|| (ticker.equalsIgnoreCase("spx"))
												|| (ticker.equalsIgnoreCase("nasd"))
												|| (ticker.equalsIgnoreCase("nikkei"))
												|| (ticker.equalsIgnoreCase("dax"))
												|| (ticker.equalsIgnoreCase("ssec"))
										))
								||
								(feedInfo.url.equals("rusindex.0/") &&
										(ticker.equalsIgnoreCase("micexindexcf")
												|| (ticker.equalsIgnoreCase("micexlc"))
												|| (ticker.equalsIgnoreCase("micexsc"))
												|| (ticker.equalsIgnoreCase("rtsi"))
												|| (ticker.equalsIgnoreCase("rts2"))
												|| (ticker.equalsIgnoreCase("micex10index"))

										))
								||
								(feedInfo.url.equals("micex.0/") &&
										(ticker.equalsIgnoreCase("GAZP")
												|| (ticker.equalsIgnoreCase("SBER"))
												|| (ticker.equalsIgnoreCase("VTBR"))
												|| (ticker.equalsIgnoreCase("GMKN"))
												|| (ticker.equalsIgnoreCase("ROSN"))
												|| (ticker.equalsIgnoreCase("LKOH"))
												|| (ticker.equalsIgnoreCase("SBERP"))
												|| (ticker.equalsIgnoreCase("HYDR"))
												|| (ticker.equalsIgnoreCase("FEES"))
												|| (ticker.equalsIgnoreCase("MRKH"))
												|| (ticker.equalsIgnoreCase("CHMF"))
												|| (ticker.equalsIgnoreCase("SNGS"))
												|| (ticker.equalsIgnoreCase("SNGSP"))
												|| (ticker.equalsIgnoreCase("MTSS"))
												|| (ticker.equalsIgnoreCase("IRAO"))
												|| (ticker.equalsIgnoreCase("URKA"))
												|| (ticker.equalsIgnoreCase("TATN"))
												|| (ticker.equalsIgnoreCase("TRNFP"))
												|| (ticker.equalsIgnoreCase("SIBN"))
												|| (ticker.equalsIgnoreCase("NVTK"))
												|| (ticker.equalsIgnoreCase("PLZL"))
												|| (ticker.equalsIgnoreCase("RTKM"))
												|| (ticker.equalsIgnoreCase("NLMK"))
												|| (ticker.equalsIgnoreCase("GRAZ"))
												|| (ticker.equalsIgnoreCase("PMTL"))
												|| (ticker.equalsIgnoreCase("SCON"))
												|| (ticker.equalsIgnoreCase("MAGN"))
												|| (ticker.equalsIgnoreCase("AFLT"))
												|| (ticker.equalsIgnoreCase("RBCM"))
												|| (ticker.equalsIgnoreCase("SVAV"))
										))
								||
								(feedInfo.url.equals("rts.1/") &&
										(ticker.equalsIgnoreCase("GAZP")
												|| (ticker.equalsIgnoreCase("GMKN"))
												|| (ticker.equalsIgnoreCase("HYDR"))
												|| (ticker.equalsIgnoreCase("LKOH"))
												|| (ticker.equalsIgnoreCase("MTSS"))
												|| (ticker.equalsIgnoreCase("ROSN"))
												|| (ticker.equalsIgnoreCase("PLZL"))
												|| (ticker.equalsIgnoreCase("SNGS"))
												|| (ticker.equalsIgnoreCase("SNGSP"))
												|| (ticker.equalsIgnoreCase("SBER"))
												|| (ticker.equalsIgnoreCase("SBERP"))
												|| (ticker.equalsIgnoreCase("TATN"))
												|| (ticker.equalsIgnoreCase("TRNPF"))
												|| (ticker.equalsIgnoreCase("VTBR"))
												|| (ticker.equalsIgnoreCase("URKA"))
										))
								||
								(feedInfo.url.equals("ipe.0/") &&
										(ticker.equalsIgnoreCase("ALL"))
										))
										&& (!mgrFavorites.isFavorite(feedInfo.url, item.ticker)))
						{
							// Reached only after isFavorite reported false for this pair.
							mgrFavorites.toggleFavorite(feedInfo.url, ticker);
						}
						// Runs for favorites seeded just now and for older ones alike; the item
						// reaches loadCurItem before its feedInfo is set below.
						if (mgrFavorites.isFavorite(feedInfo.url, item.ticker))
							mgrFavorites.loadCurItem(rootUrl, item);
					}
				} catch (Exception ee) {}
				// Each added item carries its feed, whatever happened in favorite handling.
				item.feedInfo = feedInfo;
				items.add(item);
				
			}

		} catch (Exception e)
		{

		}

	}

	@Override
	public QuotationFeedItem parseItemJSON(JSONObject obj, String id)
	{
		// getString throws on a missing key, so fields after the first missing one stay null while
		// the item is still returned; an entry without shortname gets neither title nor ticker.
		// pubDate is the time of parsing, not a value from the JSON.
		QuotationFeedItem item = createItem();
		try
		{
			item.title = obj.getString("shortname");
			item.ticker = obj.getString("ticker");
			item.pubDate = new Date();

		} catch (JSONException e)
		{

		}
		return item;
	}

	@Override
	public QuotationFeedItem loadItem(String rootUrl, String id)
	{
		return null;
	}

	@Override
	public String getPostFix()
	{
		return "";
	}
}
