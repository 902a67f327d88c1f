/*
 * Loads a Google Ad Manager banner into a RecyclerView row, using the AdsBlock's unit id and a
 * default AdManagerAdRequest. Setup runs only on the first bind of a holder. On any exception the
 * banner is hidden, its stub is shown and the error is reported to RbcAnalytics.
 */
package ru.valvario.news.starter.presenter.news_screen.adapter.holder

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.news.starter.databinding.ItemBodyAdsBinding
import ru.valvario.news.starter.presenter.news_screen.AdsBlock
import ru.valvario.news.starter.utils.convertDpToPixel

class AdsHolder(
    private val binding: ItemBodyAdsBinding,
    private val rbcAnalytics: RbcAnalytics
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Becomes true after the first bind in either outcome, so later binds never touch the banner
     * again.
     */
    private var isInitialized: Boolean = false
    fun bind(adsBlock: AdsBlock) {
        if (!isInitialized) {
            try {
                with(binding) {
                    adBanner.adUnitId = adsBlock.adUnit.unitId
                    val height = convertDpToPixel(adBanner.height, adBanner.context)
                    // Zero means the row keeps its current layout params; otherwise the row gets
                    // full width and this height in pixels.
                    if (height != 0) {
                        itemView.layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            height
                        )
                    }
                    val adRequest = AdManagerAdRequest.Builder().build()
                    adBanner.loadAd(adRequest)
                    adBanner.visibility = View.VISIBLE
                    bannerAdStub.visibility = View.GONE
                    isInitialized = true
                }
            } catch (e: Exception) {
                with(binding) {
                    adBanner.visibility = View.GONE
                    bannerAdStub.visibility = View.VISIBLE
                    isInitialized = true
                    rbcAnalytics.reportException(e)
                }
            }
        }
    }
}
