/*
 * List screen backed directly by a cursor over the cities table, sorted by nameRus. Rows show the
 * city and country names. A tap saves that row's id and name through Settings and closes the
 * screen. The cursor stays open until onDestroy.
 */
package ru.valvario.news.starter.weather;

import android.app.ListActivity;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;

/**
 * Picks the weather city by hand: the cities of the loaded list, by Russian name; the chosen one
 * is saved in Settings.
 */
public class CitiesActivity extends ListActivity {

	private Cursor cursor;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		SQLiteDatabase db = DatabaseHelper.getInstance(this).getReadableDatabase();
		// Column order matters: index 1 is id and index 2 is nameRus, which are read back on a
		// tap. _id is included because SimpleCursorAdapter requires that column.
		cursor = db.query("cities", new String[] {"_id", "id", "nameRus", "countryNameRus"},
				null, null, null, null, "nameRus");
		setListAdapter(new SimpleCursorAdapter(this, android.R.layout.simple_list_item_2, cursor,
				new String[] {"nameRus", "countryNameRus"}, new int[] {android.R.id.text1, android.R.id.text2}, 0));
	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		// The list position equals the cursor row, because the adapter shows the cursor rows in
		// order.
		cursor.moveToPosition(position);
		Settings.setCity(this, cursor.getString(1), cursor.getString(2));
		finish();
	}

	@Override
	protected void onDestroy() {
		if (cursor != null) {
			// Closed here, not earlier, because the adapter reads the cursor for as long as the
			// list is shown.
			cursor.close();
		}
		super.onDestroy();
	}
}
