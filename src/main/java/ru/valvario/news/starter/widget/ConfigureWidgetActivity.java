/*
 * Lets the user pick a news feed for a newly placed home-screen widget. onCreate shows the feed
 * list and reads the widget id from the launching intent. Tapping a row stores that feed for the
 * id through WidgetProvider, redraws the widget and, if not already done in this process,
 * schedules two repeating alarms whose PendingIntents are kept in WidgetProvider's static fields.
 * prepareExit then returns RESULT_OK with the id; until then the result stays RESULT_CANCELED, and
 * onPause releases the id if the screen finishes.
 */
package ru.valvario.news.starter.widget;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.appwidget.AppWidgetHost;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ListView;

import ru.valvario.news.starter.R;

public class ConfigureWidgetActivity extends Activity {
	private static String tag = "ConfigureBDayWidgetActivity";
	private static ListView list;
    static WidgetListAdapter adapter;
    
    public static final String WIKI_AUTHORITY = "rbcrates";
    public static final String WIKI_LOOKUP_HOST = "lookup";
	
    private int mAppWidgetId = AppWidgetManager.INVALID_APPWIDGET_ID;
    private static Activity context = null;
    public static int size = 1;
    boolean Canceled = true;
   
    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.edit_widget_activity);
        // Set first so that leaving without a choice tells the host the widget was not configured.
        setResult(RESULT_CANCELED);
        
        // The click listener passes this static reference to WidgetProvider.
        context = this;
        
        setupList();		
        
        // Find the widget id from the intent. 
        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        if (extras != null) {
            // Without this extra the id stays INVALID_APPWIDGET_ID, and prepareExit then neither
            // sets a result nor finishes.
            mAppWidgetId = extras.getInt(
                    AppWidgetManager.EXTRA_APPWIDGET_ID, 
                    AppWidgetManager.INVALID_APPWIDGET_ID);
        }        
    
    }
    
    public void removeWidget(int id)
    {
    	AppWidgetHost mAppWidgetHost = new AppWidgetHost(this, 1);
        mAppWidgetHost.deleteAppWidgetId(id);
    }
	
	@Override
	public void onDestroy(){
		super.onDestroy();
	}

	/**
	 * While no feed has been chosen, finishing the screen deletes the pending widget id so it does
	 * not stay allocated; a rotation or a switch to another app keeps it.
	 */
	@Override
	protected void onPause() {
		if(Canceled && isFinishing()){
			removeWidget(mAppWidgetId);
		}
		super.onPause();
	}
    private void setupList()
    {
    	list = (ListView)findViewById(R.id.listWidget);
		adapter = new WidgetListAdapter(this);
		list.setAdapter(adapter);
		list.setOnItemClickListener(new OnItemClickListener(){
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) 
			{ 	
				// The feed is stored before updateAppWidget, which draws the widget for this id;
				// if that update throws FeedNullException the screen closes canceled, and since
				// Canceled is still true, onPause deletes the id.
				WidgetProvider.setFeedInfo(context,mAppWidgetId,adapter.getItem(position));
				
				try{
					// Update our widget
					WidgetProvider.updateAppWidget(context,mAppWidgetId);
					
					if (WidgetProvider.alarmManager == null)
				      {
						WidgetProvider.alarmManager = (AlarmManager)context.getSystemService(Service.ALARM_SERVICE);
				      }
					
					if (WidgetProvider.alarmManager != null) {
					 // The null check means the hourly alarm is set once per process; widgets
					 // configured later reuse the same PendingIntent.
					 if(WidgetProvider.pendingIntent == null)
					 {					 
					   // The first refresh fires one hour after now: 1000 × 60 × 60 = 3,600,000 ms
					   // of elapsed realtime, and the same interval repeats.
					   long firstTime = SystemClock.elapsedRealtime()+0+1000l*60*60;     	 
					   Intent intent = new Intent(context, OnAlarmReceiver.class);
					   WidgetProvider.pendingIntent = PendingIntent.getBroadcast(context, 0, intent, 0);
					   WidgetProvider.alarmManager.setRepeating(AlarmManager.ELAPSED_REALTIME, firstTime, 60*60*1000, WidgetProvider.pendingIntent);
					 }
					}
					
					if (WidgetProvider.alarmManagerChangeNews == null)
				      {
						WidgetProvider.alarmManagerChangeNews = (AlarmManager)context.getSystemService(Service.ALARM_SERVICE);
				      }
					
					if (WidgetProvider.alarmManagerChangeNews != null) {
						 if(WidgetProvider.pendingIntentChangeNews == null)
						 {					 
						   // The first OnChangeNewsReceiver broadcast comes 10,000 ms from now,
						   // then every 10 s.
						   long firstTime = SystemClock.elapsedRealtime()+0+1000l*10;     	 
						   Intent intent = new Intent(context, OnChangeNewsReceiver.class);
						   WidgetProvider.pendingIntentChangeNews = PendingIntent.getBroadcast(context, 0, intent, 0);
						   WidgetProvider.alarmManagerChangeNews.setRepeating(AlarmManager.ELAPSED_REALTIME, firstTime, 10*1000, WidgetProvider.pendingIntentChangeNews);
						 }
						}
				} catch(FeedNullException e)
				{
					setResult(RESULT_CANCELED);
					finish();
					return;
				}		
				
				prepareExit();
			}
		});
    }
    
    private void prepareExit() {
        if (mAppWidgetId != AppWidgetManager.INVALID_APPWIDGET_ID) {
            Intent resultValue = new Intent();
            resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, mAppWidgetId);
            // Cleared before finish so that onPause keeps the now-configured id instead of
            // deleting it.
            Canceled = false;
            setResult(RESULT_OK, resultValue);
            finish();
        }
     }
}
