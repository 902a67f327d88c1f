/*
 * Keeps the user's favorite quotation keys as a set in a process-wide singleton, persisted to
 * default SharedPreferences as one ";;"-joined string. A key is the topic and ticker concatenated,
 * and every toggle writes the whole set back at once. The class also loads one quotation's current
 * values over HTTP as JSON and copies them into the given item's full record.
 */
package ru.valvario.news.starter.quotation;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.apache.http.HttpResponse;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONException;
import org.json.JSONObject;

import ru.valvario.news.starter.backend.rss.AbstractFeedParserJSON;
import ru.valvario.news.starter.backend.rss.quotations.QuotationFeedItem;
import ru.valvario.utils.MyHttpGet;

/**
 * Manage favorites quotation tickers
 * Store list in SharedPreferences
 *
 */
public class QuotationFavoriteManager {
    /**
     * Used when nothing is stored yet; split drops the trailing empty piece, so this yields six
     * keys.
     */
    private final static String DEF_VALUE = "SELT;;FOREX;;RUSINDEX;;WORLDINDEX;;MICEX;;RTS;;";
	/**
	 * The preference key is the class's fully qualified name.
	 */
	private final static String PREF_TICKER = QuotationFavoriteManager.class.getName(); 

	/** set of favorites quotations tickers */
	private final Set<String> tickers;  

	/**
	 * Also passed to String.split as a regex; ";;" holds no metacharacters, so it splits
	 * literally.
	 */
	private final static String SEPARATOR = ";;";

	/** for create preferences tickers set */
	private static Context context ;

    /** singleton instance */
	private static QuotationFavoriteManager manager;

    /** constructor */
    private QuotationFavoriteManager() {
    	SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
    	
		String th = pref.getString(PREF_TICKER, DEF_VALUE);
		
		// The empty check matters because "".split returns one empty string, which would otherwise
		// become a key; a stored empty string thus means no favorites rather than the defaults.
		tickers = 
			("".equals(th)) ?
				new HashSet<String>() : new HashSet<String>(Arrays.asList(th.split(SEPARATOR)));
    }

    /**
     * Singleton init
     */
	public static QuotationFavoriteManager getInstance(Context ctx) {
    	// The context is updated even when the instance already exists, but the stored set is read
    	// only on the first call.
    	context = ctx;
    	if(manager==null) { manager = new QuotationFavoriteManager(); }
        
		return manager;
	}

    /**
     * Toggle value
     * @param quotationKey
     */
    public void toggleFavorite(String topic, String quotationKey) {
    	// Keys carry no separator between the parts, so topic "AB" with ticker "C" and topic "A"
    	// with ticker "BC" map to the same key "ABC".
    	if (isFavorite(topic, quotationKey))
    		tickers.remove(topic+quotationKey);
    	else	
			tickers.add(topic+quotationKey);
		
		savePreferences();
    }

	/**
	 * Save favorites key in preference
	 */
	private void savePreferences() {
		// Every key is followed by the separator, e.g. {A, B} becomes "A;;B;;" in HashSet order;
		// an empty set saves "".
		String th = "";
		 
		for (String key : tickers) {
			th += key + SEPARATOR;
		}
		
		
    	SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
		SharedPreferences.Editor editor = pref.edit();
		editor.putString(PREF_TICKER, th);
		// commit writes synchronously on the calling thread.
		editor.commit();
	}

	/**
     * Check if this key is in Favorites
     * @param topic  
     * @param quotationTicker
     */
    public boolean isFavorite(String topic, String quotationTicker) {
        return tickers.contains(topic+quotationTicker);
    }

	/**
	 * Loads current values of one quotation synchronously
	 * @param urlCurItem base url
	 * @param fi QuotationFeedItem
	 * @return updated QuotationFeedItem or null
	 * @throws IllegalStateException
	 * @throws IOException
	 */
	public QuotationFeedItem loadCurItem(String urlCurItem, final QuotationFeedItem fi) throws IllegalStateException, IOException {
		InputStream is = null;
		QuotationFeedItem item = null;
		// For ticker X the request goes to base + "X/0".
		String urlCur = urlCurItem +
				fi.ticker +
				"/" +
				"0";

		//load the url request
		try {
			MyHttpGet httpGet = new MyHttpGet(urlCur);
			DefaultHttpClient httpClient = new DefaultHttpClient();
			HttpResponse resp = httpClient.execute(httpGet);
			is = resp.getEntity().getContent();
			
			String jsontext = AbstractFeedParserJSON.inputStreamToString(is);
			
			JSONObject obj;
			try {
				obj = new JSONObject(jsontext);
				// Fills fi in place and returns it; only malformed JSON yields null, and then fi
				// is left untouched because parsing fails before any field is set.
				item = parseCurItemJSON(obj, fi);
			} 
			catch (JSONException e) {
				item = null;
			}
		} finally {
			if (is != null) 
				is.close(); 
		}
		
		return item;
	}

	/**
	 * optString supplies "" for missing keys, so this never throws on absent fields; it mutates
	 * item.full and returns the same item.
	 */
	public QuotationFeedItem parseCurItemJSON(JSONObject obj, QuotationFeedItem item) {
		item.full.amount  = obj.optString("amount", "");
		item.full.ticker  = item.ticker;
		item.full.change_percent = obj.optString("last_change_percent", "");
		item.full.change_abs = obj.optString("last_change", "");
		item.full.value = obj.optString("last", "");

		return item;
	}

}
