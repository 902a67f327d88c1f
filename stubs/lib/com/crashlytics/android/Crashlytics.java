// Stand-in for com.crashlytics.android.Crashlytics (Fabric Crashlytics), which the registry here does
// not serve. Only the calls the old app makes (start, log, logException); a plain stand-in: starting it reports nothing anywhere.
package com.crashlytics.android;

import android.content.Context;
import android.util.Log;

public final class Crashlytics {

	private Crashlytics() {
	}

	public static void start(Context context) {
		Log.d("Crashlytics", "started for " + context.getPackageName());
	}

	/**
	 * This goes to logcat here, whereas the library's one-argument log only keeps the line for the
	 * next crash report.
	 */
	public static void log(String msg) {
		Log.d("Crashlytics", msg);
	}

	public static void logException(Throwable throwable) {
		Log.e("Crashlytics", "logged", throwable);
	}
}
