// Stand-in for com.yandex.mobile.ads.common.MobileAds (Yandex Mobile Ads SDK), which the registry
// here does not serve. Only initialize(), which has nothing to start and reports completion at once.
package com.yandex.mobile.ads.common

import android.content.Context

object MobileAds {
    @JvmStatic
    fun initialize(context: Context, initializationListener: () -> Unit) {
        // Runs before initialize returns; the SDK calls back later, once started.
        initializationListener()
    }
}
