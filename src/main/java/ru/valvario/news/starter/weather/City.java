/*
 * Plain holder of one city's fields, all kept as text, coordinates included.
 */
package ru.valvario.news.starter.weather;

/**
 * A city of the weather server's list, as stored in the "cities" table.
 */
public class City {
	/**
	 * The server's city id, not the table's _id.
	 */
	public String id;
	public String nameRus;
	public String nameEng;
	public String countryNameRus;
	public String countryNameEng;
	public String latitude;
	public String longitude;
}
