/*
 * Runs the second Runnable on API level 14 (Ice Cream Sandwich) or newer, otherwise the first; a
 * null Runnable for the chosen branch is skipped.
 */
package ru.valvario.news.starter.utils;

import android.os.Build;

public class SDKVersionUtils {

	private SDKVersionUtils() {
		throw new UnsupportedOperationException();
	}

	public static void chooseCode(Runnable codeAndroid2, Runnable codeAndroid4) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
			if (codeAndroid4 != null) {
				codeAndroid4.run();
			}
		} else {
			if (codeAndroid2 != null) {
				codeAndroid2.run();
			}
		}
	}
}
