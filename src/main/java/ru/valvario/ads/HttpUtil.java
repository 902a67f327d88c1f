/*
 * Wraps one Apache HTTP client for ad requests: it sends GETs built as AdsHttpGet with extra
 * headers, reads the response body back as text, and checks connectivity through the system
 * ConnectivityManager. The client and its cookie store live as long as the instance, so cookies
 * set by one response are sent with later requests.
 */
package ru.valvario.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.impl.client.BasicCookieStore;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;

public class HttpUtil {
	private final static String TAG = HttpUtil.class.getSimpleName();
	private DefaultHttpClient httpClient = null;
	private BasicCookieStore localBasicCookieStore = null;
	private final ConnectivityManager connectivity;

	HttpUtil(Context context) {
		HttpParams httpParameters = new BasicHttpParams();
		// Sets a 60 s socket read timeout; the connect timeout stays at the client default.
		HttpConnectionParams.setSoTimeout(httpParameters, 60000);
		httpClient = new DefaultHttpClient(httpParameters);
		localBasicCookieStore = new BasicCookieStore();
		httpClient.setCookieStore(localBasicCookieStore);
		httpClient.getParams().setIntParameter("http.socket.timeout", 60000);
		connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
	}


	/**
	 * Synchronized, so requests made through one instance run one at a time.
	 */
	synchronized String sendHttpGet(final Context c, final String url, final String[] headers) throws ClientProtocolException, IOException {
		AdsHttpGet httpGet = new AdsHttpGet(c, url);
		if (headers != null) {
			// headers holds name, value pairs; for {A, 1, B}, lastPos is 2, the loop runs only at
			// i 0 and the trailing B is ignored, and an empty array adds nothing.
			int lastPos = headers.length - 1;
			for (int i = 0; i < lastPos; i+=2) {
				httpGet.addHeader(headers[i], headers[i + 1]);
			}
		}
		HttpResponse response = httpClient.execute(httpGet);
		// The body is read fully as text, line by line.
		String result = getResponseContent(response.getEntity().getContent());
		Logger.logVerbose(TAG, "result " + result);
		return result;
	}

	static synchronized String getResponseContent(InputStream myInputStream) throws IOException {
		BufferedReader br = null;
		Logger.logVerbose(TAG, "get Response content");

		StringBuffer sb = new StringBuffer();

		try {
			String temp;
			br = new BufferedReader(new InputStreamReader(myInputStream));
			while ((temp = br.readLine()) != null) {
				// Line endings are normalized to a newline, and a final newline is added even when
				// the body had none.
				sb.append(temp).append("\n");
			}
		} finally {
			// Closes the stream even when reading fails.
			if (myInputStream != null)
				myInputStream.close();
			if (br != null)
				br.close();
		}

		return sb.toString();
	}

	int getNetwork() {
		// Returns the ConnectivityManager type constant of the active network.
		return connectivity.getActiveNetworkInfo().getType();
	}
	
	boolean isOnline() {
		final NetworkInfo ni = connectivity.getActiveNetworkInfo();
		// Returns false when there is no active network, and also when it is unavailable or not
		// connected.
		return ni != null && ni.isAvailable() && ni.isConnected();
	}
}
