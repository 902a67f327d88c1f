/*
 * Fetches a fixed set of ten market indicators, one HTTP GET per indicator, and turns each JSON
 * reply into a formatted IndicatorEntry. parse first fills the items list with request names,
 * display names and per-indicator DecimalFormats, then walks it in order. For each item it appends
 * the item's request name to the base URL, reads the body as text and copies "last",
 * "last_change", "ask" and "bid" through that item's formats. An indicator whose reply is not
 * usable JSON or whose request raises SocketException is skipped, so the result can hold fewer
 * than ten entries.
 */
package ru.valvario.news.starter.indicators;

import java.io.InputStream;
import java.net.SocketException;
import java.text.DecimalFormat;
import java.util.ArrayList;

import org.apache.http.HttpResponse;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONException;
import org.json.JSONObject;

import ru.valvario.news.starter.backend.rss.AbstractFeedParserJSON;
import ru.valvario.utils.MyHttpGet;

/**
 * 
 * Loads indicator values, one JSON request per indicator
 */
public class IndicatorParser {
	private final static String LOGTAG = IndicatorParser.class.getName();

	/** Container for parsed data quotation */
	private final ArrayList<IndicatorEntry> entries = new ArrayList<IndicatorEntry>();

	/** Concatenation buffer */
	private final StringBuffer text = new StringBuffer();

	/** currently parsed entry */
	private IndicatorEntry entry;
 	DefaultHttpClient httpClient;
 	
	
	private final boolean[] PERSENTS = {false, true, false, true, false, true, true, true, true, true};

	/**
	 * The order of additions in parse is the order of entries in the returned list.
	 */
	private final ArrayList<ItemIndicator> items = new ArrayList<IndicatorParser.ItemIndicator>();

	/**
	 * Request name and display formats for one indicator
	 *
	 */
	class ItemIndicator {
		/**
		 * Copied to IndicatorEntry.showPercent; parse turns it off for the two cash rates and
		 * EUR/USD.
		 */
		boolean persents=true;
		/**
		 * decAskBid formats ask and bid, decPercent formats last_change and decLast formats last;
		 * all digits are optional '#', so 5.10 prints as "5.1" and 1234.56 under "####.#" prints
		 * as "1234.6".
		 */
		DecimalFormat decAskBid = new DecimalFormat("##.##");
		DecimalFormat decPercent = new DecimalFormat("##.##");
		DecimalFormat decLast = new DecimalFormat("###.###");
		String urlName;
		String name;
		
		/**
		 * url is the suffix appended to the base URL passed to parse, and showedName becomes the
		 * entry name.
		 */
		ItemIndicator(String url, String showedName) {
			urlName = url;
			name = showedName;
		}
	}

	/**
	 * The returned list keeps item order and may be empty if every request is skipped; exceptions
	 * other than SocketException and JSONException propagate to the caller.
	 */
	public ArrayList<IndicatorEntry> parse(String url) throws Exception {
		httpClient = new DefaultHttpClient();
		  
		ItemIndicator item;
		
		// Each item overrides only the formats it needs; the others keep the defaults from
		// ItemIndicator.
		item = new ItemIndicator("USD_NAL", "Нал. USD" );
		item.persents=false; 
		item.decAskBid = new DecimalFormat("##.##");
		items.add(item);

		item = new ItemIndicator("SPX", "S&P 500" );
		item.decLast = new DecimalFormat("####.#");
		items.add(item);

		item = new ItemIndicator("EUR_NAL", "Нал. EUR" );
		item.persents=false; 
		item.decAskBid = new DecimalFormat("##.##");
		items.add(item);

		item = new ItemIndicator("NASD", "NASD" );
		item.decLast = new DecimalFormat("####.#");
		items.add(item);

		item = new ItemIndicator("FOREX_EUR_USD", "EUR/USD" );
		item.persents=false; 
		item.decAskBid = new DecimalFormat("#.###");
		items.add(item);

		item = new ItemIndicator("MICEX_INDEX", "ММВБ" );
		item.decLast = new DecimalFormat("####.#");
		items.add(item);

		item = new ItemIndicator("USD_CB", "USD ЦБ" );
		item.decLast = new DecimalFormat("##.###");
		items.add(item);

		item = new ItemIndicator("RTS_INDEX", "РТС" );
		item.decLast = new DecimalFormat("####.#");
		items.add(item);

		item = new ItemIndicator("EUR_CB", "EUR ЦБ" );
		item.decLast = new DecimalFormat("##.###");
		items.add(item);

		item = new ItemIndicator("IPE_CRUDE_OIL", "Brent" );
		item.decLast = new DecimalFormat("###.##");
		items.add(item);
		
		InputStream is = null;
		try {
			int j=0;
			for (ItemIndicator itemIndicator : items) {
				try {
					// The request URL is the base plus the request name, e.g. base "…/" and "SPX"
					// give "…/SPX".
					MyHttpGet httpGet = new MyHttpGet(String.format(url + itemIndicator.urlName));
					HttpResponse resp = httpClient.execute(httpGet);
					is = resp.getEntity().getContent();
					String jsontext = AbstractFeedParserJSON.inputStreamToString(is);

					try {
						JSONObject obj = new JSONObject(jsontext);
						// The entry joins the list before its fields are set, so a JSONException
						// from a missing key (getDouble throws on absent or non-numeric values)
						// leaves an entry whose later fields keep their defaults.
						entry = new IndicatorEntry();
						entries.add(entry);
						
						entry.name = itemIndicator.name;
						entry.showPercent = itemIndicator.persents;
						entry.data = itemIndicator.decLast.format(obj.getDouble("last")) ;
						entry.lastChange = obj.getDouble("last_change");
						// The percent string is built from the raw last_change, not from a
						// separate percent field.
						entry.strPercent = itemIndicator.decPercent.format(entry.lastChange);
						entry.ask = itemIndicator.decAskBid.format(obj.getDouble("ask"));
						entry.bid = itemIndicator.decAskBid.format(obj.getDouble("bid"));
						j++;
					} catch (JSONException e1) {}
				} catch (SocketException e) {}
			}
			
		}
		finally {
			if (is != null)
				is.close();
		}

		return entries;
	}

  
}
