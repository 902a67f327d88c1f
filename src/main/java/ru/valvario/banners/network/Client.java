/*
 * Sends banner requests over HTTP and reports on the device's network. getBanner and openUrl build
 * GET requests that go through sendMessage. sendMessage attaches one shared cookie store, sets a
 * phone or tablet user agent from setTablet, and returns parsed JSON, an EmptyJSONObject for a
 * successful reply that is not JSON, or null. The location from setLocation and the active
 * connection type are appended to banner requests, while the static isFastConnection classifies
 * the connection without a Client instance. getActionDescription maps banner action keys to
 * display text.
 */
package ru.valvario.banners.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.loopj.android.http.PersistentCookieStore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.StatusLine;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.client.params.ClientPNames;
import org.apache.http.client.params.CookiePolicy;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.CoreProtocolPNames;
import org.apache.http.util.EntityUtils;
import org.json.JSONObject;

import ru.valvario.news.starter.R;

public class Client {

    // описание банера фулскрина на телефоне
    public static final int BANNER_MOBILE_FULLSCREEN = R.string.banner_mobile_fullscreen;
    // описание банера фулскрина на планшете
    public static final int BANNER_TABLET_FULLSCREEN = R.string.banner_tablet_fullscreen;
    // тип банера на телефонах
    public static final int BANNER_MOBILE_DOWN = R.string.banner_mobile_down;
    // тип банера на планшетах
    public static final int BANNER_TABLET_DOWN = R.string.banner_tablet_down;
    /**
     * Resource id of the string naming the corner banner type. Like the other BANNER_ constants,
     * it holds an id, not text.
     */
    public static final int BANNER_CORNER = R.string.banner_corner;
    // тип банера стрипа на телефонах
    public static final int BANNER_MOBILE_STRIP = R.string.banner_mobile_strip;
    // тип банера стрип-текст на планшетах
    public static final int BANNER_TABLET_STRIP_TEXT = R.string.banner_tablet_strip_text;
    // тип банера для страниц закладок
    public static final int BANNER_BOOKMARK = R.string.banner_bookmark;

    /**
     * Marker result for an HTTP 200 reply whose body is not JSON. Callers test for it with
     * instanceof to tell "no banner" apart from a failed request, which gives null.
     */
    public static class EmptyJSONObject extends JSONObject {
    }

    private static Client singleton;
    private final String TAG = this.getClass().getSimpleName();

    private ConnectivityManager connectionManager;

    private boolean isTablet;
    /**
     * Mobile subtypes that isFastConnection counts as fast, filled once in the static block below.
     */
    private static List<Integer> fastTelephoneConnection;
    private PersistentCookieStore cookieStore;

    private Map<String, String> actionDescriptions = new HashMap<String, String>();

    /**
     * A value of -1 in either coordinate means no location, so lat and lng are added to banner
     * requests only after setLocation sets both to other values.
     */
    private double mLat = -1;
    private double mLon = -1;

    /**
     * Synchronized so that concurrent first calls create a single instance. The first context is
     * kept for the connectivity service and the cookie store.
     */
    public static synchronized Client getInstance(Context context) {
        if (singleton == null) {
            singleton = new Client(context);
        }
        return singleton;
    }

    static {
        fastTelephoneConnection = new ArrayList<Integer>();
        fastTelephoneConnection.add(TelephonyManager.NETWORK_TYPE_EVDO_A);//3G
        fastTelephoneConnection.add(TelephonyManager.NETWORK_TYPE_EVDO_A);//3G
        fastTelephoneConnection.add(TelephonyManager.NETWORK_TYPE_HSPA);//3G
        fastTelephoneConnection.add(TelephonyManager.NETWORK_TYPE_HSDPA);//3G
        fastTelephoneConnection.add(TelephonyManager.NETWORK_TYPE_HSUPA);//3G
        fastTelephoneConnection.add(TelephonyManager.NETWORK_TYPE_UMTS);//3G
    }

