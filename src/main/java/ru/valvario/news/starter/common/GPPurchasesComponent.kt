/*
 * Wraps a Google Play BillingClient for subscriptions and reports outcomes to the delegate given
 * at construction. setActivityInit must run first: it stores the activity, builds and connects the
 * client, and calls onBillingLaunched once setup finishes. fetchProducts caches subscription
 * details, which launchBillingUI needs to find a product by SKU, while fetchPurchases loads owned
 * subscriptions and records the newest purchase token. Both purchase paths acknowledge purchased
 * but unacknowledged items and pass index-matched lists of purchase JSON and signatures to
 * onPurchaseSuccess. A stored token turns the next launch into a replacement of the current
 * subscription instead of a fresh purchase.
 */
package ru.valvario.news.starter.common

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
import ru.valvario.news.starter.model.purchases.InAppProductModel

class GPPurchasesComponent(delegate: GPPurchasesComponentInterface, val remoteConfig: RemoteConfig) : PurchasesUpdatedListener {
    /**
     * Response codes are kept as instance properties so the when branches in onPurchasesUpdated
     * can match against them by name.
     */
    val BILLING_RESPONSE_RESULT_OK = BillingClient.BillingResponseCode.OK
    val BILLING_RESPONSE_RESULT_USER_CANCELED = BillingClient.BillingResponseCode.USER_CANCELED
    val BILLING_RESPONSE_RESULT_SERVICE_UNAVAILABLE = BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE
    val BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE = BillingClient.BillingResponseCode.BILLING_UNAVAILABLE
    val BILLING_RESPONSE_RESULT_ITEM_UNAVAILABLE = BillingClient.BillingResponseCode.ITEM_UNAVAILABLE
    val BILLING_RESPONSE_RESULT_DEVELOPER_ERROR = BillingClient.BillingResponseCode.DEVELOPER_ERROR
    val BILLING_RESPONSE_RESULT_ERROR = BillingClient.BillingResponseCode.ERROR
    val BILLING_RESPONSE_RESULT_ITEM_ALREADY_OWNED = BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED
    val BILLING_RESPONSE_RESULT_ITEM_NOT_OWNED = BillingClient.BillingResponseCode.ITEM_NOT_OWNED

    /**
     * launchBillingUI reads this, so calling it before setActivityInit throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var activity: Activity
    private var billingClient: BillingClient? = null
    /**
     * Empty until fetchProducts succeeds, so until then launchBillingUI reports ITEM_UNAVAILABLE
     * for every product.
     */
    private var details = listOf<SkuDetails>()
    /**
     * Empty means no current subscription; otherwise launchBillingUI passes it as the old token to
     * be replaced.
     */
    private var activePurchaseToken = ""

    private var mDelegate: GPPurchasesComponentInterface

    init {
        mDelegate = delegate
    }

    fun setActivityInit(activity: Activity) {
        this.activity = activity

        // A ready client from an earlier call is disconnected before it is replaced, so switching
        // activities leaves one live connection.
        if (this.billingClient?.isReady == true) {
            this.billingClient?.endConnection()
        }

        // setListener(this) routes every purchase result from launchBillingFlow to
        // onPurchasesUpdated.
        this.billingClient = BillingClient.newBuilder(activity).enablePendingPurchases().setListener(this).build()

        this.billingClient?.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                mDelegate.onBillingLaunched()
            }

