/*
 * Connects the offer screen to PurchasesComponent and RemoteConfig. It holds the view only between
 * bindView and unbindView. buy and resultPurchase pass straight through to the purchases
 * component. start builds the two price strings and pushes them to the bound view.
 */
package ru.valvario.news.starter.view.payment_purchase_screen.offerSubscription

import android.content.Intent
import javax.inject.Inject
import ru.valvario.news.starter.common.PurchasesComponent
import ru.valvario.news.starter.common.RemoteConfig
import ru.valvario.news.starter.utils.StringUtils

class OfferSubscriptionPresenter @Inject constructor(var mPurchasesComponent: PurchasesComponent, var remoteConfig: RemoteConfig) :
        OfferSubscriptionContract.Presenter {


    /**
     * Null while no view is bound; start then computes prices but shows nothing.
     */
    private var mNoSubscriptionView: OfferSubscriptionContract.View? = null


    override fun bindView(view: OfferSubscriptionContract.View) {
        mNoSubscriptionView = view
    }

    override fun buy() =
            mPurchasesComponent.purchaseProductIntent()

    override fun resultPurchase(data: Intent) {
        mPurchasesComponent.resultPurchase(data)
    }

    override fun start() {
        // If getProduct returns null, both price and currency come from remote config. The old
        // price reuses the same values with the multiplier, and its visibility follows a
        // remote-config flag.
        mPurchasesComponent.getProduct().let {
            val price = it?.priceAmount ?: remoteConfig.iapNoBannerMonth1Price
            val localCurrency = it?.currencyIsoCode ?: remoteConfig.iapNoBannerMonth1PriceCurrency
            val percent = remoteConfig.iapNoBannerMonth1PriceLargeMultiplier
            mNoSubscriptionView?.setPrice(StringUtils.toLocalPriceFormat(price, localCurrency),
                    StringUtils.toLocalPriceFormat(price, localCurrency, percent),
                    remoteConfig.iapNoBannerMonth1PriceLargeEnabled)
        }
    }

    override fun unbindView() {
        mNoSubscriptionView = null
    }

}
