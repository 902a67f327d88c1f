/*
 * Creates and versions the SQLite database that Cache uses. It holds one table of JSON strings,
 * each with a screen id and an object id.
 */
package ru.valvario.news.starter.utils;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

// Cache db helper class
class CacheDBHelper extends SQLiteOpenHelper {
    // Cache(db) name and version constants
	public static final String DB_NAME = "cache_db";
    /**
     * Any change to this number runs onUpgrade on existing installs, which discards every cached
     * row.
     */
    public static final int DB_VERSION = 100;

    // Tables names
    public static final String TABLE_JSONS = "jsons";

    // Columns names
    public static final String ID = "_id";
    public static final String JSONS_SCREEN_ID = "screen_id";
    public static final String JSONS_ID = "object_id";
    public static final String JSONS_JSON = "json";

    /**
     * Declaring _id as INTEGER primary key makes it the SQLite rowid, so the value that insert
     * returns is this column.
     */
    private static final String CREATE_ARTICLES_TABLE =
        "create table " + TABLE_JSONS + " ("
        + ID + " INTEGER primary key, "
        + JSONS_SCREEN_ID + " INTEGER, "
        + JSONS_ID + " TEXT, "
        + JSONS_JSON + " TEXT)";

    public CacheDBHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(CREATE_ARTICLES_TABLE);

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // The table is dropped rather than migrated, and onCreate rebuilds it empty.
        db.execSQL("DROP TABLE if exists " + TABLE_JSONS);

        onCreate(db);
    }
}
