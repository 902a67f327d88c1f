/*
 * Announcement dialog offering the ad-free subscription, built on the shared layout and buttons.
 * The title shows the formatted monthly price, and the subtitle places the price between two
 * string resources, optionally preceded by a struck-through larger price. Prices come from the
 * store product when purchasesComponent has one, and from remote config defaults otherwise. Dagger
 * fills both injected fields in onAttach, so they are ready when onViewCreated later calls
 * initView.
 */
package ru.valvario.news.starter.view.main_screen.notice

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.style.StrikethroughSpan
import android.widget.Button
import android.widget.TextView

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

import org.jetbrains.anko.append

import ru.valvario.news.starter.R
import ru.valvario.news.starter.common.PurchasesComponent
import ru.valvario.news.starter.common.RemoteConfig
import ru.valvario.news.starter.utils.StringUtils

class SubscriptionAnonsDialogFragment : BaseSubscriptionDialogFragment() {
    @Inject
    lateinit var purchasesComponent: PurchasesComponent

    @Inject
    lateinit var remoteConfig: RemoteConfig

    /**
     * Builds the subtitle in the order first message, optional struck-through large price, current
     * price, second message, joined by single spaces. With the remote-config flag off, the result
     * is just "first price second".
     */
    private fun setPrice(price: String, largePrice: String) {
        val subTitleView = view!!.findViewById<TextView>(R.id.subTitleTextView)!!
        val builder = SpannableStringBuilder(getString(R.string.subscribe_without_advertising_plus_desktop_message_first))
        if (remoteConfig.iapNoBannerMonth1PriceLargeEnabled) {
            builder.append(" ")
            builder.append(largePrice, StrikethroughSpan())
        }
        builder.append(" ")
        builder.append(price)
        builder.append(" " + getString(R.string.subscribe_without_advertising_plus_desktop_message_second))
        subTitleView.text = builder
    }

    override fun initView() {
        super.initView()

        val product = purchasesComponent.product

        // Price and currency each fall back to remote config on their own whenever the product
        // value is null.
        val price = product?.priceAmount ?: remoteConfig.iapNoBannerMonth1Price
        val currency = product?.currencyIsoCode ?: remoteConfig.iapNoBannerMonth1PriceCurrency

        // Passed as the extra third argument to toLocalPriceFormat for the struck-through figure
        // only.
        val largePriceRatio = remoteConfig.iapNoBannerMonth1PriceLargeMultiplier

        val costPerYear = StringUtils.toLocalPriceFormat(price, remoteConfig.iapNoBannerMonth1PriceCurrency)
        view!!.findViewById<TextView>(R.id.titleTextView)!!.text = getString(R.string.cost_per_day_message, costPerYear)

        view!!.findViewById<Button>(R.id.positiveButton)!!.setText(R.string.subscribe)
        view!!.findViewById<Button>(R.id.negativeButton)!!.setText(R.string.close)

        // Both figures start from the same price and currency; only the second call gets the
        // multiplier.
        setPrice(StringUtils.toLocalPriceFormat(price, currency), StringUtils.toLocalPriceFormat(price, currency, largePriceRatio))
    }

    override fun onAttach(context: Context) {
        // Injection comes before super.onAttach, so purchasesComponent and remoteConfig are set
        // before any later lifecycle step reads them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

}
