/*
 * Makes HTTP requests to the banner ad server and parses each response body as JSON. A single
 * shared instance uses a thread-safe connection manager and a persistent cookie store, so calls
 * can run from several threads and cookies are kept between requests. setLocation and setTablet
 * change shared state that later requests pick up: setLocation adds query parameters, and
 * setTablet changes the User-Agent. Banner requests also include a random cache-busting id and the
 * current connection class.
 */
package ru.drasania.rbcbanners.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import com.loopj.android.http.PersistentCookieStore;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.apache.http.HttpResponse;
import org.apache.http.StatusLine;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.client.params.ClientPNames;
import org.apache.http.client.params.CookiePolicy;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.params.CoreProtocolPNames;
import org.apache.http.params.HttpParams;
import org.apache.http.util.EntityUtils;
import org.json.JSONObject;

public class Client {

	public static final String BANNER_MOBILE_FULLSCREEN = "http://engine.adserver.example/code?pid=1466&gid=28&oin=1";
	public static final String BANNER_MOBILE_STRIP = "http://engine.adserver.example/code?pid=1468&gid=27&oin=1";
	public static final String BANNER_MOBILE_DOWN = "http://engine.adserver.example/code?pid=1467&gid=27&oin=1";
	public static final String BANNER_TABLET_FULLSCREEN = "http://engine.adserver.example/code?pid=1464&gid=28&oin=1";
	public static final String BANNER_TABLET_STRIP_TEXT = "http://engine.adserver.example/code?pid=1517&gid=27&oin=1";
	public static final String BANNER_TABLET_DOWN = "http://engine.adserver.example/code?pid=1516&gid=27&oin=1";
	
	/**
	 * Maps action type codes to labels shown in the dialog. getActionDescription falls back to the
	 * raw code when no label exists.
	 */
	private Map<String, String> actionDescriptions = new HashMap<String, String>();
	
	private DefaultHttpClient client;
	private PersistentCookieStore cookieStore;
	private static Client singleton;
	private ConnectivityManager connectionManager;
	
	/**
	 * -1 means no location has been set yet; getBanner leaves out coordinates while either value
	 * is still -1.
	 */
	private double mLat = -1;
	private double mLon = -1;
	
	
	public static class EmptyJSONObject extends JSONObject {};
	
	
	private Client(Context context) {
		DefaultHttpClient defaults = new DefaultHttpClient();
		HttpParams params = defaults.getParams();
		// Swapping in ThreadSafeClientConnManager lets background threads, such as BannerView's
		// tracking calls, run requests at the same time on this one client.
		client = new DefaultHttpClient(new ThreadSafeClientConnManager(params, defaults.getConnectionManager().getSchemeRegistry()), params);
		connectionManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		cookieStore = new PersistentCookieStore(context);
		client.setCookieStore(cookieStore);
		client.getParams().setParameter(ClientPNames.COOKIE_POLICY, CookiePolicy.BEST_MATCH);
		
		actionDescriptions.put("web", "Переход на сайт");
		actionDescriptions.put("mail", "Написать на почту");
		actionDescriptions.put("phone", "Позвонить");
		actionDescriptions.put("map", "Посмотреть на карте");
		actionDescriptions.put("close", "Закрыть");
	}
	
	
	public synchronized static Client getInstance(Context context) {
		if (singleton == null) {
			singleton = new Client(context);
		}
		return singleton;
	}
	
	
	public void setLocation(double lat, double lon) {
		mLat = lat;
		mLon = lon;
	}
	
	
	public void setTablet(boolean tablet) {
		// Only the User-Agent tells the server which device class is making the request.
		client.getParams().setParameter(CoreProtocolPNames.USER_AGENT, (tablet)? "Android-tab": "Android-phone");
	}
	
	
	public String getActionDescription(String action) {
		String desc = actionDescriptions.get(action);
		if (desc == null) {
			desc = action;
		}
		return desc;
	}
	
	
	/**
	 * Sends a GET and throws away the parsed result, which suits tracking URLs.
	 */
	public void openUrl(String url) {
		sendMessage(new HttpGet(url));
	}
	
		
	/**
	 * Builds the query by appending to bannerUrl, so bannerUrl must already contain a "?". For
	 * example, with flv 1, location 55.75/37.62 and Wi-Fi, the suffix is
	 * "&rid=<random>&flv=1&lat=55.750000&lng=37.620000&ch=Wifi".
	 */
	public JSONObject getBanner(String bannerUrl, int flv) {
		String locationAndConnection = "";
		if (mLat != -1 && mLon != -1) {
			// Locale.ENGLISH keeps a dot as the decimal separator in locales that would otherwise
			// print a comma.
			locationAndConnection += String.format(Locale.ENGLISH, "&lat=%f&lng=%f", mLat, mLon);
		}
		
		String ct = getConnectionType();
		if (ct != null) {
			locationAndConnection += "&ch=" + ct;
		}
		
		// rid is a fresh random non-negative int for each call, so the URL differs every time.
		HttpGet get = new HttpGet(bannerUrl + String.format("&rid=%d&flv=%d%s", (int)(Math.random() * Integer.MAX_VALUE), flv, locationAndConnection));
		return sendMessage(get);
	}
	
	
	/**
	 * Returns the parsed JSON on success. An unreadable or non-JSON body gives an EmptyJSONObject
	 * when the status is 200. Any other failure, including a network error with no response, gives
	 * null.
	 */
	protected JSONObject sendMessage(HttpUriRequest request) {
		HttpResponse response = null;
		JSONObject json = null;
		try {
			response = client.execute(request);
			String str = EntityUtils.toString(response.getEntity(), "UTF-8");
			json = new JSONObject(str);
		} catch (Exception e) {
			// A successful response without a JSON body yields an empty object
			if (response != null) {
				StatusLine status = response.getStatusLine();
				if (status != null && status.getStatusCode() == 200) {
					return new EmptyJSONObject();
				}
			}
		}
		return json;
	}
	
	
	/**
	 * Returns null when no network is active, and "Wifi" for Wi-Fi. Every other case is "3G" or
	 * "2G": only the listed UMTS/HSPA/EVDO subtypes count as 3G, so an unlisted subtype such as
	 * LTE, or a non-mobile network, returns "2G".
	 */
	public String getConnectionType() {
		NetworkInfo info = connectionManager.getActiveNetworkInfo();
		if (info == null) return null;
		if (info.getType() == ConnectivityManager.TYPE_WIFI) {
			return "Wifi";
		}
		
		if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
			switch (info.getSubtype()) {
				case TelephonyManager.NETWORK_TYPE_EDGE:
					return "2G";
				case TelephonyManager.NETWORK_TYPE_UMTS:
					return "3G";
				case TelephonyManager.NETWORK_TYPE_UNKNOWN:
					return "2G";
				case TelephonyManager.NETWORK_TYPE_HSDPA:
					return "3G";
				case TelephonyManager.NETWORK_TYPE_HSPA:
					return "3G";
				case TelephonyManager.NETWORK_TYPE_HSUPA:
					return "3G";
				case TelephonyManager.NETWORK_TYPE_GPRS:
					return "2G";
				case TelephonyManager.NETWORK_TYPE_EVDO_0:
					return "3G";
				case TelephonyManager.NETWORK_TYPE_EVDO_A:
					return "3G";
				case TelephonyManager.NETWORK_TYPE_1xRTT:
					return "2G";
			}
			return "2G";
		}
		
		return "2G";
	}
}
