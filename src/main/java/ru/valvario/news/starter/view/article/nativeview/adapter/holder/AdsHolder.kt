/*
 * Loads a Google Ad Manager banner into a list row on the first bind only, using the block's unit
 * id and a request with no extra parameters. The row height is set from the banner view's current
 * height when that converts to a non-zero pixel value. On any exception the banner is hidden, the
 * stub is shown and the error is reported. Either way, isInitialized becomes true, so later binds
 * do nothing.
 */
package ru.valvario.news.starter.view.article.nativeview.adapter.holder

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.ads.admanager.AdManagerAdRequest

import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.news.starter.utils.convertDpToPixel
import ru.valvario.news.starter.databinding.ItemBodyAdsBinding
import ru.valvario.news.starter.presenter.news_screen.AdsBlock

class AdsHolder(
    private val binding: ItemBodyAdsBinding,
    private val rbcAnalytics: RbcAnalytics
) : RecyclerView.ViewHolder(binding.root) {

    private var isInitialized = false

    fun bind(adsBlock: AdsBlock) {
        if (!isInitialized) {
            try {
                binding.adBanner.apply {
                    adUnitId = adsBlock.adUnit.unitId
                    // height is the banner view's own height, not a value taken from the block.
                    val pixel = height.convertDpToPixel(context)
                    if (pixel != 0) {
                        itemView.layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            pixel
                        )
                    }
                    loadAd(AdManagerAdRequest.Builder().build())
                }
                binding.adBanner.visibility = View.VISIBLE
                binding.bannerAdStub.visibility = View.GONE
                isInitialized = true
            } catch (ex: Exception) {
                binding.adBanner.visibility = View.GONE
                binding.bannerAdStub.visibility = View.VISIBLE
                isInitialized = true

                rbcAnalytics.reportException(ex)
            }
        }
    }
}
