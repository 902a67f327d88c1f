/*
 * Central logging switches: DEBUG is fixed to true, so info and debug messages are written, while
 * VERBOSE is false, so verbose messages are dropped and the message-plus-throwable overloads log
 * only the message.
 */
package ru.valvario.ads;

import android.util.Log;

public class Logger {
	private final static boolean DEBUG = true;
	private static boolean VERBOSE = false;

	static void logInfo(final String tag, final String msg) {
		if (DEBUG) {
			Log.i(tag, msg);
		}
	}

	static void logDebug(final String tag, final String msg) {
		if (DEBUG) {
			Log.d(tag, msg);
		}
	}

	static void logError(final String tag, final String msg) {
		Log.e(tag, msg);
	}

	/**
	 * Logs the stack trace regardless of VERBOSE.
	 */
	static void logError(final String tag, final Throwable thr) {
		Log.e(tag, thr.getMessage(), thr);
	}

	static void logError(final String tag, final String msg, Throwable thr) {
		// Only VERBOSE adds the stack trace; otherwise thr is not logged.
		if (VERBOSE) {
			Log.e(tag, msg, thr);
		} else {
			Log.e(tag, msg);
		}
	}

	static void logWarning(final String tag, final String msg) {
		Log.w(tag, msg);
	}

	static void logWarning(final String tag, final Throwable thr) {
		Log.w(tag, thr);
	}

	static void logWarning(final String tag, final String msg, final Throwable thr) {
		if (VERBOSE) {
			Log.w(tag, msg, thr);
		} else {
			Log.w(tag, msg);
		}
	}

	static void logVerbose(final String tag, final String msg) {
		if (VERBOSE) {
			Log.v(tag, msg);
		}
	}
	
}
