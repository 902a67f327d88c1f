/*
 * Wraps the portal's HTTP endpoints behind a process-wide singleton and returns parsed JSON, or
 * null whenever a request, its encoding or parsing fails. Plain GETs fetch news feeds, weather
 * data, tickers and TV listings, while search, near-item lookup and lookup by id send JSON-RPC 2.0
 * POST bodies to one search endpoint. Every request goes through sendMessage or
 * sendMessageForArray, which block while the request runs, so callers such as the loaders call
 * them from background tasks.
 */
package ru.valvario.news.starter.network;

import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.widget.Toast;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.util.Locale;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONObject;

import ru.valvario.news.starter.R;

public class Client {
	/**
	 * These are string resource ids, not URLs. getVideoArchive and getTVProgramm read their
	 * request URLs from the same resources.
	 */
	public static final int CATEGORY_ADVERT_STREAM = R.string.category_advert_stream;
	public static final int CATEGORY_AUTONEWS = R.string.category_autonews;
	public static final int CATEGORY_BREAKING_NEWS = R.string.category_breaking_news;
	public static final int CATEGORY_DAILY = R.string.category_daily;
	public static final int CATEGORY_FINANCE = R.string.category_finance;
	public static final int CATEGORY_ID_TV = R.string.category_id_tv;
	public static final int CATEGORY_SPORT = R.string.category_sport;
	public static final int CATEGORY_STYLE = R.string.category_style;
	public static final int CATEGORY_TECHNOLOGY = R.string.category_technology;
	public static final int CATEGORY_TOP_NEWS = R.string.category_top_news;
	public static final int CATEGORY_TV = R.string.category_tv;
	public static final int CATEGORY_TV_ARCHIVE = R.string.category_tv_archive;

	private final String TAG = getClass().getSimpleName();

	private static final String SERVER = "http://m.portal.example/";
	private Handler handler = new Handler();
	private WeakReference<Context> context;
	private static Client singleton;
	
	private Client(Context context){

	}
	
	/**
	 * The constructor ignores its argument. Every call swaps in a weak reference to the latest
	 * context, which showToast then uses.
	 */
	public static Client getInstance(Context context){
		if (singleton==null)
			singleton = new Client(context);
		singleton.context = new WeakReference<Context>(context);
		return singleton;
	}
	
	/**
	 * JSONObject.quote escapes the query into a JSON string literal. A null response makes the
	 * result lookup throw, and the broad catch turns that into a null return, as it does for a
	 * missing result or matches key.
	 */
	public JSONArray getSearchResults(String search,int offset,int limit){
		HttpPost httppost = new HttpPost("http://search.portal.example/mobile/");
		httppost.addHeader("content-type", "application/json");

		JSONArray arr = null;
		try {
			StringEntity e = new StringEntity("{\"method\": \"search\", \"params\": {\"query\": "+JSONObject.quote(search)+",\"offset\":"+offset+",\"limit\":"+limit+"}, \"id\": \"AnyTextUsedForID\", \"jsonrpc\": \"2.0\"}", "UTF8");
			httppost.setEntity(e);
			Log.d(TAG, "search request: "+search);
			JSONObject obj = sendMessage(httppost);
			arr = obj.getJSONObject("result").getJSONArray("matches");

		} catch (Exception e) {
			e.printStackTrace();
		}

		return arr;
	}
	
	public JSONArray getNews(String url){
		HttpUriRequest request = new HttpGet(url);
        return sendMessageForArray(request);
	}
	
	/**
	 * The id parameter is an item link. next carries the direction flag, and limit and category
	 * are sent as given. Only an encoding error is caught here, and network or parse failures
	 * arrive as a null res from sendMessage.
	 */
	public JSONObject getNearNews(String category, String url,int limit,boolean direction){
		HttpPost httppost = new HttpPost("http://search.portal.example/mobile/");
		httppost.addHeader("content-type", "application/json");

		JSONObject res = null;
				try {
					StringEntity e = new StringEntity(String.format("{\"method\": \"get_near\", \"params\": {\"id\": %s, \"next\": %b, \"limit\": %d, \"category\": %s}, \"id\": \"aasda\", \"jsonrpc\": \"2.0\"}", JSONObject.quote(url),direction,limit,JSONObject.quote(category)));
					httppost.setEntity(e);
					res = sendMessage(httppost);
				} catch (UnsupportedEncodingException e1) {
					e1.printStackTrace();
				}
		return res;
	}


	
	public JSONObject getNewsById(String url){
		HttpPost httppost = new HttpPost("http://search.portal.example/mobile/");
		httppost.addHeader("content-type", "application/json");
		try {
			StringEntity e = new StringEntity(String.format("{\"method\": \"get_by_id\", \"params\": {\"id\": %s}, \"id\": \"AnyTextUsedForID\", \"jsonrpc\": \"2.0\"}", JSONObject.quote(url)));
			httppost.setEntity(e);
			JSONObject obj = sendMessage(httppost);
			Log.d(TAG, "getNewsById: ");
			return obj;
		} catch (NullPointerException e1){
		}catch (UnsupportedEncodingException e1) {
			e1.printStackTrace();
		}
		return null;
	}
	
	
	
