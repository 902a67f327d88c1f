/*
 * Shows the TV schedule as a list and lets the user set a reminder per programme. A loader fetches
 * the schedule as a JSON array, parses each entry, marks the programme on air now and flags
 * entries that already have a stored alarm; onUpmostStop hands the result to the adapter. Toggling
 * a row's alarm registers or cancels two AlarmManager alarms, one opening TVActivity at start time
 * and one broadcast to TVAlarmReceiver five minutes earlier, and keeps the widget's alarm records
 * in step. The toggle on the row that is on air opens TVActivity instead.
 */
package ru.valvario.news.starter.fragments;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.ToggleButton;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

import ru.valvario.news.starter.R;
import ru.valvario.news.starter.TVAlarmReceiver;
import ru.valvario.news.starter.activities.TVActivity;
import ru.valvario.news.starter.adapters.ArrayAdapter;
import ru.valvario.news.starter.network.AbstractLoader;
import ru.valvario.news.starter.objects.TVProgramRecord;

public class VideoProgramFragment extends BaseNewsFragment<TVProgramRecord> implements
		LoaderManager.LoaderCallbacks<List<TVProgramRecord>> {

	private VideoProgramAdapter adapter;
	
	/**
	 * Shared formatter for row times: hours and minutes with a trailing space, e.g. a 21:05 start
	 * shows as "21:05 ".
	 */
	static SimpleDateFormat formatter = new SimpleDateFormat("HH:mm ");
	
	private AlarmManager mAlarm;

	public VideoProgramFragment() {
		setCachingMode(CACHING_MODE_DISABLED);
	}
	
	@Override
	protected int getLayoutId()
	{
		return R.layout.fragment_list_program;
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View v = super.onCreateView(inflater, container, savedInstanceState);
		
		mAlarm = (AlarmManager) getActivity().getSystemService(Context.ALARM_SERVICE);
		
		// The adapter is attached before requestData so setData has a target when results arrive;
		// pull-to-refresh is off since the schedule comes in one piece.
		adapter = new VideoProgramAdapter(getActivity());
		list.setAdapter(adapter);
		list.setCanPullToRefresh(false);
		requestData();
		return v;
	}

	@Override
	public void setData(List<TVProgramRecord> data) {
		Log.e("tvprogram", "stop loading");
		adapter.setData(data);
	}

	/**
	 * The schedule has no further pages: loadDownNews returns null and both pagination callbacks
	 * are empty.
	 */
	@Override
	public void pagination() { }
	
	/**
	 * The action is the start time in milliseconds, so each programme gets its own PendingIntent
	 * despite the shared request code 0; the same datetime rebuilds an equal intent, which is what
	 * AlarmManager.cancel matches.
	 */
	protected PendingIntent createTVPendingIntent(long datetime, String title) {
		Intent i = new Intent(getActivity(), TVActivity.class);
		i.setAction(String.valueOf(datetime));
		return PendingIntent.getActivity(getActivity(), 0, i, PendingIntent.FLAG_UPDATE_CURRENT);
	}
	
	public static final String TVPROG_DATETIME = "tvprog_datetime";
	public static final String TVPROG_TITLE = "tvprog_title";
	public static final String TVPROG_NOTIFY = "tvprog_notify";
	
	/**
	 * Same action scheme as the activity intent; the extras under TVPROG_DATETIME and TVPROG_TITLE
	 * carry the programme to the receiver, and FLAG_UPDATE_CURRENT replaces the extras of an
	 * existing match.
	 */
	protected PendingIntent createNotificationPendingIntent(long datetime, String title) {
		Intent i = new Intent(getActivity(), TVAlarmReceiver.class);
		i.putExtra(TVPROG_DATETIME, datetime);
		i.putExtra(TVPROG_TITLE, title);
		i.setAction(String.valueOf(datetime));
		return PendingIntent.getBroadcast(getActivity(), 0, i, PendingIntent.FLAG_UPDATE_CURRENT );
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        loader = initLoader();
	}
	
	
	@Override
	protected AbstractLoader initLoader() {
		// The loader comes from the activity's LoaderManager under id 0, so a fragment recreated
		// in the same activity gets the existing loader back; the callback is reset on every call
		// to point at the current instance.
		if(loader == null) {
			loader = (AbstractLoader) (getActivity().getSupportLoaderManager().initLoader(0, null, this));
		}
		loader.setCallback(this);
		return loader;
	}

	@Override
	public Loader<List<TVProgramRecord>> onCreateLoader(int i, Bundle bundle) {
		return new AbstractLoader<TVProgramRecord>(getActivity(), -1, getString(R.string.category_tv)) {
			
			@Override
			public List<TVProgramRecord> loadUpmostNews(Bundle extras)
			{
				Log.e("tvprogram", "start loading");
				List<TVProgramRecord> res = new LinkedList<TVProgramRecord>();
				// A null array ends the load with null, which onUpmostStop ignores so the list
				// keeps its rows.
				JSONArray arr = client.getTVProgramm(getContext());
				if ( arr == null ) 
					return null;
				TVProgramRecord prev = null;
				for(int i=0; i<arr.length(); i++) {
					TVProgramRecord rec = null;
					try
					{
						// A JSONException leaves rec null, so that entry is dropped and prev still
						// points at the last good record.
						rec = TVProgramRecord.parse(arr.getJSONObject(i));
						res.add(rec);
						
						// The previous record is on air if it started before now and this one starts after now
						if ( prev != null ) {
							Date now = new Date();
							// Example: prev at 20:00, rec at 21:00 and now 20:30 marks prev as on
							// air. The last record has no successor, so it is never marked.
							if ( prev.getDate().before(now) && rec.getDate().after(now) )
								prev.setNow(true);
						}
					}
					catch (JSONException e)
					{
						e.printStackTrace();
					}
					if ( rec != null ) {
						// The alarm flag is looked up by start time in milliseconds, the same key
						// the toggle stores.
						rec.setAlarm(widget.isInAlarmRecords(rec.getDate().getTime()));
						prev = rec;
					}
				}
				return res;
			}

			@Override
			protected List<TVProgramRecord> loadDownNews(Bundle data) {
				return null;
			}
		};
	}
	
	/**
	 * The list is filled from onUpmostStop, so this callback does nothing.
	 */
	@Override
	public void onLoadFinished(Loader<List<TVProgramRecord>> tvProgramRecordLoader,
			List<TVProgramRecord> tvProgramRecord) {
	}
	
	@Override
	public void onLoaderReset(Loader<List<TVProgramRecord>> tvProgramRecordLoader) {
	}
	
	@Override
	public void onUpmostStop(List data, AbstractLoader loader)
	{
		super.onUpmostStop(data, loader);
		// Skips a failed load so the current list stays.
		if ( data != null )
			setData(data);
	}
	
	@Override
	public void onPaginationStart()
	{
	}
	@Override
	public void onPaginationStop(List data, AbstractLoader loader, int newsCount)
	{
	}
	
	
	/**
	 * Uses two row layouts; type 1 is the programme on air.
	 */
	class VideoProgramAdapter extends ArrayAdapter<TVProgramRecord> {

		public VideoProgramAdapter(Context context) {
			super(context);
		}

		@Override 
		public int getViewTypeCount() { 
			return 2;
		} 
		
		@Override 
		public int getItemViewType(int position) { 
			TVProgramRecord rec = getItem(position);						
			return rec.isNow() ? 1 : 0;
		}
		
		
		@Override
		public View getView(final int position, View convertView, ViewGroup parent) 
		{
			int type = getItemViewType(position);
			// A fresh row is inflated on every call, so each row gets its own listeners bound to
			// its record.
			View v = inflater.inflate(type == 0 ? R.layout.tvprogram_list_item : R.layout.tvprogram_list_item_now, parent, false);
			final ViewHolder holder = new ViewHolder();
			holder.title = (TextView) v.findViewById(R.id.text);
			holder.time = (TextView) v.findViewById(R.id.time);
			holder.alarmBtn = (ToggleButton) v.findViewById(R.id.alarm);
			v.setTag(holder);
			final TVProgramRecord rec = getItem(position);
			holder.title.setText(rec.getTitle());
			holder.time.setText(formatter.format(rec.getDate()));
			// Set before the change listener is attached, so restoring the state does not schedule
			// or cancel alarms.
			holder.alarmBtn.setChecked(rec.isAlarm());
			holder.alarmBtn.setTag(position);
			// Tapping anywhere on the row flips the toggle, which runs the listener below.
			v.findViewById(R.id.RelativeLayout1).setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View view) {
					holder.alarmBtn.toggle();
				}
			});
			holder.alarmBtn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
				
				@Override
				public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
					// The position comes from the button's tag, set when the row was bound.
					int pos = (Integer)buttonView.getTag();
					// For the programme on air the toggle only opens TVActivity; no alarm is set
					// or cleared.
					if ( getItemViewType(pos) == 1 ) {
						Intent i = new Intent(getActivity(), TVActivity.class);
						startActivity(i);
					}
					else {
						long datetime = rec.getDate().getTime();
						String title = rec.getTitle();
						if ( isChecked ) {
							widget.putAlarmRecord(datetime);
							rec.setAlarm(true);
							mAlarm.set(AlarmManager.RTC_WAKEUP, datetime, createTVPendingIntent(datetime, title));
							// The reminder fires 300 * 1000 ms ahead, so a 21:00 start sends the
							// broadcast at 20:55; RTC_WAKEUP uses wall-clock time and wakes the
							// device.
							mAlarm.set(AlarmManager.RTC_WAKEUP, datetime - 300 * 1000, createNotificationPendingIntent(datetime, title));
						}
						else {
							widget.removeAlarmRecord(datetime);
							rec.setAlarm(false);
							// Cancelling rebuilds intents with the same component and action,
							// which match the ones registered when the alarm was set.
							mAlarm.cancel(createTVPendingIntent(datetime, title));
							mAlarm.cancel(createNotificationPendingIntent(datetime, title));
						}
					}
				}
				
			});

			return v;
		}	
	}
	
	
	/**
	 * Holds the row's views and is stored as the row tag.
	 */
	static class ViewHolder {
		TextView title;
		TextView time;
		ToggleButton alarmBtn;
	}

	
}
