/*
 * One entry of a TV schedule holding a title and a time, parsed from JSON. The alarm and now flags
 * are never set by parse and stay false until their setters are called.
 */
package ru.valvario.news.starter.objects;

import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class TVProgramRecord {

	String title;
	Date date;
	boolean alarm;
	boolean now;
	
	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public Date getDate() {
		return date;
	}

	public void setDate(Date date) {
		this.date = date;
	}

	/**
	 * A missing title leaves both fields null, and a missing pubDate leaves only date null; the
	 * record is returned in either case.
	 */
	public static TVProgramRecord parse(JSONObject obj) {
		TVProgramRecord res = new TVProgramRecord();
		
		try {
			res.title = obj.getString("title");
			res.date = new Date(obj.getString("pubDate"));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return res;
	}

	public boolean isAlarm() {
		return alarm;
	}

	public void setAlarm(boolean alarm) {
		this.alarm = alarm;
	}

	public boolean isNow() {
		return now;
	}

	public void setNow(boolean now) {
		this.now = now;
	}
	
}