            // Nothing reconnects here; fetchPurchases simply returns while the client is not
            // ready.
            override fun onBillingServiceDisconnected() {
            }
        })
    }

    /**
     * With a non-empty list, OK records and reports the purchases, USER_CANCELED is silent and any
     * other code fails; with a null or empty list only codes other than OK and USER_CANCELED fail,
     * so OK without purchases reports nothing.
     */
    override fun onPurchasesUpdated(result: BillingResult, updatedPurchases: List<Purchase>?) {
        var responseCode = result.responseCode

        RbcMetrics.reportEvent("subscriptionPurchaseResult", responseCode)

        if (!updatedPurchases.isNullOrEmpty()) {
            when (responseCode) {
                BILLING_RESPONSE_RESULT_OK -> {
                    var purchaseList = arrayListOf<String>()
                    var signedList = arrayListOf<String>()

                    for (purchase in updatedPurchases) {
                        purchaseList.add(purchase.originalJson)
                        signedList.add(purchase.signature)

                        // Each pass overwrites the token, so the last purchase in the list becomes
                        // the one a later launch replaces.
                        this.activePurchaseToken = purchase.purchaseToken

                        // Pending purchases are skipped here and get acknowledged by
                        // fetchPurchases once they become PURCHASED.
                        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED && !purchase.isAcknowledged) {
                            val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                                    .setPurchaseToken(purchase.purchaseToken)


                            this.billingClient?.acknowledgePurchase(acknowledgePurchaseParams.build()) {
                                // With an empty skus list this reports the string "null".
                                RbcMetrics.reportEvent("subscriptionPurchaseResultSuccess", purchase.skus.firstOrNull().toString())
                            }
                        }
                    }

                    // The delegate is told at once, without waiting for the acknowledgement
                    // callbacks; true marks a fresh purchase.
                    changePurchase(purchaseList, signedList, true)
                }

                BILLING_RESPONSE_RESULT_USER_CANCELED -> {
                }

                else -> {
                    RbcMetrics.reportEvent("subscriptionPurchaseResultError", responseCode)
                    mDelegate.onPurchaseFail(responseCode)
                }
            }
        } else if (responseCode != BILLING_RESPONSE_RESULT_OK && responseCode != BILLING_RESPONSE_RESULT_USER_CANCELED) {
            mDelegate.onPurchaseFail(responseCode)
        }
    }

    /**
     * The callback runs only when the query returns a non-null details list; if billingClient is
     * null it never runs.
     */
    internal fun fetchProducts(callback: (models: ArrayList<InAppProductModel>) -> Unit) {
        val skuList = ArrayList<String>()

        // Remote config holds bare plan names; for example "month" becomes
        // "ru.valvario.news.starter.month".
        skuList.addAll(remoteConfig.iapNoBannerPlansList.map { "ru.valvario.news.starter." + it }.toCollection(ArrayList()))

        val params = SkuDetailsParams.newBuilder()
                .setSkusList(skuList)
                .setType(BillingClient.SkuType.SUBS)
                .build()

        billingClient?.querySkuDetailsAsync(params) { billingResult, details ->
            if (details != null) {
                val models = arrayListOf<InAppProductModel>()

                for (item in details) {
                    try {
                        // A detail whose JSON Gson cannot map is reported and skipped, so models
                        // can be shorter than details.
                        val model = Gson().fromJson(item.originalJson, InAppProductModel::class.java)
                        models.add(model)
                    } catch (e: Exception) {
                        RbcMetrics.reportException(e)
                    }
                }

                // The cache keeps every returned detail, including those that failed to parse, so
                // they can still be launched.
                this.details = details

                callback(models)
            }
        }
    }

    internal fun fetchPurchases() {
        if (!(billingClient?.isReady == true)) {
            return
        }

        billingClient?.queryPurchasesAsync(BillingClient.SkuType.SUBS) { billingResult, purchasesList ->
            var purchaseList = arrayListOf<String>()
            var signedList = arrayListOf<String>()

            for (purchase in purchasesList) {
                purchaseList.add(purchase.originalJson)
                signedList.add(purchase.signature)

                if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED && !purchase.isAcknowledged) {
                    val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                            .setPurchaseToken(purchase.purchaseToken)
                    billingClient?.acknowledgePurchase(acknowledgePurchaseParams.build()) {

                    }
                }
            }

            // The most recent purchase is the one a later subscription change replaces
            this.activePurchaseToken = purchasesList.maxByOrNull { it.purchaseTime }?.purchaseToken ?: ""

            // false tells the delegate these are existing subscriptions; an empty result still
            // reports two empty lists and clears the token.
            changePurchase(purchaseList, signedList, false)
        }
    }

    /**
     * Both callers pass isAfterPurchase explicitly, so the default is never used here.
     */
    private fun changePurchase(value: ArrayList<String>, signature: ArrayList<String>, isAfterPurchase: Boolean = false) {
        mDelegate.onPurchaseSuccess(value, signature, isAfterPurchase)
    }

    /**
     * product must be a full SKU as built in fetchProducts, such as
     * "ru.valvario.news.starter.month".
     */
    internal fun launchBillingUI(product: String) {
        details.firstOrNull { it.sku == product }?.let { sku ->
            val billingFlowParams = if (activePurchaseToken.isEmpty()) {
                BillingFlowParams.newBuilder()
                        .setSkuDetails(sku)
                        .build()
            } else {
                // With a current token the flow replaces that subscription, and
                // WITH_TIME_PRORATION credits its unused time toward the new plan.
                BillingFlowParams.newBuilder()
                        .setSubscriptionUpdateParams(
                                BillingFlowParams.SubscriptionUpdateParams.newBuilder().apply {
                                    this.setOldPurchaseToken(activePurchaseToken)
                                    this.setSubscriptionReplacementMode(BillingFlowParams.SubscriptionUpdateParams.ReplacementMode.WITH_TIME_PRORATION)
                                }.build()
                        )
                        .setSkuDetails(sku)
                        .build()
            }

            activity.intent = Intent()
            billingClient?.launchBillingFlow(activity, billingFlowParams)
        } ?: kotlin.run {
            // Reached when no cached detail matches the SKU, including when fetchProducts has not
            // run yet.
            mDelegate.onPurchaseFail(BILLING_RESPONSE_RESULT_ITEM_UNAVAILABLE)
        }
    }

    /**
     * purchase and signature lists are index-matched: signature[i] signs purchase[i].
     */
    interface GPPurchasesComponentInterface {
        fun onBillingLaunched()
        fun onPurchaseSuccess(purchase: ArrayList<String>, signature: ArrayList<String>, isAfterPurchase: Boolean = false)
        fun onPurchaseFail(code: Int)
    }
}
