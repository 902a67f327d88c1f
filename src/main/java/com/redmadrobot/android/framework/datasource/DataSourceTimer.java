/*
 * Runs one-second countdown timers on a Handler and writes each remaining time as an hh:mm:ss
 * string into the values mapped to this source. loadData reads an id and a duration in seconds
 * from params and registers a timer. The first timer starts a Runnable that reposts itself,
 * decrements every timer on each tick, drops finished ones and stops once none remain.
 */
package com.redmadrobot.android.framework.datasource;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.util.Log;

import com.redmadrobot.android.framework.datasource.paths.PC;
import com.redmadrobot.android.framework.datasource.values.VC;
import com.redmadrobot.android.framework.datasource.values.VCView;
import com.redmadrobot.android.framework.widgets.parts.VValidationException;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class DataSourceTimer extends DataSource
{
	private static final String tag = "DataSourceTimer";
	public static final String ID = "id";
	public static final String DURATION = "duration";
	
	private Handler mHandler = new Handler();
	/**
	 * Keyed by timer id. Insertion order fixes the tick order, and putting an existing id again
	 * keeps its original position.
	 */
	@SuppressLint("UseSparseArrays")
	Map<Integer, LocalTimer> mTimers = new LinkedHashMap<Integer, LocalTimer>();

	class LocalTimer
	{
		int id;
		long startTime;
		long duration;
		long currTime;
		public LocalTimer(int id, long startTime, long duration)
		{
			this.id = id;
			this.startTime = startTime;
			this.duration = duration;
			this.currTime = duration;
		}
	}

	@Override
	public void mapForLink(VCView valueContainer, PC pathContainer)
	{
	}

	@Override
	public int getCount()
	{
		return mTimers.size();
	}

	@Override
	public String getDataForLink(int i, int link_id)
	{
		return null;
	}

	@Override
	public void dropCache()
	{

	}
	// Ticks every timer down once per second and pushes the formatted time to all mapped values
	private Runnable mUpdateTimeTask = new Runnable()
	{
		public void run()
		{
			Iterator<LocalTimer> it = mTimers.values().iterator();
			while (it.hasNext())
			{
				LocalTimer t = it.next();
				t.currTime -= 1;
				if (t.currTime <= 0)
					it.remove();

				// Example: currTime 3725 gives hours 1, remainder 125, secs 5 and mins 2, so
				// "01:02:05". A timer that has just reached zero is still formatted here, so its
				// 00:00:00 is pushed once.
				int hours = (int)t.currTime / 3600;
				int mins = (int)t.currTime - hours * 3600;
				int secs = mins % 60;
				mins = mins / 60;
				String time = String.format("%02d:%02d:%02d", hours, mins, secs);
				// Every mapped value receives every timer's string, so after a tick they show the
				// last timer iterated.
				for(VC vc : dataMapping.keySet())
					vc.set(time);
			}
			// Reposting stops once the map is empty, but invokeOnUpdated still fires on that final
			// tick.
			if (mTimers.size() > 0)
				mHandler.postDelayed(this, 1000);
			invokeOnUpdated();
		}
	};
	@Override
	public void loadData() throws VValidationException
	{
		String strId = (String)params.get(ID).get();
		String strDuration = (String)params.get(DURATION).get();

		try
		{
			// A non-numeric id or duration throws NumberFormatException, which is ignored: no
			// timer is added, but params is still cleared.
			int id = Integer.valueOf(strId);
			int duration = Integer.valueOf(strDuration);

			// Reusing an id replaces that timer and restarts its countdown; the tick loop is then
			// already running, so no second tick loop is posted.
			LocalTimer previous = mTimers.put(id, new LocalTimer(id, System.currentTimeMillis(), duration));
			if (previous == null && mTimers.size() == 1)
				mHandler.postDelayed(mUpdateTimeTask, 1000);
			Log.d(tag, "Successfully added timer, now there are "+mTimers.size()+" of them");
		} catch (NumberFormatException err)
		{
		}
		params.clear();
	}
	@Override
	public void loadDataPaging() throws VValidationException
	{

	}
}
