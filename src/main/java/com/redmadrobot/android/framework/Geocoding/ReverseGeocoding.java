/*
 * Asks the Google Geocoding web service for the place at a latitude and longitude, and reads the
 * city and country names from its JSON reply. getPlaceByCoords formats the coordinates with
 * enLozalizedDouble, runs a blocking HTTP GET, and then walks the address components of every
 * result in order. It uses hasType to decide whether each component is a locality or a country.
 */
package com.redmadrobot.android.framework.Geocoding;

import android.util.Log;

import java.io.IOException;

import org.apache.http.HttpResponse;
import org.apache.http.ParseException;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/*
 * РЕВЕРСИВНЫЙ геокодинг.  для определения Названия населённого пункта исходя из его коорд.
 * */

public class ReverseGeocoding {
    static public class Place {
	public String city;
	public String country;
    }
	 
    /*
     * Ф-я для получения значения города и страны по его координатам.
     */ 
    public static Place getPlaceByCoords(double lat, double lng) throws ClientProtocolException, IOException,
	    ParseException, JSONException {
	HttpClient client = new DefaultHttpClient();
	// Both coordinates are sent rounded to five decimals with a dot separator, so 55.755826
	// becomes "55.75583" in every locale.
	HttpGet get = new HttpGet(String.format("http://maps.googleapis.com/maps/api/geocode/json?latlng=%s,%s&sensor=true&language=en", 
			enLozalizedDouble(lat), enLozalizedDouble(lng)));
	Log.e("tag", "try request " + get.getURI());

	HttpResponse resp = client.execute(get);
	String str = EntityUtils.toString(resp.getEntity());
	JSONObject jObj = new JSONObject(str);

	JSONArray jResults = jObj.getJSONArray("results");
	Place ret = new Place();
	// A later locality or country overwrites an earlier one until both fields are filled, so city
	// and country can come from different results.
	for (int i = 0; i < jResults.length(); i++) {
	    JSONArray jComponents = jResults.getJSONObject(i).getJSONArray("address_components");
	    for (int j = 0; j < jComponents.length(); j++) {
		JSONObject jComponent = jComponents.getJSONObject(j);

		if (hasType(jComponent, "locality")) {
		    ret.city = jComponent.getString("long_name");
		}else if (hasType(jComponent, "country")) {
		    ret.country = jComponent.getString("long_name");
		}
		
		// Checked after every component, so the scan stops at the first point where both names are
		// known.
		if (ret.city != null && ret.country != null){
		    return ret;
		}
	    }
	}
	
	// Reached when the reply lacks one or both names; those fields stay null, and an empty
	// "results" array returns a Place with both null.
	return ret;
    }

    /**
     * A component with no "types" array, or with a bad one, gives false instead of throwing.
     */
    protected static boolean hasType(JSONObject obj, String type) {
	try {
	    JSONArray jTypes = obj.getJSONArray("types");
	    for (int k = 0; k < jTypes.length(); k++) {
		if (jTypes.getString(k).equals(type)) {
		    return true;
		}
	    }
	} catch (Exception e) {

	}
	return false;
    }
    
    /*
     * Возвращает число в англоязычном формате: с точкой в качестве десятичного разделителя,
     * даже если текущая локаль использует запятую.
     */
    protected static String enLozalizedDouble(double num){
    	return String.format("%.5f", num).replace(",", ".");
    }
}
