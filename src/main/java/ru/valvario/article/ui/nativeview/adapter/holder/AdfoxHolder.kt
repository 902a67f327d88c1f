/*
 * View holder that shows a Yandex Mobile Ads inline banner for an AdFoxBlock, with a stub view as
 * fallback. bind builds and loads the ad only while isInitialized is false. Detaching destroys the
 * banner and resets the flag, and attaching rebinds with the remembered block, so the banner
 * reloads each time the holder returns to the window. The lifecycle is checked only when a load
 * completes.
 */
package ru.valvario.article.ui.nativeview.adapter.holder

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
import ru.valvario.article.databinding.ItemBodyAdsFoxBinding
import ru.valvario.article.ui.nativeview.adapter.NewsBlockAdapter
import ru.valvario.article.ui.nativeview.model.AdFoxBlock
import ru.valvario.article.utils.convertDpToPixel

class AdfoxHolder(
    private val binding: ItemBodyAdsFoxBinding,
    private val rbcAnalytics: RbcAnalytics,
    private val lifecycle: Lifecycle
): RecyclerView.ViewHolder(binding.root), NewsBlockAdapter.IVideoPlayerHolder {
    /**
     * Set after every load attempt, whether or not it succeeded, so later bind calls do nothing
     * until detach clears it.
     */
    private var isInitialized: Boolean = false

    /**
     * Remembered so onAttachedToWindow can rebind without the adapter.
     */
    private var lastBlock: AdFoxBlock? = null

    fun bind(adsBlock: AdFoxBlock){
        lastBlock = adsBlock
        if(!isInitialized){
            try {
                val adView = binding.adBannerFox
                adView.adUnitId = adsBlock.adFoxUnit.unitId
                val adRequest = AdRequest.Builder()
                    .setParameters(adsBlock.adFoxUnit.params)
                    .build()
                adView.setAdSize(BannerAdSize.inlineSize(adView.context, adsBlock.adFoxUnit.width, adsBlock.adFoxUnit.height))
                // A height that converts to 0, as before layout, leaves the item's layout params
                // unchanged.
                val adHight = adView.height.convertDpToPixel(adView.context)
                if(adHight != 0) itemView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, adHight)

                adView.setBannerAdEventListener(object :
                    BannerAdEventListener {
                    override fun onAdLoaded() {
                        // A load that finishes after the lifecycle is destroyed releases the
                        // banner immediately.
                        if(lifecycle.currentState == Lifecycle.State.DESTROYED) binding.adBannerFox.destroy()
                    }
                    override fun onAdFailedToLoad(error: AdRequestError) {

                    }
                    override fun onAdClicked() {}
                    override fun onLeftApplication() {}
                    override fun onReturnedToApplication() {}
                    override fun onImpression(impressionData: ImpressionData?) {}
                })
                adView.loadAd(adRequest)
                adView.visibility = View.VISIBLE
                binding.bannerFoxStub.visibility = View.GONE
                isInitialized = true
            }catch (e: Exception){
                // On any setup failure the stub is shown instead and the flag is still set, so
                // bind does not retry until the next detach.
                binding.adBannerFox.visibility = View.GONE
                binding.bannerFoxStub.visibility = View.VISIBLE
                isInitialized = true
                rbcAnalytics.reportException(e)
            }

        }
    }

    override fun onAttachedToWindow() {
        lastBlock?.let { bind(it) }
    }

    /**
     * Detaching destroys the banner and clears isInitialized, so a reattached holder loads it again.
     */
    override fun onDetachedFromWindow() {
        binding.adBannerFox.destroy()
        isInitialized = false
    }

    override fun onPause() {
    }

    override fun onResume() {
    }

    /**
     * Destroys the banner but leaves isInitialized set, so a later bind does not reload it.
     */
    override fun onDestroy() {
        binding.adBannerFox.destroy()
    }
}
