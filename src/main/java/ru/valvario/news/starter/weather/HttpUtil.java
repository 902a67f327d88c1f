/*
 * Wraps one DefaultHttpClient for plain GET requests that return the response body as a string.
 */
package ru.valvario.news.starter.weather;

import java.io.IOException;

import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;

import ru.valvario.utils.MyHttpGet;

/**
 * GET requests of the weather screens: headers come as name, value pairs; the answer is the body
 * as text.
 */
public class HttpUtil {

	private final DefaultHttpClient httpClient = new DefaultHttpClient();

	/**
	 * synchronized, so requests through the shared client run one at a time.
	 */
	public synchronized String sendHttpGet(String url, String[] headers) throws ClientProtocolException, IOException {
		MyHttpGet get = new MyHttpGet(url);
		if (headers != null) {
			// With headers {a, 1, b}, only a: 1 is sent; an odd trailing name is dropped.
			for (int i = 0; i + 1 < headers.length; i += 2) {
				get.addHeader(headers[i], headers[i + 1]);
			}
		}
		HttpResponse response = httpClient.execute(get);
		// The body is returned whatever the status code, decoded as UTF-8 unless the response
		// names another charset.
		return EntityUtils.toString(response.getEntity(), "UTF-8");
	}
}
