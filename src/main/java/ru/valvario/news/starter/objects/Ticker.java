/*
 * Market quote parsed from a JSON feed item, keeping price fields as the strings they arrive as.
 * The three date formats are static and shared by every Ticker: df reads rbc:date into pubDate,
 * dateFormat reads pubDate into pubDate2, and to renders pubDate2 for getPubDateStr. getVal turns
 * the last value into a number on demand.
 */
package ru.valvario.news.starter.objects;

import android.text.Html;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Ticker {

	/**
	 * Day-only pattern, for example 05.03.2012, used for rbc:date.
	 */
	private static SimpleDateFormat df = new SimpleDateFormat("dd.MM.yyyy");
	private static SimpleDateFormat to = new SimpleDateFormat("dd.MM.yyyy HH:mm");
	/**
	 * English locale so day and month names such as Mon and Mar are parsed the same on any device;
	 * kk is the 1 to 24 hour.
	 */
	private static SimpleDateFormat dateFormat = new SimpleDateFormat("EEE, dd MMM yyyy kk:mm:ss z", Locale.ENGLISH);

	
	private String shortname;
	private String ticker;
	private String ask;
	private String high;
	private String low;
	private double close;
	private String bid;
	private String last;
	private String lastChange;
	private String lastChangePercent;
	private Date pubDate;
	private Date pubDate2;
	private String descripton;
	private JSONObject json;

	public String getAsk() {
		return ask;
	}

	public void setAsk(String ask) {
		this.ask = ask;
	}

	public String getShortname() {
		return shortname;
	}

	public void setShortname(String shortname) {
		this.shortname = shortname;
	}

	public String getTicker() {
		return ticker;
	}

	public void setTicker(String ticker) {
		this.ticker = ticker;
	}

	public String getBid() {
		return bid;
	}

	public void setBid(String bid) {
		this.bid = bid;
	}

	public String getLastChangePercent() {
		return lastChangePercent;
	}

	public void setLastChangePercent(String lastChangePercent) {
		this.lastChangePercent = lastChangePercent;
	}

	public String getLastChange() {
		return lastChange;
	}

	public void setLastChange(String lastChange) {
		this.lastChange = lastChange;
	}

	public String getLast() {
		return last;
	}

	public void setLast(String last) {
		this.last = last;
	}

	public Date getPubDate() {
		return pubDate;
	}

	/**
	 * Formats the feed pubDate, not getPubDate, e.g. as 05.03.2012 14:30, and gives null if it
	 * failed to parse.
	 */
	public String getPubDateStr() {
		return pubDate2 == null ? null : to.format(pubDate2);
	}
	
	public void setPubDate(Date pubDate) {
		this.pubDate = pubDate;
	}

	public JSONObject getJson() {
		return json;
	}

	public void setJson(JSONObject json) {
		this.json = json;
	}

	/**
	 * last is an empty string when rbc:value was absent, which fails to parse and gives 0; "73.45"
	 * gives 73.45.
	 */
	public double getVal() {
		double parseDouble;
		try {
			parseDouble = Double.parseDouble(last);
		} catch (NumberFormatException e) {
			e.printStackTrace();
			parseDouble = 0;
		}
		return parseDouble;
	}

	public String getDescripton() {
		return descripton;
	}

	public void setDescripton(String descripton) {
		this.descripton = descripton;
	}

	public String getHigh() {
		return high;
	}

	public void setHigh(String high) {
		this.high = high;
	}

	public String getLow() {
		return low;
	}

	public void setLow(String low) {
		this.low = low;
	}

	public double getClose() {
		return close;
	}

	public void setClose(double close) {
		this.close = close;
	}

	/**
	 * Every field uses opt methods, so missing strings become empty and a missing rbc:close
	 * becomes NaN, and no key can stop the parse.
	 */
	public static Ticker parce(JSONObject obj)  {
		Ticker t = new Ticker();
		t.ask = obj.optString("rbc:ask");
		t.shortname = obj.optString("title");
		t.ticker = obj.optString("rbc:ticker");
		t.bid = obj.optString("rbc:bid");
		t.last = obj.optString("rbc:value");
		t.lastChange = obj.optString("rbc:change_abs");
		t.lastChangePercent = obj.optString("rbc:change_proc");
		t.descripton = Html.fromHtml(obj.optString("description")).toString();
		t.low = obj.optString("rbc:low");
		t.high = obj.optString("rbc:high");
		t.close = obj.optDouble("rbc:close");
		// Each date has its own try so one bad date leaves only that field null.
		try {
			t.pubDate = df.parse(obj.getString("rbc:date"));
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		try {
			t.pubDate2 = dateFormat.parse(obj.getString("pubDate"));
		} catch (Exception e1) {
			e1.printStackTrace();
		}		
		// Stores the passed object itself, not its text.
		t.json = obj;

		return t;
	}

	/**
	 * Elements that are not objects are skipped; the rest are kept in array order.
	 */
	public static List<Ticker> parseArray(JSONArray arr) { 
		List<Ticker> list = new LinkedList<Ticker>();
		for(int i  = 0; i < arr.length(); i++) {
			   
			try {
				Ticker t = Ticker.parce(arr.getJSONObject(i));
				if (t != null)
					list.add(t);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return list;
	}
	
}
