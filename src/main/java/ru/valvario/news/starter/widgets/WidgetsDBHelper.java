/*
 * Creates and versions the SQLite file with two tables: widgets, with a unique integer _id, an
 * integer type, a text widget_id and a text json, and tvprog, with a unique integer time. Any
 * version change drops both tables and rebuilds them empty, so stored widgets and alarm records
 * are lost. firstCreated turns true only when onCreate ran for this helper.
 */
package ru.valvario.news.starter.widgets;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

class WidgetsDBHelper extends SQLiteOpenHelper {

    public static final String ID = "_id";
    public static final String WIDGET_TYPE = "type";
    public static final String WIDGET_JSON = "json";
    public static final String WIDGET_ID = "widget_id";

    public static final String TVPROG_TIME = "time";

    public static final String TABLE_WIDGETS = "widgets";
    public static final String TABLE_TVPROG = "tvprog";

    public static final String DB_NAME = "widget_db";
    public static final int DB_VERSION = 49;

    private static final String CREATE_WIDGETS_TABLE = "create table " + TABLE_WIDGETS
            + " (" + ID + " INTEGER UNIQUE, " + WIDGET_TYPE + " INTEGER, "
            + WIDGET_ID + " TEXT, " + WIDGET_JSON + " TEXT)";

    private static final String CREATE_TVPROG_TABLE = "create table " + TABLE_TVPROG
            + " (" + TVPROG_TIME + " INTEGER UNIQUE)";

    /**
     * Stays false when an existing database at the current version is opened.
     */
    private boolean firstCreated = false;

    public WidgetsDBHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    public boolean isFirstCreated() {
        return firstCreated;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(CREATE_WIDGETS_TABLE);
        db.execSQL(CREATE_TVPROG_TABLE);

        firstCreated = true;
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE if exists " + TABLE_WIDGETS);
        db.execSQL("DROP TABLE if exists " + TABLE_TVPROG);
        onCreate(db);
    }
}
