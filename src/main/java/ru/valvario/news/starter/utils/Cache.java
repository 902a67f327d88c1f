/*
 * Stores JSON strings in a single SQLite table behind a process-wide singleton, with each row
 * tagged by a screen id and an optional object id. Every direct database method is synchronized on
 * the instance, so work on the pool thread and calls from other threads do not interleave.
 * loadCacheData reads all strings of one screen and turns them into objects through a static
 * parce(JSONObject) method of the given class. It can run directly, or on the shared pool with a
 * callback.
 */
package ru.valvario.news.starter.utils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.lang.reflect.Method;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

import ru.valvario.framework.components.AFAsyncTask;

public class Cache {
	
	public interface OnCacheDataLoaded {
		public void onDataLoaded(List<?> data);
	}

	private static Cache singleton;
	/**
	 * Opened writable once in the constructor and kept open until close().
	 */
	private SQLiteDatabase db;

	private ThreadPoolExecutor pool;

	private Cache(Context context) {
		CacheDBHelper cache = new CacheDBHelper(context);

		db = cache.getWritableDatabase();
		// With an unbounded queue a ThreadPoolExecutor never grows past its core size of 1, so
		// tasks submitted here run one after another on a single thread.
		pool = new ThreadPoolExecutor(1, 128, 10000, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>());
	}

	public static synchronized Cache getInstance(Context context) {
		if (singleton == null) {
			singleton = new Cache(context);
		}

		return singleton;
	}

	public synchronized void close() {
		db.close();
	}

	public ThreadPoolExecutor getPool() {
		return pool;
	}

	public synchronized void saveStrings(List<String> strs, int screenId) {
		// insert them into the jsons table in one transaction
		db.beginTransaction();

		for (String str : strs) {
			// Each string in the batch is stored with an empty object id.
			saveString(str, screenId);
		}
		db.setTransactionSuccessful();
		db.endTransaction();
	}

	public synchronized long saveString(String str, int screenId) {
		return saveString(str, screenId, "");
	}

	public synchronized long saveString(String str, int screenId, String objId) {
		ContentValues values = new ContentValues();
		values.put(CacheDBHelper.JSONS_SCREEN_ID, screenId);
		values.put(CacheDBHelper.JSONS_JSON, str);
		values.put(CacheDBHelper.JSONS_ID, objId);
		// SQLiteDatabase.insert returns the new row id, or -1 when the insert fails. That id is
		// the _id value that getString(long) and removeString(long) look up.
		long id = db.insert(CacheDBHelper.TABLE_JSONS, null, values);

		Log.e("db", String.format("save article %d", id));

		return id;
	}

	public synchronized List<String> getStrings(int screenId) {
		long t1 = System.currentTimeMillis();
		List<String> strs = new LinkedList<String>();

		// No ordering is given, so rows come back in whatever order SQLite returns them; an
		// unknown screen yields an empty list.
		Cursor c = db.query(CacheDBHelper.TABLE_JSONS, null, CacheDBHelper.JSONS_SCREEN_ID + "=" + screenId, null, null, null, null);

		while (c.moveToNext()) {
			String str = c.getString(c.getColumnIndex(CacheDBHelper.JSONS_JSON));
			strs.add(str);
		}
		long t2 = System.currentTimeMillis();
		Log.i("test", String.format("cache data loaded for %dms", t2 - t1));
		c.close();

		return strs;
	}

	public synchronized String getString(String objId, int screenId) {
		String s = null;

		// When several rows share the object id and screen, only the first row's json is returned;
		// null when none match.
		Cursor c = db.query(CacheDBHelper.TABLE_JSONS, null, CacheDBHelper.JSONS_ID + "=? AND " + CacheDBHelper.JSONS_SCREEN_ID + "=" + screenId, new String[] { String.valueOf(objId) }, null, null, null);

		if (c.moveToFirst()) {
			s = c.getString(c.getColumnIndex(CacheDBHelper.JSONS_JSON));
		}
		c.close();

		return s;
	}

	public synchronized String getString(long id) {
		String s = null;

		Cursor c = db.query(CacheDBHelper.TABLE_JSONS, null, CacheDBHelper.ID + "=" + id, null, null, null, null);

		if (c.moveToFirst()) {
			s = c.getString(c.getColumnIndex(CacheDBHelper.JSONS_JSON));
		}
		c.close();

		return s;
	}

	public synchronized int getStringId(String objId, int screenId) {
		int id = -1;

		Cursor c = db.query(CacheDBHelper.TABLE_JSONS, null, CacheDBHelper.JSONS_ID + "=? AND " + CacheDBHelper.JSONS_SCREEN_ID + "=" + screenId, new String[] { String.valueOf(objId) }, null, null, null);

		if (c.moveToFirst()) {
			// Stays -1 when no row matches.
			id = c.getInt(c.getColumnIndex(CacheDBHelper.ID));
		}
		c.close();

		return id;
	}

	public synchronized void removeStrings(int screenId) {
		db.delete(CacheDBHelper.TABLE_JSONS, CacheDBHelper.JSONS_SCREEN_ID + "=" + screenId, null);
	}

	public synchronized void removeStrings(int screenId, String objId) {
		// Deletes only the rows that match both the object id and the screen.
		db.delete(CacheDBHelper.TABLE_JSONS, CacheDBHelper.JSONS_ID + "=? AND " + CacheDBHelper.JSONS_SCREEN_ID + "=" + screenId, new String[] { String.valueOf(objId) });
	}

	public synchronized void removeString(long id) {
		db.delete(CacheDBHelper.TABLE_JSONS, CacheDBHelper.ID + "=" + id, null);
	}

	public List<?> loadCacheData(int screenId, Class<?> klass) {
		List<String> cacheData = getStrings(screenId);

		List<Object> cacheObjects = null;

		// With no cached rows the result stays null rather than becoming an empty list.
		if (cacheData.size() == 0) {
		} else {

			try {
				// klass must provide a static parce(JSONObject) method
				Method parceJSONMethod = klass.getMethod("parce", JSONObject.class);
				cacheObjects = new LinkedList<Object>();

				for (String json : cacheData) {
					try {
						// A row whose JSON fails to parse, or whose parce call throws, is skipped,
						// so the list can be shorter than cacheData.
						cacheObjects.add(parceJSONMethod.invoke(null, new JSONObject(json)));
					} catch (Exception e) {
						e.printStackTrace();
					}
				}

			} catch (NoSuchMethodException e) {
				e.printStackTrace();
			}
		}

		return cacheObjects;
	}
	
	/**
	 * Runs the synchronous loadCacheData on pool and passes its result to callback from
	 * onPostExecute; that result may be null.
	 */
	public void loadCacheData(int screenId, Class<?> klass, final OnCacheDataLoaded callback) {
		new LoadCacheDataTask(screenId, klass) {
			
			@Override
			public void onPostExecute(List<?> result) {
				super.onPostExecute(result);
				callback.onDataLoaded(result);
			};
			
		}.executeOnExecutor(pool);
	}
	
	/**
	 * The screen id and class are captured at construction because doInBackground receives no
	 * parameters.
	 */
	protected class LoadCacheDataTask extends AFAsyncTask<Void, Void, List<?>> {

		private int screenId;
		private Class<?> klass;
		
		public LoadCacheDataTask(int screenId, Class<?> klass) {
			this.screenId = screenId;
			this.klass = klass;
		}
		
		@Override
		protected List<?> doInBackground(Void... params) {
			return loadCacheData(screenId, klass);
		}
		
	}
}