    public void setLocation(double latitude, double longitude) {
        mLat = latitude;
        mLon = longitude;
    }

    public void setTablet(boolean isTable) {
        this.isTablet = isTable;
    }

    private Client(Context context) {
        connectionManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Every sendMessage call attaches this same store, so cookies carry over from one request
        // to the next.
        cookieStore = new PersistentCookieStore(context);

        actionDescriptions.put("web", "Переход на сайт");
        actionDescriptions.put("mail", "Написать на почту");
        actionDescriptions.put("phone", "Позвонить");
        actionDescriptions.put("map", "Посмотреть на карте");
        actionDescriptions.put("close", "Закрыть");
        actionDescriptions.put("advert", "Перейти к разделу");
        actionDescriptions.put("advert_article", "Перейти к статье");
    }

    /**
     * Unknown keys come back unchanged: "web" gives its mapped text, while "sms" gives "sms".
     */
    public String getActionDescription(String action) {
        String description = actionDescriptions.get(action);
        return description != null ? description : action;
    }

    public void openUrl(String uri){
        Log.d("Banner", "Open url : " + uri);
        HttpGet request = new HttpGet(uri);
        // The parsed response is discarded; only the request itself is used here.
        sendMessage(request);
    }

    public JSONObject getBanner(String uri, int size) {
        String url;
        String location = "";
        // Locale.ENGLISH keeps a dot as the decimal separator, and %f prints six decimals, so
        // 55.75 becomes &lat=55.750000.
        if (mLat != -1 && mLon != -1) {
            location = String.format(Locale.ENGLISH, "&lat=%f&lng=%f", mLat, mLon);
        }
        // This is null when there is no active network, and then ch is left out.
        String type = getConnectionType(connectionManager);
        if (type != null) {
            location += "&ch=" + type;
        }
        // A fresh random value from 0 to Integer.MAX_VALUE - 1 for every request.
        int pageId = (int) (Math.random() * Integer.MAX_VALUE);
        // uri is appended as is, so a '%' in it is not parsed as a format specifier.
        url = uri + String.format("&rid=%d&flv=%d%s", pageId, size, location);
        HttpGet request = new HttpGet(url);
        Log.d("Banner", "Load banner url : " + url);
        return sendMessage(request);
    }

    protected JSONObject sendMessage(HttpRequestBase request) {
        JSONObject result = null;
        HttpResponse response = null;
        // A new client is created on each call, and the shared cookie store is the only state
        // carried between calls.
        DefaultHttpClient httpclient = new DefaultHttpClient();
        httpclient.setCookieStore(cookieStore);
        httpclient.getParams().setParameter(ClientPNames.COOKIE_POLICY, CookiePolicy.BEST_MATCH);
        // The user agent follows the value of isTablet at the time of the call.
        httpclient.getParams().setParameter(CoreProtocolPNames.USER_AGENT, isTablet ? "Android-tab" : "Android-phone");
        try {
            response = httpclient.execute(request);
            // A body that declares no charset is read as UTF-8.
            String responseStr = EntityUtils.toString(response.getEntity(), "UTF-8");
            // The status code is not checked on success, so any reply with a JSON body is returned
            // parsed.
            result = new JSONObject(responseStr);
        } catch (Exception e) {
            e.printStackTrace();
            // An exception after a 200 reply, such as a body that is not JSON, returns an
            // EmptyJSONObject instead of null.
            if (response != null) {
                StatusLine status = response.getStatusLine();
                if (status != null) {
                    if (status.getStatusCode() == HttpStatus.SC_OK) {
                        // Good answer, but it's not JSON, so good banner don't shown
                        Log.d("Banner", "Good empty response");
                        return new EmptyJSONObject();
                    }
                }
            }
            // Every other failure is logged and falls through, returning null.
            if (response != null) {
                StatusLine status = response.getStatusLine();
                Log.e("Banner", "Error load banner, status : " + status.getStatusCode());
            } else {
                Log.e("Banner", "Error load banner, response null, url : " + request.getURI(), e);
            }
        }
        return result;
    }

