// Stand-in for com.yandex.mobile.ads.banner.BannerAdSize (Yandex Mobile Ads SDK), which the
// registry here does not serve. Only the member the app calls: an inline size of width x height dp.
package com.yandex.mobile.ads.banner

import android.content.Context

class BannerAdSize private constructor(val width: Int, val height: Int) {

    companion object {
        /**
         * Height is maxHeight outright here; the SDK treats maxHeight only as an upper bound.
         */
        @JvmStatic
        fun inlineSize(context: Context, width: Int, maxHeight: Int): BannerAdSize =
            BannerAdSize(width, maxHeight)
    }
}
