/*
 * Appends each map entry to an address as a UTF-8 URL-encoded key=value pair; an empty map returns
 * the address unchanged.
 */
package com.redmadrobot.android.framework.components;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

/**
 * Builds GET addresses: the parameters, URL-encoded, are appended as a query string.
 */
public class HttpUtils
{
	public static String buildUrl(String address, Map<String, String> params) throws UnsupportedEncodingException
	{
		StringBuilder url = new StringBuilder(address);
		// A '?' already in the address means a query exists, so "a?x=1" with {y=2} gives
		// "a?x=1&y=2".
		char sep = address.indexOf('?') < 0 ? '?' : '&';
		for (Map.Entry<String, String> e : params.entrySet())
		{
			url.append(sep).append(URLEncoder.encode(e.getKey(), "UTF-8"))
					.append('=').append(URLEncoder.encode(e.getValue(), "UTF-8"));
			sep = '&';
		}
		return url.toString();
	}
}
