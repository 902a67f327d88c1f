/*
 * Static helper that converts dp to pixels using the display density of the given Context.
 */
package ru.valvario.utils;

import android.content.Context;

public class Utils {

	/**
	 * Density-independent pixels to pixels on this screen, rounded.
	 */
	public static int dipToPx(Context context, float dip) {
		// For example, 10 dip at density 2.75 is 27.5, which rounds to 28.
		return Math.round(dip * context.getResources().getDisplayMetrics().density);
	}
}
