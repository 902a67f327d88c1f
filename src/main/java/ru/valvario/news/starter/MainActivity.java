/*
 * Shows a splash screen with an ad and a seconds countdown, then opens StartActivity and finishes
 * after 6000 ms. A cancel button appears after 3000 ms and skips the rest of the wait.
 */
package ru.valvario.news.starter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.util.Timer;
import java.util.TimerTask;

import ru.valvario.ads.AdsView;
import ru.valvario.analitics.AnalyticsTracker;

public class MainActivity extends Activity {
	TextView timerSeconds;
	AnalyticsTracker tracker;
	volatile boolean isCancel = false;
	final Timer t = new Timer();
	/**
	 * Runs on the Timer's background thread 6000 ms after scheduling. It is cancelled through t
	 * when the user presses cancel.
	 */
	final TimerTask tt = new TimerTask() {
		@Override
		public void run() {
			startActivity(new Intent(MainActivity.this, StartActivity.class));
			MainActivity.this.finish();
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ads_splash);
		timerSeconds = (TextView) findViewById(R.id.timerSeconds);
		tracker = AnalyticsTracker.getInstance();
		tracker.dispatchOpenAndStart("YOUR_ANALYTICS_ACCOUNT_ID", this);
		tracker.trackPageView("/Splash");
		tracker.dispatch();

		AdsView adsView = (AdsView) findViewById(R.id.adsView);
		adsView.show();

		final long timeStart = System.currentTimeMillis();
		timerSeconds.setVisibility(View.VISIBLE);
		final Timer tSeconds = new Timer();
		final TimerTask ttSeconds = new TimerTask() {
			long timeLeft;

			@Override
			public void run() {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						// Time left is 6000 minus the elapsed milliseconds, shown in whole seconds
						// by integer division. After 2500 ms, 3500 / 1000 shows 3.
						timeLeft = 6000 - (System.currentTimeMillis() - timeStart);
						timerSeconds.setText(getString(R.string.left_second) + timeLeft / 1000 + " " + getString(R.string.second));
					}
				});

			}
		};
		if (!isCancel) {
			t.schedule(tt, 6000);
			tSeconds.schedule(ttSeconds, 0, 1000);
		}

		final Button cancel = (Button) findViewById(R.id.cancel);
		cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				isCancel = true;
				// Cancelling t stops the pending tt, so StartActivity is not started a second time
				// by the timer.
				t.cancel();
				startActivity(new Intent(MainActivity.this, StartActivity.class));
				MainActivity.this.finish();
			}
		});

		final Timer tBut = new Timer();
		final TimerTask ttBut = new TimerTask() {
			@Override
			public void run() {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						cancel.setVisibility(View.VISIBLE);
					}
				});
			}
		};
		// The cancel button is made visible on the UI thread 3000 ms after the splash appears.
		tBut.schedule(ttBut, 3000);
	}
}
