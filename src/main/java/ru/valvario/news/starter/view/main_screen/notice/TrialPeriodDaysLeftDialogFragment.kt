/*
 * Dialog warning that the free trial is running out. The title states the remaining trial days
 * from purchasesComponent, and the buy button carries the formatted monthly price. The subtitle
 * repeats the price in bold, optionally after a struck-through larger price. Prices come from the
 * store product when present, and from remote config otherwise. Dagger injects both fields in
 * onAttach ahead of the base class, and initView runs once the view exists.
 */
package ru.valvario.news.starter.view.main_screen.notice

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.style.StrikethroughSpan
import android.widget.Button
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

import org.jetbrains.anko.append

import ru.valvario.news.starter.R
import ru.valvario.news.starter.common.PurchasesComponent
import ru.valvario.news.starter.common.RemoteConfig
import ru.valvario.news.starter.utils.CustomTypefaceSpan
import ru.valvario.news.starter.utils.StringUtils

class TrialPeriodDaysLeftDialogFragment : BaseSubscriptionDialogFragment() {
    @Inject
    lateinit var purchasesComponent: PurchasesComponent

    @Inject
    lateinit var remoteConfig: RemoteConfig

    /**
     * Uses the same subtitle order as the announcement dialog but with different string resources,
     * and sets the current price in the bold font through CustomTypefaceSpan.
     */
    private fun setPrice(price: String, largePrice: String) {
        val subTitleView = view!!.findViewById<TextView>(R.id.subTitleTextView)!!
        val builder = SpannableStringBuilder(getString(R.string.subscribe_without_advertising_message_first))
        if (remoteConfig.iapNoBannerMonth1PriceLargeEnabled) {
            builder.append(" ")
            builder.append(largePrice, StrikethroughSpan())
        }
        builder.append(" ")

        builder.append(price, CustomTypefaceSpan("",
                ResourcesCompat.getFont(subTitleView.context, R.font.graphic_bold)))
        builder.append(" " + getString(R.string.subscribe_without_advertising_message_second))

        // The "per month" phrase is set in bold as well
        val bold = "в месяц"
        // indexOf scans the whole assembled text, so the bold span lands on the first occurrence,
        // whether it comes from a resource string or elsewhere.
        val start = builder.indexOf(bold)
        // The span is applied after all appends, so the start and end offsets refer to the final
        // text.
        builder.setSpan(CustomTypefaceSpan("",
                ResourcesCompat.getFont(subTitleView.context, R.font.graphic_bold)),
                start, start + bold.length, SPAN_EXCLUSIVE_EXCLUSIVE)

        subTitleView.text = builder
    }

    override fun initView() {
        super.initView()

        // days selects the plural form of R.plurals.days, which differs, for example, between 1
        // and 5 in Russian. A second howManyTrialDays call supplies the number inserted into that
        // form.
        val days = purchasesComponent.howManyTrialDays()
        val daysLeft = resources.getQuantityString(R.plurals.days, days, purchasesComponent.howManyTrialDays())

        val titleView = view!!.findViewById<TextView>(R.id.titleTextView)!!
        titleView.text = getString(R.string.free_subscription_expires_message, daysLeft)

        val product = purchasesComponent.product

        // Each value falls back to remote config separately whenever the product value is null.
        val price = product?.priceAmount ?: remoteConfig.iapNoBannerMonth1Price
        val currency = product?.currencyIsoCode ?: remoteConfig.iapNoBannerMonth1PriceCurrency

        val largePriceRatio = remoteConfig.iapNoBannerMonth1PriceLargeMultiplier

        val costPerMonth = StringUtils.toLocalPriceFormat(price, remoteConfig.iapNoBannerMonth1PriceCurrency)
        val buyButton = view!!.findViewById<Button>(R.id.positiveButton)!!
        // The formatted price is the format argument of R.string.subscribe_action.
        buyButton.text = getString(R.string.subscribe_action, costPerMonth)

        view!!.findViewById<Button>(R.id.negativeButton)!!.setText(R.string.close)

        // setPrice reads the remote-config strike-through flag itself; this call passes the plain
        // and the multiplied price.
        setPrice(StringUtils.toLocalPriceFormat(price, currency), StringUtils.toLocalPriceFormat(price, currency, largePriceRatio))
    }

    override fun onAttach(context: Context) {
        // The fields must be injected before super.onAttach and before any initView call reads
        // them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

}
