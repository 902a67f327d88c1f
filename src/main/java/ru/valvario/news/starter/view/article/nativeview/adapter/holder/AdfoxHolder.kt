/*
 * Loads a Yandex inline banner into a list row the first time the row is bound and leaves it in
 * place on later binds. bind sets the banner's unit id, its request parameters and its inline size
 * from the block. It then sizes the row from the banner's height, attaches an event listener and
 * starts loading. If the hosting lifecycle is already destroyed when the ad arrives, the listener
 * destroys the banner. Any exception during setup hides the banner, shows the stub and reports the
 * error through the analytics object.
 */
package ru.valvario.news.starter.view.article.nativeview.adapter.holder

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView

import com.yandex.mobile.ads.banner.BannerAdEventListener
import com.yandex.mobile.ads.banner.BannerAdSize
import com.yandex.mobile.ads.common.AdRequest
import com.yandex.mobile.ads.common.AdRequestError
import com.yandex.mobile.ads.common.ImpressionData

import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.news.starter.utils.convertDpToPixel
import ru.valvario.news.starter.databinding.ItemBodyAdsFoxBinding
import ru.valvario.news.starter.presenter.news_screen.AdFoxBlock

class AdfoxHolder(
    private val binding: ItemBodyAdsFoxBinding,
    private val rbcAnalytics: RbcAnalytics,
    private val lifecycle: Lifecycle
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Set to true after the first bind on both the success and the failure path, so later binds of
     * a reused holder make no new load attempt.
     */
    private var isInitialized = false

    fun bind(adsBlock: AdFoxBlock) {
        if (!isInitialized) {
            try {
                binding.adBannerFox.apply {
                    adUnitId = adsBlock.adFoxUnit.unitId
                    val adRequest =
                        AdRequest.Builder().setParameters(adsBlock.adFoxUnit.params)
                            .build()
                    // The size is built from the block's width and height values. The request
                    // object above is only used when loadAd is called at the end of setup.
                    setAdSize(
                        BannerAdSize.inlineSize(
                            context,
                            adsBlock.adFoxUnit.width,
                            adsBlock.adFoxUnit.height
                        )
                    )
                    // height here is the banner view's own current height, not the block's height.
                    // A conversion result of 0 leaves the row's layout params unchanged.
                    val pixel = height.convertDpToPixel(context)
                    if (pixel != 0) {
                        itemView.layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            pixel
                        )
                    }
                    setBannerAdEventListener(object : BannerAdEventListener {
                        override fun onAdLoaded() {
                            // The screen may have been closed while the ad was loading
                            if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
                                // Releasing the banner here keeps a loaded ad from staying
                                // attached to a screen whose lifecycle has ended.
                                binding.adBannerFox.destroy()
                            }
                        }

                        override fun onAdFailedToLoad(error: AdRequestError) {}

                        override fun onAdClicked() {}

                        override fun onLeftApplication() {}

                        override fun onReturnedToApplication() {}

                        override fun onImpression(impressionData: ImpressionData?) {}
                    })
                    // loadAd is called only after the size and listener are set, so the listener
                    // is in place for this request.
                    loadAd(adRequest)
                }
                binding.adBannerFox.visibility = View.VISIBLE
                binding.bannerFoxStub.visibility = View.GONE
                isInitialized = true
            } catch (ex: Exception) {
                binding.adBannerFox.visibility = View.GONE
                binding.bannerFoxStub.visibility = View.VISIBLE
                // Marked initialized even on failure, so the stub stays visible and later binds do
                // not retry.
                isInitialized = true
                rbcAnalytics.reportException(ex)
            }
        }
    }
}
