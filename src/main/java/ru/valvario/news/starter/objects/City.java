/*
 * Plain data holder for a city, built from a JSON object by parce. parseArray walks a JSON object
 * whose values are city objects and keeps only the cities that have a non-empty country. The raw
 * JSON text is stored alongside the parsed fields so the original record can be kept or passed on.
 */
package ru.valvario.news.starter.objects;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class City {

	private String country;
	private String id;
	private String name;
	private int timeZone;
	/**
	 * Text form of the whole source object, set by parce only after the three required strings
	 * were read.
	 */
	private String json; 
	
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getCountry() {
		return country;
	}
	public void setCountry(String country) {
		this.country = country;
	}
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public int getTimeZone() {
		return timeZone;
	}
	public void setTimeZone(int timeZone) {
		this.timeZone = timeZone;
	}
	
	public String getJson() {
		return json;
	}
	public void setJson(String json) {
		this.json = json;
	}
	/**
	 * Reads nameRus, then countryNameRus, then id; a missing key throws at that point, the trace
	 * is printed, and the partly filled City is still returned, so later fields stay null.
	 */
	public static City parce(JSONObject obj) {
		City c = new City();
		try {
			c.name = obj.getString("nameRus");
			c.country = obj.getString("countryNameRus");
			c.id = obj.getString("id");
			c.json = obj.toString();
			// isNull is true both for an absent key and for a JSON null, so timeZone keeps its
			// default of 0 in either case.
			if (!obj.isNull("timeZone"))
				c.timeZone = obj.getInt("timeZone");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return c;
	}
	
	public static List<City> parseArray(JSONObject obj) {  
		List<City> list = new LinkedList<City>();
		   
		// Each key is only a lookup handle; list order follows the key iteration of JSONObject,
		// and a value that is not an object is skipped through the catch below.
		for(@SuppressWarnings("unchecked") Iterator<String> i = obj.keys();i.hasNext();) {
			String id = (String) i.next();
	         try {
				City city = City.parce(obj.getJSONObject(id));
				// Drops cities with an empty country; a City whose countryNameRus was missing has
				// a null country and is dropped as well.
				if (city.getCountry() != null && city.getCountry().length() != 0)
					list.add(city);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return list;
	}
}
