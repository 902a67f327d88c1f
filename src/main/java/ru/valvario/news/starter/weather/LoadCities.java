/*
 * Downloads a JSON object of cities keyed by id on a background thread and inserts each entry as a
 * row of the "cities" table inside one transaction. The work runs while holding the shared
 * DatabaseHelper's lock, and it is skipped, returning false, if the database is closed or already
 * in a transaction. On success it notifies the listener from the worker thread and then, on the UI
 * thread, marks the city list as loaded in Settings. A network or JSON error means the transaction
 * is never marked successful, so its inserts are rolled back when it ends.
 */
package ru.valvario.news.starter.weather;

import android.app.Activity;
import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;

import java.io.IOException;
import java.net.URISyntaxException;

import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ru.valvario.utils.MyHttpGet;

public class LoadCities extends AsyncTask<String, Void, Boolean> {

	/**
	 * One client per task instance, used only by getHttpContent.
	 */
	HttpClient client = new DefaultHttpClient();
	DatabaseHelper mDbHelper;
	ILoadCitiesFinishListener listener;
	Activity activity;

	public LoadCities(Activity activity) {
		this.activity = activity;
		mDbHelper = DatabaseHelper.getInstance(this.activity);		
	}
	
	public void setLoadFinishListener(ILoadCitiesFinishListener listener) {
		this.listener = listener;
	}
	
	@Override
	protected void onPreExecute() {
		super.onPreExecute();
	}

	@Override
	protected Boolean doInBackground(String... params) {
		// Locks the shared helper instance so that concurrent runs of this task cannot interleave
		// their transactions.
		synchronized(mDbHelper) {
			SQLiteDatabase db = mDbHelper.getWritableDatabase();
			try {
	
				if(!db.isOpen() || db.inTransaction()) {
					return false;
				}
				
				// params[0] is the URL. The body must be a JSON object whose keys are city ids,
				// each mapping to an object holding the fields read below.
				JSONObject obj = new JSONObject(getHttpContent(params[0]));
			
				JSONArray cityIds = obj.names();
				int lenCities = cityIds.length();
				
				db.beginTransaction();
				
				for (int i = 0; i < lenCities; i++) {
					String id = cityIds.getString(i);
					JSONObject cityObj = obj.getJSONObject(id);
					City city = new City();
					city.nameRus = cityObj.getString("nameRus");
					String countryNameRus = cityObj.getString("countryNameRus");
					// A blank country name falls back to the city name, so "  " becomes the value
					// of nameRus.
					city.countryNameRus =
							countryNameRus.trim().equals("")
								?
								city.nameRus : countryNameRus;
					city.nameEng = cityObj.getString("nameEng");
					city.countryNameEng = cityObj.getString("countryNameEng");
					// The stored id comes from the inner object's "id" field, not from the key it
					// was found under.
					city.id = cityObj.getString("id");
					city.latitude = cityObj.getString("latitude");
					city.longitude = cityObj.getString("longitude");
					
					ContentValues cv = new ContentValues();
					cv.put("nameRus", city.nameRus);
					cv.put("nameEng", city.nameEng);
					cv.put("countryNameRus", city.countryNameRus);
					cv.put("countryNameEng", city.countryNameEng);
					cv.put("id", city.id);
					cv.put("latitude", city.latitude);
					cv.put("longitude", city.longitude);
					// Every inserted city starts out as not a favorite.
					cv.put("favorites", "0");
					// insert returns -1 on failure instead of throwing, so one bad row does not
					// stop the loop.
					db.insert("cities", null, cv);
				
				}
				
				// Reached only after all rows are inserted. Any exception skips it, and ending the
				// transaction in the finally block then rolls back every insert.
				db.setTransactionSuccessful();
				db.endTransaction();
				db.close();
				
				// Runs on the worker thread while the helper lock is still held.
				if (listener != null) {
					listener.loadFinish(true);
				}
				return true;
			} catch (ClientProtocolException e) {
				e.printStackTrace();
			} catch (JSONException e) {
				e.printStackTrace();
			} catch (URISyntaxException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			} finally {
				if(db.isOpen()) {
					if(db.inTransaction()) {
						db.endTransaction();
					}
					db.close();
				}
			}
			return false;
		}
	}

	@Override
	protected void onPostExecute(Boolean result) {
		super.onPostExecute(result);
		// True only when every row was committed, which lets later weather updates treat the city
		// list as present.
		if (result) {
			Settings.setCityOk(activity, true);
		}
	}

	/**
	 * Blocking GET whose body is decoded as UTF-8. Network and URI errors go to the caller.
	 */
	public String getHttpContent(String url) throws URISyntaxException, ClientProtocolException, IOException {
		MyHttpGet request = new MyHttpGet(url);
		HttpResponse response = client.execute(request);
		String result = EntityUtils.toString(response.getEntity(), "utf-8");
		return result;
	}

}
