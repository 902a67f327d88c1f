/*
 * Holds one path string and uses it to pick the country or the city of a reverse-geocoded place.
 */
package com.redmadrobot.android.framework.datasource.paths;

import com.redmadrobot.android.framework.Geocoding.ReverseGeocoding;

/**
 * A path into a geocoded place: "country" reads the place's country, any other path its city.
 */
public class PCGeo extends PC
{
	public static final String CITY = "city";
	public static final String COUNTRY = "country";

	String path;

	public PCGeo(String path)
	{
		this.path = path;
	}

	@Override
	public String getPath()
	{
		return path;
	}

	public String getValue(ReverseGeocoding.Place place)
	{
		// Only COUNTRY is checked, so CITY, unknown paths and null all read the city.
		return COUNTRY.equals(path) ? place.country : place.city;
	}
}
