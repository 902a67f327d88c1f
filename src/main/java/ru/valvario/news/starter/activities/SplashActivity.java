/*
 * Splash screen that, on a fresh launch without extras, asks BigBannerLogic to show the big banner
 * after a 2000 ms delay. It stays open until a broadcast with the banner-open action arrives and
 * then finishes itself.
 */
package ru.valvario.news.starter.activities;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;

import com.crashlytics.android.Crashlytics;

import ru.valvario.banners.BigBannerLogic;
import ru.valvario.news.starter.R;

public class SplashActivity extends Activity {

	private BroadcastReceiver receiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			// coming from BigBannerActivity, we can destroy now
			finish();
		}
	};
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		Crashlytics.start(this);
		
		// Phones are locked to portrait; when the tablet flag is set, the default orientation is
		// kept.
		if (!getResources().getBoolean(R.bool.tabletMode))
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		
		setContentView(R.layout.activity_splash);
		
		// Registered here and unregistered in onDestroy, so the receiver lives exactly as long as
		// this activity.
		registerReceiver(receiver, new IntentFilter("rbcnews.BigBannerActivity.ACTION_BANNER_OPEN"));

		// show the banner if:
		// 1. we're not coming back after orientation change
		if (savedInstanceState == null) {
			// 2. the app isn't opened from a link
			boolean isNotLinkedOpen = (getIntent().getExtras() == null);
			if (isNotLinkedOpen) {
				// all OK, can display
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        BigBannerLogic.getInstance(SplashActivity.this).showBigBanner(true);
                    }
                }, 2000);
			}
		}
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		unregisterReceiver(receiver);
	}

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Puts a value into the saved state; when the activity is recreated, the non-null bundle
        // makes onCreate skip the banner.
        outState.putBoolean("fake",true);
    }
}
