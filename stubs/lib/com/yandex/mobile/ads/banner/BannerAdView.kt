// Stand-in for com.yandex.mobile.ads.banner.BannerAdView (Yandex Mobile Ads SDK, used for Adfox
// banners), which the registry here does not serve. Only the members the app calls: unit id, size,
// loadAd() showing a plain placeholder box of the banner's size instead of an ad (no network
// request) and then telling the event listener it loaded, and destroy().
package com.yandex.mobile.ads.banner

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.FrameLayout
import com.yandex.mobile.ads.common.AdRequest

class BannerAdView(context: Context) : FrameLayout(context) {

    var adUnitId: String? = null

    private var adSize: BannerAdSize? = null

    private var bannerAdEventListener: BannerAdEventListener? = null

    fun setAdSize(adSize: BannerAdSize) {
        this.adSize = adSize
    }

    fun setBannerAdEventListener(bannerAdEventListener: BannerAdEventListener?) {
        this.bannerAdEventListener = bannerAdEventListener
    }

    /**
     * Shows the placeholder, sized like the banner (in dp) when a size was set.
     */
    fun loadAd(adRequest: AdRequest) {
        removeAllViews()
        val density = resources.displayMetrics.density
        val size = adSize
        addView(
            View(context).apply { setBackgroundColor(Color.LTGRAY) },
            if (size == null) {
                LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
            } else {
                LayoutParams((size.width * density).toInt(), (size.height * density).toInt())
            },
        )
        // Called before loadAd returns, whatever the request or unit id; the SDK loads over the
        // network, calls back later and may call onAdFailedToLoad instead.
        bannerAdEventListener?.onAdLoaded()
    }

    fun destroy() {
        removeAllViews()
    }
}
