// Stand-in for com.google.android.gms.ads.MobileAds (Google Mobile Ads SDK); the served
// play-services-ads is not on this build's classpath. Only initialize(), which has nothing to start
// and reports completion at once.
package com.google.android.gms.ads

import android.content.Context

object MobileAds {
    @JvmStatic
    fun initialize(context: Context, listener: () -> Unit) {
        // The callback runs at once with no argument, while the SDK calls it later with an
        // InitializationStatus.
        listener()
    }

    /** The older form with the AdMob application id (the Reader's MainActivityView); nothing to set up here. */
    @JvmStatic
    fun initialize(context: Context, applicationCode: String) {
    }
}
