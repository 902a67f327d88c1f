// Stand-in for com.flurry.android.FlurryAgent (Flurry Analytics), which the registry here does not
// serve. Only the calls the old app makes; a plain stand-in: sessions and events go to the log.
package com.flurry.android;

import android.content.Context;
import android.util.Log;

public final class FlurryAgent {

	private static final String TAG = "FlurryAgent";

	private FlurryAgent() {
	}

	/**
	 * The apiKey is ignored here, whereas FlurryAgent starts its session for that key.
	 */
	public static void onStartSession(Context context, String apiKey) {
		Log.d(TAG, "session start: " + context.getClass().getSimpleName());
	}

	public static void onEndSession(Context context) {
		Log.d(TAG, "session end: " + context.getClass().getSimpleName());
	}

	public static void logEvent(String eventId) {
		Log.d(TAG, "event: " + eventId);
	}

	public static void onEvent(String eventId) {
		logEvent(eventId);
	}

	public static void onPageView() {
		Log.d(TAG, "page view");
	}
}
