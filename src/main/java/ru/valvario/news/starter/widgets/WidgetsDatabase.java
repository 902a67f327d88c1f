/*
 * Wraps one process-wide writable SQLite database holding widget rows and TV program alarm times.
 * Widget rows are ordered by _id, and a grid position means a row's rank in that order, so
 * position-based calls first read all ids sorted and pick the one at that rank. New widgets get
 * the highest _id plus one, placing them last, and swaps exchange _id values so each row takes the
 * other's rank. Alarm times form a set of unique longs.
 */
package ru.valvario.news.starter.widgets;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;

import java.util.LinkedList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class WidgetsDatabase {

    private SQLiteDatabase db;
    private WidgetsDBHelper dbHelper;
    private static WidgetsDatabase singleton;

    private static final String tag = "WidgetsDatabase";

    private WidgetsDatabase(Context context) {
        dbHelper = new WidgetsDBHelper(context);
        db = dbHelper.getWritableDatabase();
    }

    /**
     * Synchronized so concurrent first calls build only one instance; the first call's context
     * opens the database and later contexts are ignored.
     */
    public static synchronized WidgetsDatabase getInstance(Context context) {
        if (singleton == null) {
            singleton = new WidgetsDatabase(context);
        }

        return singleton;
    }

    public void close() {
        db.close();
    }

    public boolean isDbFirstCreated() {
        return dbHelper.isFirstCreated();
    }

    /**
     * Static so it can write through any given handle; index becomes the row's _id, and insert
     * reports a clash on the unique _id through its return value instead of throwing.
     */
    public static void putWidget(SQLiteDatabase db, WidgetData data, int index) {
        ContentValues values = new ContentValues();
        values.put(WidgetsDBHelper.ID, index);
        values.put(WidgetsDBHelper.WIDGET_TYPE, data.type);
        values.put(WidgetsDBHelper.WIDGET_ID, data.id);
        values.put(WidgetsDBHelper.WIDGET_JSON, data.json.toString());
        db.insert(WidgetsDBHelper.TABLE_WIDGETS, null, values);
    }

    public void putWidget(WidgetData d) {
        // E.g. ids 0, 1 and 4 give the new row _id 5; an empty table gives 0.
        putWidget(db, d, getLastIndex() + 1);
    }
    
    /**
     * Replaces the stored JSON of every row with this widget_id, leaving _id and order alone.
     */
    public void updateWidgets(String widgetId, JSONObject obj) {
        ContentValues values = new ContentValues();
        values.put(WidgetsDBHelper.WIDGET_JSON, obj.toString());
        db.update(WidgetsDBHelper.TABLE_WIDGETS, values,
                WidgetsDBHelper.WIDGET_ID + "=?", new String[]{String.valueOf(widgetId)});
    }

    /**
     * E.g. ids 0, 2 and 5 with pos1 0 and pos2 2: ind1 is 0 and ind2 is 5, so row 5 becomes -1,
     * row 0 becomes 5, then row -1 becomes 0. This relies on no stored row having _id -1, which
     * holds because putWidget assigns ids from 0 upward.
     */
    public void swapWidgets(int pos1, int pos2) {
    	Cursor c = db.query(
                WidgetsDBHelper.TABLE_WIDGETS,
                new String[]{WidgetsDBHelper.ID},
                null,
                null,
                null,
                null,
                WidgetsDBHelper.ID);
    	c.moveToPosition(pos1);
    	int ind1 = c.getInt(c.getColumnIndex(WidgetsDBHelper.ID));
    	c.moveToPosition(pos2);
    	int ind2 = c.getInt(c.getColumnIndex(WidgetsDBHelper.ID));
    	c.close();

        ContentValues val0 = new ContentValues();
        val0.put(WidgetsDBHelper.ID, -1);

        ContentValues val1 = new ContentValues();
        val1.put(WidgetsDBHelper.ID, ind1);

        ContentValues val2 = new ContentValues();
        val2.put(WidgetsDBHelper.ID, ind2);

        // swap through a temporary -1 id, since _id is unique
        db.beginTransaction();

        db.update(WidgetsDBHelper.TABLE_WIDGETS, val0, WidgetsDBHelper.ID + "="
                + ind2, null);
        db.update(WidgetsDBHelper.TABLE_WIDGETS, val2, WidgetsDBHelper.ID + "="
                + ind1, null);
        db.update(WidgetsDBHelper.TABLE_WIDGETS, val1, WidgetsDBHelper.ID + "= -1",
                null);

        // All three updates commit together, so the temporary id is never left behind after a
        // completed swap.
        db.setTransactionSuccessful();
        db.endTransaction();
    }

    public void deleteWidget(int pos) {
        // The _id at that rank is looked up first, so the rows after it keep their order and each
        // move down one rank.
        int ind = getIdFromPos(pos);
        db.delete(WidgetsDBHelper.TABLE_WIDGETS, WidgetsDBHelper.ID + "=" + ind,
                null);
    }

    /**
     * Rows come back in _id order, which is the grid order; a row whose JSON fails to parse adds a
     * null entry.
     */
    public List<WidgetData> getWidgets() {
        Cursor c = db.query(
                WidgetsDBHelper.TABLE_WIDGETS,
                null,
                null,
                null,
                null,
                null,
                WidgetsDBHelper.ID);

        List<WidgetData> data = new LinkedList<WidgetData>();
        WidgetData d;
        while (c.moveToNext()) {
            d = createData(c);
            data.add(d);
        }
        c.close();

        return data;
    }

    /**
     * Groups by widget_id so each distinct id gives one row, then drops rows whose id is the empty
     * string; no ORDER BY is given, unlike getWidgets.
     */
    public List<WidgetData> getWidgetsToUpdate() {
        Cursor c = db.query(
                WidgetsDBHelper.TABLE_WIDGETS, 
                null, 
                null, 
                null, 
                WidgetsDBHelper.WIDGET_ID, 
                null,
                null
                );
        List<WidgetData> widgets = new LinkedList<WidgetData>();
        while (c.moveToNext()) {
            WidgetData data = createData(c);
            if (data.id.length() > 0)
                widgets.add(data);
        }
        c.close();

        return widgets;
    }

    /**
     * Returns null after printing the stack trace when the json column is not valid JSON.
     */
    protected WidgetData createData(Cursor c) {
        String json = c.getString(c.getColumnIndex(WidgetsDBHelper.WIDGET_JSON));
        int type = c.getInt(c.getColumnIndex(WidgetsDBHelper.WIDGET_TYPE));
        String id = c.getString(c.getColumnIndex(WidgetsDBHelper.WIDGET_ID));
        WidgetData data = null;
        try {
            data = new WidgetData();
            data.json = new JSONObject(json);
            data.type = type;
            data.id = id;
        } catch (JSONException e) {
            e.printStackTrace();
            data = null;
        }
        return data;
    }

    /**
     * Largest _id, or -1 for an empty table, so the first widget gets 0.
     */
    protected int getLastIndex() {
        Cursor c = db.query(
                WidgetsDBHelper.TABLE_WIDGETS,
                new String[]{WidgetsDBHelper.ID},
                null,
                null,
                null,
                null,
                WidgetsDBHelper.ID);
        int lastInd = -1;
        if (c.moveToLast()) {
            lastInd = c.getInt(c.getColumnIndex(WidgetsDBHelper.ID));
        }
        c.close();
        return lastInd;
    }

    /**
     * Maps a grid position to the _id at that rank; pos must lie between 0 and the row count minus
     * one.
     */
    protected int getIdFromPos(int pos) {
        Cursor c = db.query(
                WidgetsDBHelper.TABLE_WIDGETS,
                new String[]{WidgetsDBHelper.ID},
                null,
                null,
                null,
                null,
                WidgetsDBHelper.ID);
        c.moveToPosition(pos);
        int id = c.getInt(c.getColumnIndex(WidgetsDBHelper.ID));
        c.close();
        return id;
    }

    /**
     * The unique time column with CONFLICT_IGNORE makes recording the same time twice keep a
     * single row.
     */
    public void putAlarmRecord(long datetime) {
        Log.d(tag, "putAlarmRecord for " + datetime);
        ContentValues vals = new ContentValues();
        vals.put(WidgetsDBHelper.TVPROG_TIME, datetime);
        db.insertWithOnConflict(WidgetsDBHelper.TABLE_TVPROG, null, vals, SQLiteDatabase.CONFLICT_IGNORE);
    }

    public void removeAlarmRecord(long datetime) {
        // Deletes by exact time; a time without a record changes nothing.
        Log.d(tag, "removeAlarmRecord for " + datetime);
        db.delete(
                WidgetsDBHelper.TABLE_TVPROG,
                WidgetsDBHelper.TVPROG_TIME + "=" + datetime,
                null
        );
    }

    public boolean isInAlarmRecords(long datetime) {
        Cursor c = db.query(
                WidgetsDBHelper.TABLE_TVPROG,
                new String[]{WidgetsDBHelper.TVPROG_TIME},
                WidgetsDBHelper.TVPROG_TIME + "=" + datetime,
                null,
                null,
                null,
                null
        );

        boolean res = c.getCount() > 0;
        Log.d(tag, "isInAlarmRecords for " + datetime + " returns " + res);

        c.close();
        return res;
    }

    /**
     * Parcelable copy of a widget row, with the JSON carried as text.
     */
    public static class WidgetData implements Parcelable {
        public JSONObject json;
        public int type;
        public String id;

        public WidgetData() {
        }

        public int describeContents() {
            return 0;
        }

        /**
         * Field order must match the Parcel constructor: type, id, then the JSON text, written as
         * an empty string when json is null.
         */
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(type);
            dest.writeString(id);
            if (json != null) {
                dest.writeString(json.toString());
            } else {
                dest.writeString("");
            }
        }

        public static final Parcelable.Creator<WidgetData> CREATOR = new Parcelable.Creator<WidgetData>() {
            public WidgetData createFromParcel(Parcel in) {
                return new WidgetData(in);
            }

            public WidgetData[] newArray(int size) {
                return new WidgetData[size];
            }
        };

        /**
         * Empty text turns back into null json, so a null survives the round trip; unparsable text
         * also leaves json null after printing the trace.
         */
        private WidgetData(Parcel in) {
            type = in.readInt();
            id = in.readString();
            try {
                String str = in.readString();
                if (!TextUtils.isEmpty(str)) {
                    json = new JSONObject(str);
                } else {
                    json = null;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

    }
}