	/**
	 * Locale.ENGLISH keeps a dot as the decimal separator on every device. Coordinates are rounded
	 * to two places, so 37.6173 becomes 37.62, and longitude goes into the path before latitude.
	 */
	public JSONObject getCity(double latitude, double longitude){
		HttpGet httpget = new HttpGet(String.format(Locale.ENGLISH, "http://weather.portal.example/mobile/gettown/%.2f/%.2f/", longitude, latitude));
		return sendMessage(httpget);
	}
	
	public JSONObject getCities(){
		HttpGet httpget = new HttpGet("http://weather.portal.example/mobile/id.json");
		return sendMessage(httpget);		
	}
	
	public JSONObject getWeather(String town){
		HttpGet httpget = new HttpGet("http://weather.portal.example/mobile/now/"+town);
		return sendMessage(httpget, false);		
		
	}
	
	
	public JSONArray getTickers(){
		HttpGet httpget = new HttpGet("http://static.portal.example/static/mobile/mobile_finance.json");
		return sendMessageForArray(httpget);
	}
	
	public JSONArray getVideoArchive(Context cntx){
		HttpGet httpget = new HttpGet(cntx.getString(ru.valvario.news.starter.R.string.category_tv_archive));
		return sendMessageForArray(httpget);	
	}
	
	/**
	 * url must be a format pattern with two integer placeholders. The day, month and year variants
	 * fill both with 0, 30 and 365.
	 */
	public JSONArray getTickerDay(String url){
		HttpGet httpget = new HttpGet(String.format(url, 0,0));
		return sendMessageForArray(httpget);		
	}
	
	public JSONArray getTickerMonth(String url){
		HttpGet httpget = new HttpGet(String.format(url, 30,30));
		return sendMessageForArray(httpget);		
	}
	
	public JSONArray getTickerYear(String url){
		HttpGet httpget = new HttpGet(String.format(url, 365,365));
		return sendMessageForArray(httpget);		
	}
	
	public JSONArray getTVProgramm(Context cntx){
		HttpGet httpget = new HttpGet(cntx.getString(ru.valvario.news.starter.R.string.category_tv));
		return sendMessageForArray(httpget);		
		
	}
	
	
	/**
	 * Uses a new DefaultHttpClient for each call and decodes the body as UTF-8. Any exception,
	 * such as a network error or a body that is not a JSON array, is logged and gives null.
	 */
	protected JSONArray sendMessageForArray(HttpUriRequest request){
        Log.d(TAG,request.getURI().toString());

        HttpClient httpclient = new DefaultHttpClient();
        JSONArray obj = null;
        try {
        	HttpResponse resp = httpclient.execute(request);
        	String strResponse = EntityUtils.toString(resp.getEntity(), "UTF-8");
        	obj = new JSONArray(strResponse);
		} catch (Exception e) {
			e.printStackTrace();
		}
        return obj;
	}
	
	
	protected JSONObject sendMessage(HttpUriRequest request){
		return sendMessage(request,true);
	}

	/**
	 * Same flow as the array version, but it expects a top-level JSON object.
	 */
	protected JSONObject sendMessage(HttpUriRequest request, boolean display_offline) {
        Log.i(TAG,request.getURI().toString());
        HttpClient httpclient = new DefaultHttpClient();
        JSONObject obj = null;
        try {
        	HttpResponse resp = httpclient.execute(request);
        	String strResponse = EntityUtils.toString(resp.getEntity(), "UTF-8");
        	obj = new JSONObject(strResponse);
		} catch (Exception e) {
			e.printStackTrace();
		}
        return obj;
	}
	
	/**
	 * The Handler was created along with the singleton, so the toast is posted to that thread's
	 * looper and this can be called from a background thread. Nothing is shown once the context
	 * has been collected.
	 */
	protected void showToast(final String text){
		Context c = context.get();
		if (c!=null)
			handler.post(new Runnable() {
				@Override
				public void run() {
					Toast.makeText(context.get(), text, Toast.LENGTH_SHORT).show();		
				}
			});
	}
	
}
