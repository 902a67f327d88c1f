/*
 * Lazily created singleton SQLiteOpenHelper: getInstance builds it once on the application
 * context. SQLite calls onCreate when the database is first opened and onUpgrade when DB_VERSION
 * rises.
 */
package ru.valvario.news.starter.weather;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The weather database: the "cities" table the city list is loaded into and chosen from. One
 * helper per process.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

	private static final String DB_NAME = "weather.db";
	/**
	 * Raising this version drops and recreates the cities table, losing the stored cities and the
	 * favorites column.
	 */
	private static final int DB_VERSION = 1;
	private static DatabaseHelper instance;

	/**
	 * synchronized, so two threads cannot create two helpers.
	 */
	public static synchronized DatabaseHelper getInstance(Context context) {
		if (instance == null) {
			// The application context keeps the long-lived instance from holding on to an
			// activity.
			instance = new DatabaseHelper(context.getApplicationContext());
		}
		return instance;
	}

	private DatabaseHelper(Context context) {
		super(context, DB_NAME, null, DB_VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE cities (_id INTEGER PRIMARY KEY AUTOINCREMENT, id TEXT, nameRus TEXT, nameEng TEXT,"
				+ " countryNameRus TEXT, countryNameEng TEXT, latitude TEXT, longitude TEXT, favorites TEXT)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		db.execSQL("DROP TABLE IF EXISTS cities");
		onCreate(db);
	}
}
