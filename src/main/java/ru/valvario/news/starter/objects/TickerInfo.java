/*
 * Carries four strings for one ticker and turns them into a JSONObject and back; getJson and parce
 * use the same four keys, with shortname stored under "description".
 */
package ru.valvario.news.starter.objects;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A ticker a money widget can show: its code, the short name shown for it, its category and the
 * address pattern of its data. Kept as JSON ({"ticker", "description", "category", "url"}) in the
 * widgets database.
 */
public class TickerInfo {

	private String ticker;
	private String shortname;
	private String category;
	private String url;

	public String getTicker() {
		return ticker;
	}

	public void setTicker(String ticker) {
		this.ticker = ticker;
	}

	public String getShortname() {
		return shortname;
	}

	public void setShortname(String shortname) {
		this.shortname = shortname;
	}

	public String getCategory() {
		return category;
	}

	public void setCategory(String category) {
		this.category = category;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	/**
	 * A null field is left out of the object, because JSONObject.put removes the key when the
	 * value is null.
	 */
	public JSONObject getJson() {
		JSONObject obj = new JSONObject();
		try {
			obj.put("ticker", ticker);
			obj.put("description", shortname);
			obj.put("category", category);
			obj.put("url", url);
		} catch (JSONException e) {
		}
		return obj;
	}

	/**
	 * ticker, description and url must be present, or getString throws JSONException; a missing
	 * category becomes an empty string through optString.
	 */
	public static TickerInfo parce(JSONObject obj) throws JSONException {
		TickerInfo info = new TickerInfo();
		info.ticker = obj.getString("ticker");
		info.shortname = obj.getString("description");
		info.category = obj.optString("category");
		info.url = obj.getString("url");
		return info;
	}
}
