/*
 * Dialog shown when the free trial has ended. It reveals the icon, sets fixed title, subtitle and
 * negative-button texts, and labels the buy button with the monthly price. Price and currency come
 * from the store product when purchasesComponent has one, and from remote config otherwise; unlike
 * the other price dialogs, one pair formats every shown price. Injection in onAttach precedes the
 * base class, so both fields are set before initView runs.
 */
package ru.valvario.news.starter.view.main_screen.notice

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

import ru.valvario.news.starter.R
import ru.valvario.news.starter.common.PurchasesComponent
import ru.valvario.news.starter.common.RemoteConfig
import ru.valvario.news.starter.utils.StringUtils

class TrialPeriodOverDialogFragment : BaseSubscriptionDialogFragment() {
    @Inject
    lateinit var purchasesComponent: PurchasesComponent

    @Inject
    lateinit var remoteConfig: RemoteConfig

    override fun initView() {
        super.initView()
        view!!.findViewById<ImageView>(R.id.iconImageView)!!.visibility = View.VISIBLE

        view!!.findViewById<TextView>(R.id.titleTextView)!!.setText(R.string.the_end_subscribe_message)
        view!!.findViewById<TextView>(R.id.subTitleTextView)!!.setText(R.string.subscribe_without_ad_or_use_ad_message)

        view!!.findViewById<Button>(R.id.negativeButton)!!.setText(R.string.continue_with_ads_message)

        val product = purchasesComponent.product

        // Each value falls back to remote config on its own whenever the product value is null.
        val price = product?.priceAmount ?: remoteConfig.iapNoBannerMonth1Price
        val currency = product?.currencyIsoCode ?: remoteConfig.iapNoBannerMonth1PriceCurrency

        val costPerMonth = StringUtils.toLocalPriceFormat(price, currency)
        val buyButton = view!!.findViewById<Button>(R.id.positiveButton)!!
        // R.string.trial_subscribe_action receives the formatted price as its format argument.
        buyButton.text = getString(R.string.trial_subscribe_action, costPerMonth)
    }

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }
}
