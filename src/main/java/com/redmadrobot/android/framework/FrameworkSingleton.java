/*
 * Holds the application context, which VActivity.onResume sets, for getString lookups; calling
 * getString before then fails. It also holds an atomic counter whose getUniqueId returns 1, 2, 3
 * and so on across threads.
 */
package com.redmadrobot.android.framework;

import android.content.Context;

import java.util.concurrent.atomic.AtomicInteger;

public class FrameworkSingleton {
    // Контекст приложения, выставляется в VActivity.onResume().
	static Context appContext;

    private static AtomicInteger seq = new AtomicInteger(0);

    public static String getString(int id) {
        return appContext.getResources().getString(id);
    }
    public static int getUniqueId() {
        return seq.incrementAndGet();
    }
}
