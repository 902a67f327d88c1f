/*
 * View holder that loads a Google Ad Manager banner for an AdsBlock once and shows a stub if setup
 * throws. isInitialized is never cleared here, so after the first attempt later bind calls change
 * nothing, even with a different block.
 */
package ru.valvario.article.ui.nativeview.adapter.holder

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.article.databinding.ItemBodyAdsBinding
import ru.valvario.article.ui.nativeview.model.AdsBlock
import ru.valvario.article.utils.convertDpToPixel

class AdsHolder(
    private val binding: ItemBodyAdsBinding,
    private val rbcAnalytics: RbcAnalytics
): RecyclerView.ViewHolder(binding.root) {
    private var isInitialized: Boolean = false

    fun bind(adsBlock: AdsBlock){
        if(!isInitialized){
            try {
                val adView = binding.adBanner
                adView.adUnitId = adsBlock.adUnit.unitId
                // A converted height of 0, as before layout, keeps the item's existing layout
                // params.
                val adHight = adView.height.convertDpToPixel(adView.context)
                if(adHight != 0) itemView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, adHight)
                val adRequest = AdManagerAdRequest.Builder().build()
                adView.loadAd(adRequest)
                adView.visibility = View.VISIBLE
                binding.bannerAdStub.visibility = View.GONE
                isInitialized = true
            }catch (e: Exception){
                // A failure still marks the holder initialized, so the stub stays and the error is
                // reported only once.
                binding.adBanner.visibility = View.GONE
                binding.bannerAdStub.visibility = View.VISIBLE
                isInitialized = true
                rbcAnalytics.reportException(e)
            }

        }
    }
}
