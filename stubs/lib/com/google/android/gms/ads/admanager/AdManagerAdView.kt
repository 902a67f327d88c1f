// Stand-in for com.google.android.gms.ads.admanager.AdManagerAdView (Google Mobile Ads SDK,
// play-services-ads >= 19.7). The registry here serves only play-services-ads 19.0.1, which lacks
// the admanager package. Only the members the app calls: the ad unit id and loadAd(), which shows a
// plain placeholder box instead of an ad (no network request is made), and the lifecycle calls
// resume/pause/destroy.
package com.google.android.gms.ads.admanager

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.FrameLayout

class AdManagerAdView(context: Context) : FrameLayout(context) {

    var adUnitId: String? = null

    /**
     * Shows the placeholder in place of the ad; a repeated call keeps the one placeholder.
     */
    fun loadAd(request: AdManagerAdRequest) {
        if (childCount == 0) {
            addView(
                View(context).apply { setBackgroundColor(Color.LTGRAY) },
                LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT),
            )
        }
    }

    /**
     * The placeholder has nothing to resume or pause; destroy removes it.
     */
    fun resume() {}

    fun pause() {}

    fun destroy() {
        removeAllViews()
    }
}