    /**
     * Returns true if the active network is Wi-Fi or a fast mobile subtype.
     */
    public static boolean isFastConnection(Context context) {
        // Wi-Fi counts as fast. A mobile network counts as fast only if its subtype is in
        // fastTelephoneConnection. No active network, or any other type, gives false, so a phone
        // on EDGE gets false.
        boolean result = false;
        ConnectivityManager connectionManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectionManager.getActiveNetworkInfo();
        if (network != null) {
            Log.d("LOG_FAST_CONNECTION", "type : " + Client.typeNetworkToString(network));
            if (network.getType() == ConnectivityManager.TYPE_WIFI) {
                result = true;
            } else {
                if (network.getType() == ConnectivityManager.TYPE_MOBILE) {
                    int typeConnection = network.getSubtype();
                    if (fastTelephoneConnection.contains(typeConnection)) {
                        result = true;
                    } else {
                        result = false;
                    }
                }
            }
        }
        return result;
    }

    private String getConnectionType(ConnectivityManager connectionManager) {
        NetworkInfo network = connectionManager.getActiveNetworkInfo();
        if (network == null) {
            return null;
        }
        return typeNetworkToString(network);
    }

    private static String typeNetworkToString(NetworkInfo network){
        // This default is kept for any mobile subtype not listed below and for any type that is
        // neither Wi-Fi nor mobile, so an LTE or Ethernet connection reports "2G".
        String result = "2G";

        if (network.getType() == ConnectivityManager.TYPE_WIFI) {
            result = "Wifi";
        } else {
            if (network.getType() == ConnectivityManager.TYPE_MOBILE) {

                // EVDO, HSPA-family and UMTS subtypes map to "3G", while CDMA, EDGE, GPRS and
                // 1xRTT map to "2G".
                switch (network.getSubtype()) {

                    case TelephonyManager.NETWORK_TYPE_EVDO_0:
                        Log.d("LOG_CONNECTION_TYPE", "NETWORK_TYPE_EVDO_0");
                        result = "3G";
                        break;
                    case TelephonyManager.NETWORK_TYPE_EVDO_A:
                        Log.d("LOG_CONNECTION_TYPE", "NETWORK_TYPE_EVDO_A");
                        result = "3G";
                        break;
                    case TelephonyManager.NETWORK_TYPE_HSDPA:
                        Log.d("LOG_CONNECTION_TYPE", "NETWORK_TYPE_HSDPA");
                        result = "3G";
                        break;
                    case TelephonyManager.NETWORK_TYPE_HSPA:
                        Log.d("LOG_CONNECTION_TYPE", "NETWORK_TYPE_HSPA");
                        result = "3G";
                        break;
                    case TelephonyManager.NETWORK_TYPE_HSUPA:
                        Log.d("LOG_CONNECTION_TYPE", "NETWORK_TYPE_HSUPA");
                        result = "3G";
                        break;
                    case TelephonyManager.NETWORK_TYPE_UMTS:
                        Log.d("LOG_CONNECTION_TYPE", "NETWORK_TYPE_UMTS");
                        result = "3G";
                        break;
                    case TelephonyManager.NETWORK_TYPE_CDMA:
                        Log.d("LOG_CONNECTION_TYPE", "NETWORK_TYPE_CDMA");
                        result = "2G";
                        break;
                    case TelephonyManager.NETWORK_TYPE_EDGE:
                        Log.d("LOG_CONNECTION_TYPE", "NETWORK_TYPE_EDGE");
                        result = "2G";
                        break;
                    case TelephonyManager.NETWORK_TYPE_GPRS:
                        Log.d("LOG_CONNECTION_TYPE", "NETWORK_TYPE_GPRS");
                        result = "2G";
                        break;
                    case TelephonyManager.NETWORK_TYPE_1xRTT:
                        result = "2G";
                        break;
                }
            }

        }
        return result;
    }

}
