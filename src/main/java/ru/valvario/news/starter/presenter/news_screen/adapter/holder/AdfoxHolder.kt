/*
 * Shows an inline banner from the com.yandex.mobile.ads SDK in a RecyclerView row, set up from the
 * AdFoxBlock's unit id, request parameters, width and height. bind sets up and loads the banner
 * only the first time it is called on a holder. After that the isInitialized flag blocks any
 * further setup, even for a different block after recycling. On any exception during setup, the
 * banner is hidden, the stub view is shown instead and the exception goes to RbcAnalytics.
 */
package ru.valvario.news.starter.presenter.news_screen.adapter.holder

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.yandex.mobile.ads.banner.BannerAdSize
import com.yandex.mobile.ads.banner.BannerAdEventListener
import com.yandex.mobile.ads.common.AdRequest
import com.yandex.mobile.ads.common.AdRequestError
import com.yandex.mobile.ads.common.ImpressionData
import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.news.starter.databinding.ItemBodyAdsFoxBinding
import ru.valvario.news.starter.presenter.news_screen.AdFoxBlock
import ru.valvario.news.starter.utils.convertDpToPixel

class AdfoxHolder(
    private val binding: ItemBodyAdsFoxBinding,
    private val rbcAnalytics: RbcAnalytics
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Set after the first bind whether setup succeeded or failed, so the banner is loaded at most
     * once per holder.
     */
    private var isInitialized: Boolean = false
    fun bind(adsBlock: AdFoxBlock) {
        if (!isInitialized) {
            try {
                with(binding) {
                    adBannerFox.adUnitId = adsBlock.adFoxUnit.unitId
                    val adRequest = AdRequest.Builder()
                        .setParameters(adsBlock.adFoxUnit.params)
                        .build()
                    // The inline size comes from the unit's width and height and is applied before
                    // loadAd below.
                    adBannerFox.setAdSize(
                        BannerAdSize.inlineSize(
                            adBannerFox.context,
                            adsBlock.adFoxUnit.width,
                            adsBlock.adFoxUnit.height
                        )
                    )
                    val height = convertDpToPixel(adBannerFox.height, adBannerFox.context)
                    // A converted height of zero leaves the row's layout params untouched; any
                    // other value fixes the row to full width and that pixel height.
                    if (height != 0) {
                        itemView.layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            height
                        )
                    }
                    adBannerFox.setBannerAdEventListener(object : BannerAdEventListener {
                        override fun onAdLoaded() {}

                        override fun onAdFailedToLoad(error: AdRequestError) {}

                        override fun onAdClicked() {}

                        override fun onLeftApplication() {}

                        override fun onReturnedToApplication() {}
                        override fun onImpression(impressionData: ImpressionData?) {
                        }
                    })
                    adBannerFox.loadAd(adRequest)
                    // Success shows the banner and hides the stub; the catch block does the
                    // reverse.
                    adBannerFox.visibility = View.VISIBLE
                    bannerFoxStub.visibility = View.GONE
                    isInitialized = true
                }
            } catch (e: Exception) {
                with(binding) {
                    adBannerFox.visibility = View.GONE
                    bannerFoxStub.visibility = View.VISIBLE
                    // Marked initialized even on failure, so a later bind does not retry the
                    // setup.
                    isInitialized = true
                    rbcAnalytics.reportException(e)
                }
            }
        }
    }
}
