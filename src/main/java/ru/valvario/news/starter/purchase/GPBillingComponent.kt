/*
 * Wraps a Google Play billing client for subscriptions and reports outcomes to an
 * IGPBillingDelegate and to analytics. setActivityInit must run first, since it stores the
 * activity and opens the connection. The delegate's onBillingLaunched then signals that the client
 * is ready. fetchProducts caches the SKU details that launchBillingUI looks up. fetchPurchases
 * records the newest owned subscription's token, which turns a later launch into a prorated
 * replacement. Purchase results come back through onPurchasesUpdated, which acknowledges new
 * purchases and forwards raw JSON and signatures.
 */
package ru.valvario.news.starter.purchase

import android.app.Activity
import android.content.Intent
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.google.gson.Gson
import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.analytics.api.model.EventAction
import ru.valvario.news.starter.model.purchases.InAppProductModel
import ru.valvario.news.starter.utils.app.builds.applicationId
import ru.valvario.news.starter.common.RemoteConfig

internal class GPBillingComponent(
    val purchaseDelegate: IGPBillingDelegate,
    val remoteConfig: RemoteConfig,
    private val rbcAnalytics: RbcAnalytics
) : PurchasesUpdatedListener {

    /**
     * Replaced on every setActivityInit and null before the first one, so the fetch methods do
     * nothing until then.
     */
    private var billingClient: BillingClient? = null
    private lateinit var activity: Activity
    /**
     * SKU details from the last fetchProducts; while this is empty, launchBillingUI reports
     * ITEM_UNAVAILABLE.
     */
    private var details = emptyList<SkuDetails>()
    /**
     * Empty means no current subscription; a non-empty token makes launchBillingUI build a
     * subscription replacement.
     */
    private var activePurchaseToken = ""

    fun setActivityInit(activity: Activity) {
        this.activity = activity

        // Only a ready client is ended; a client that is still connecting is dropped without
        // endConnection.
        if (billingClient?.isReady == true)
            billingClient?.endConnection()

        billingClient =
            BillingClient.newBuilder(activity).enablePendingPurchases().setListener(this).build()
        billingClient?.startConnection(object : BillingClientStateListener {
            override fun onBillingServiceDisconnected() = Unit

            override fun onBillingSetupFinished(billingResult: BillingResult) {
                // Setup codes other than these two, such as SERVICE_UNAVAILABLE, reach neither
                // delegate method.
                when (billingResult.responseCode) {
                    BILLING_RESPONSE_RESULT_OK -> {
                        purchaseDelegate.onBillingLaunched()
                    }
                    BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE -> {
                        purchaseDelegate.onBillingUnavailable()
                    }
                }
            }
        })
    }


    override fun onPurchasesUpdated(result: BillingResult, updatedPurchases: MutableList<Purchase>?) {
        val responseCode = result.responseCode
        // With a null or empty list, only codes other than OK and canceled count as failure; OK
        // with no purchases tells the delegate nothing but still logs "success" below.
        if (updatedPurchases.isNullOrEmpty()) {
            if (responseCode != BILLING_RESPONSE_RESULT_OK && responseCode != BILLING_RESPONSE_RESULT_USER_CANCELED)
                purchaseDelegate.onPurchaseFail(responseCode)
        } else {
            when (responseCode) {
                BILLING_RESPONSE_RESULT_OK -> {
                    val origJSON = ArrayList<String>()
                    val signature = ArrayList<String>()

                    for (purchase: Purchase in updatedPurchases) {
                        origJSON.add(purchase.originalJson)
                        signature.add(purchase.signature)
                        // Each pass overwrites the token, so the last purchase in the list wins.
                        activePurchaseToken = purchase.purchaseToken
                        // Pending purchases skip acknowledgement but are still in the lists handed
                        // to the delegate.
                        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                            if (!purchase.isAcknowledged) {
                                val params = AcknowledgePurchaseParams.newBuilder()
                                    .setPurchaseToken(purchase.purchaseToken)
                                // The success event is sent from the acknowledgement callback
                                // whatever its result, so only purchases acknowledged here produce
                                // it.
                                billingClient?.acknowledgePurchase(params.build()) {
                                    rbcAnalytics.reportEvent(
                                        EventAction.SubscriptionSuccess(
                                            purchase.skus.firstOrNull().toString()
                                        )
                                    )
                                }
                            }
                        }
                    }
                    applyPurchase(origJSON, signature, true)
                }
                // Returning skips the result event below. A cancel with purchases logs nothing,
                // while a cancel with an empty list logs "user_pressed_back_or_canceled".
                BILLING_RESPONSE_RESULT_USER_CANCELED -> return
                else -> {
                    rbcAnalytics.reportEvent(EventAction.SubscriptionError(responseCode))
                    purchaseDelegate.onPurchaseFail(responseCode)
                }
            }
        }
        rbcAnalytics.reportEvent(
            EventAction.SubscriptionPurchaseResult(getDescriptionPurchaseResult(responseCode))
        )
    }

    internal fun fetchProducts(callback: (ArrayList<InAppProductModel>) -> Unit) {
        val skuList = mutableListOf<String>()
        // Plan ids from remote config are prefixed with the application id; for example, "month"
        // becomes applicationId + ".month".
        skuList.addAll(remoteConfig.iapNoBannerPlansList.map { "$applicationId.$it" })

        val skuDetailsParams = SkuDetailsParams.newBuilder()
            .setSkusList(skuList)
            .setType(BillingClient.SkuType.SUBS)
            .build()

        // The response code is ignored, and the callback runs only for a non-null list, so a
        // failed query never calls it.
        billingClient?.querySkuDetailsAsync(skuDetailsParams) { _, skuDetailsList ->
            skuDetailsList?.let {
                val products = ArrayList<InAppProductModel>()
                it.forEach { skus ->
                    try {
                        // A product that fails to parse is dropped from the callback list, while
                        // details below still keeps every SkuDetails.
                        products.add(Gson().fromJson(skus.originalJson, InAppProductModel::class.java))
                    } catch (e: Exception) {
                        rbcAnalytics.reportException(e)
                    }
                }
                details = it
                callback(products)
            }
        }
    }

    internal fun fetchPurchases() {
        if (billingClient?.isReady != true) return
        billingClient?.queryPurchasesAsync(BillingClient.SkuType.SUBS) { _, purchases ->
            val origJSON = ArrayList<String>()
            val signature = ArrayList<String>()

            for (purchase: Purchase in purchases) {
                origJSON.add(purchase.originalJson)
                signature.add(purchase.signature)
                if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                    if (!purchase.isAcknowledged) {
                        val params = AcknowledgePurchaseParams.newBuilder()
                            .setPurchaseToken(purchase.purchaseToken)
                        // The acknowledgement result is ignored here and, unlike
                        // onPurchasesUpdated, sends no analytics.
                        billingClient?.acknowledgePurchase(params.build()) {
                        }
                    }
                }
            }
            // The newest purchase is the one a subscription change replaces
            activePurchaseToken = purchases.maxByOrNull { it.purchaseTime }?.purchaseToken ?: ""
            // Passing false separates this owned-purchases query from onPurchasesUpdated, which
            // passes true.
            applyPurchase(origJSON, signature, false)
        }
    }

    private fun applyPurchase(value: ArrayList<String>, signature: ArrayList<String>, isAfterPurchase: Boolean) {
        purchaseDelegate.onPurchaseSuccess(
            purchase = value,
            signature = signature,
            isAfterPurchase = isAfterPurchase
        )
    }

    internal fun launchBillingUI(product: String) {
        // Matches the full SKU id, so the caller must pass the prefixed id built in fetchProducts.
        val skuDetails = details.firstOrNull { it.sku == product }
        if (skuDetails != null) {
            // No known subscription means a plain purchase; otherwise the active token is replaced
            // with time proration.
            val flowParams: BillingFlowParams = if (activePurchaseToken.isEmpty()) {
                BillingFlowParams
                    .newBuilder()
                    .setSkuDetails(skuDetails)
                    .build()
            } else {
                BillingFlowParams
                    .newBuilder()
                    .setSubscriptionUpdateParams(
                        BillingFlowParams.SubscriptionUpdateParams.newBuilder()
                            .setOldPurchaseToken(activePurchaseToken)
                            .setSubscriptionReplacementMode(BillingFlowParams.SubscriptionUpdateParams.ReplacementMode.WITH_TIME_PRORATION).build()
                    )
                    .setSkuDetails(skuDetails)
                    .build()
            }
            activity.intent = Intent()
            billingClient?.launchBillingFlow(activity, flowParams)
        } else {
            // This failure goes only to the delegate, with no analytics event.
            purchaseDelegate.onPurchaseFail(BILLING_RESPONSE_RESULT_ITEM_UNAVAILABLE)
        }
    }

    private fun getDescriptionPurchaseResult(responseCode: Int) =
        when (responseCode) {
            BILLING_RESPONSE_RESULT_OK -> "success"
            BILLING_RESPONSE_RESULT_USER_CANCELED -> "user_pressed_back_or_canceled"
            BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE -> "billing_unavailable"
            BILLING_RESPONSE_RESULT_ITEM_UNAVAILABLE -> "item_unavailable"
            BILLING_RESPONSE_RESULT_DEVELOPER_ERROR -> "developer_error"
            BILLING_RESPONSE_RESULT_ERROR -> "fatal_error"
            BILLING_RESPONSE_RESULT_ITEM_ALREADY_OWNED -> "item_already_owned"
            BILLING_RESPONSE_RESULT_ITEM_NOT_OWNED -> "item_not_owned"
            else -> "unknown_error"
        }

    /**
     * onPurchaseSuccess gets parallel lists, where index i of signature belongs to index i of
     * purchase.
     */
    interface IGPBillingDelegate {
        fun onPurchaseSuccess(purchase: ArrayList<String>, signature: ArrayList<String>, isAfterPurchase: Boolean = false)
        fun onPurchaseFail(code: Int)
        fun onBillingUnavailable()
        fun onBillingLaunched()
    }


    /**
     * Compared directly with BillingResult.responseCode throughout the class.
     */
    companion object {
        const val BILLING_RESPONSE_RESULT_OK = 0
        const val BILLING_RESPONSE_RESULT_USER_CANCELED = 1
        const val BILLING_RESPONSE_RESULT_SERVICE_UNAVAILABLE = 2
        const val BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE = 3
        const val BILLING_RESPONSE_RESULT_ITEM_UNAVAILABLE = 4
        const val BILLING_RESPONSE_RESULT_DEVELOPER_ERROR = 5
        const val BILLING_RESPONSE_RESULT_ERROR = 6
        const val BILLING_RESPONSE_RESULT_ITEM_ALREADY_OWNED = 7
        const val BILLING_RESPONSE_RESULT_ITEM_NOT_OWNED = 8
    }


}
