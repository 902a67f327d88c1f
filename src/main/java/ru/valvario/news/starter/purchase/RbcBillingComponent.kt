/*
 * Connects purchase calls to RbcPurchaseRepository and relays its answers to IPurchaseDelegate.
 * The public methods turn receipt and signature lists into InAppPurchasesData and start a
 * repository request. The repository replies through the IRbcPurchaseDelegate overrides here. In
 * the rat-token path, getRats leads to resultRat, which either reports no subscription or asks the
 * repository for the active one. updateTokenAndServices picks one token and its services, and
 * resultSubscription merges the subscriptions and removes duplicates before passing them on.
 */
package ru.valvario.news.starter.purchase

import android.content.SharedPreferences
import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.news.starter.model.purchases.ActiveSubscriptionModel
import ru.valvario.news.starter.model.purchases.AvailableProductsModel
import ru.valvario.news.starter.model.purchases.InAppPurchasesData
import ru.valvario.news.starter.model.purchases.RatTokenResponse
import ru.valvario.news.starter.model.purchases.SendInAppPurchasesModel
import ru.valvario.news.starter.model.purchases.ServicesResponse
import ru.valvario.news.starter.model.purchases.SubscriptionData
import ru.valvario.news.starter.network.BillingInterface
import ru.valvario.news.starter.common.RemoteConfig

class RbcBillingComponent(
    private val purchasesDelegate: IPurchaseDelegate,
    billingApi: BillingInterface,
    private val rc: RemoteConfig,
    private val sp: SharedPreferences,
    private val rbcAnalytics: RbcAnalytics
) : RbcPurchaseRepository.IRbcPurchaseDelegate {

    /**
     * The repository gets this component as its delegate, so its results come back through the
     * overrides below.
     */
    private var purchaseRepository: RbcPurchaseRepository =  RbcPurchaseRepository(this, billingApi, rbcAnalytics)

    internal fun sendInAppPurchases(
        receipts: ArrayList<String>,
        signatures: ArrayList<String>,
        sessionId: String?
    ) {
        // If the list is empty or the two lists differ in size, nothing is sent and no callback
        // fires, not even onError.
        if (receipts.isNotEmpty() && receipts.size == signatures.size) {
            // The remote config flag allows sending without a session; otherwise a non-null
            // sessionId is required.
            if (rc.iapBuyWithoutAuthActive ||sessionId != null) {
                val receiptsData = purchaseRepository.prepareReceiptsModel(receipts, signatures)
                val reqData = InAppPurchasesData(receiptsData)
                purchaseRepository.sendInAppPurchases(sessionId, reqData)
            }
        }
    }

    internal fun fetchActiveSubscription(
        value: ArrayList<String>,
        signature: ArrayList<String>,
        sessionId: String?
    ) {
        val receiptsData = purchaseRepository.prepareReceiptsModel(value,
                signature
            )
        val reqData = InAppPurchasesData(receiptsData)
        purchaseRepository.getRats(sessionId, reqData)
    }


    override fun onError() {
        purchasesDelegate.error()
    }

    override fun resultInApp(result: SendInAppPurchasesModel?) {
        // If the result or its data is null, the delegate gets no call.
        result?.data?.let {
            purchasesDelegate.resultInAppPurchases(it)
        }
    }

    override fun resultRat(result: RatTokenResponse?) {
        // A token from either the session or the receipt is enough to go on; only when both are
        // null is the subscription reported as not found.
        if (result?.ratBySession?.data?.token == null &&result?.ratByReceipt?.data?.token == null){
            notFoundSubscription()
        }else {
            purchaseRepository.activeSubscription(result)
        }
    }

    override fun updateTokenAndServices(tokens: RatTokenResponse, services: ServicesResponse): String? {
        var ratToken: String? = null
        var service: List<String>? = null
        val ratTokenBySession = tokens.ratBySession?.data?.token
        val ratTokenByReceipt = tokens.ratByReceipt?.data?.token
        val serviceBySession: List<String>? = services.bySession?.data
        val serviceByReceipt: List<String>? = services.byReceipt?.data
        val serviceBySessionSize = serviceBySession?.size ?: 0
        val serviceByReceiptSize = serviceByReceipt?.size ?: 0

        // Use the token whose source grants more services; session wins ties
        when {
            // Example: 2 session services and 3 receipt services pick the receipt token and list.
            // 0 and 1 pick the receipt. If both are 0, the receipt token is preferred and the
            // services become null, which is sent as an empty list.
            serviceBySessionSize <= 0 && serviceByReceiptSize <= 0 -> {
                when {
                    ratTokenByReceipt != null -> ratToken = ratTokenByReceipt
                    ratTokenBySession != null -> ratToken = ratTokenBySession
                }
                service = null
            }
            serviceBySessionSize > 0 -> {
                ratToken = ratTokenBySession
                service = serviceBySession
                if (serviceByReceiptSize > serviceBySessionSize) {
                    service = serviceByReceipt
                    ratToken = ratTokenByReceipt
                }
            }
            serviceByReceiptSize > 0 -> {
                ratToken = ratTokenByReceipt
                service = serviceByReceipt
            }
        }

        purchasesDelegate.setRatToken(ratToken)
        purchasesDelegate.setServices(service ?: emptyList())
        // The uuid comes from the session first, then the receipt, whichever token was chosen.
        saveUserRatUuid(tokens.ratBySession?.data?.user?.uuid ?: tokens.ratByReceipt?.data?.user?.uuid)
        return ratToken
    }

    override fun resultSubscription(result: ActiveSubscriptionModel?) {
        val mergedSubscriptions = mutableListOf<SubscriptionData>()
        // Receipt subscriptions go in first, so when an id appears twice the receipt entry is kept
        // and its place in the order is kept too.
        mergedSubscriptions.addAll(result?.subsByReceipt?.subscriptions?: listOf())
        mergedSubscriptions.addAll(result?.subsByRat?.subscriptions?: listOf())

        // Set.add returns false for an id already seen, which drops later duplicates; a null id
        // counts as one value, so only the first null-id entry survives.
        val seenIds = mutableSetOf<Any?>()
        val newSubscriptionList = mutableListOf<SubscriptionData>()
        mergedSubscriptions.forEach {
            val added = seenIds.add(it.id)
            if (added) {
                newSubscriptionList.add(it)
            }
        }
        purchasesDelegate.resultActiveSubscriptions(newSubscriptionList)
    }

    override fun updateAvailableProducts(products: AvailableProductsModel?) {
        purchasesDelegate.setAvailableProducts(products)
    }

    override fun notFoundSubscription() {
        purchasesDelegate.notFoundSubscription()
    }

    /**
     * Passing null to putString removes the key, so a missing uuid clears any stored value; apply
     * writes in the background.
     */
    private fun saveUserRatUuid(uuid: String?) {
        sp.edit()
            .putString("user_rat_uuid", uuid)
            .apply()
    }

}
