package ru.valvario.news.starter.common

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import ru.valvario.news.starter.model.purchases.ActiveSubscriptionModel
import ru.valvario.news.starter.model.purchases.AvailableProductsModel
import ru.valvario.news.starter.model.purchases.InAppPurchasesData
import ru.valvario.news.starter.model.purchases.RatTokenResponse
import ru.valvario.news.starter.model.purchases.SendInAppPurchasesModel
import ru.valvario.news.starter.model.purchases.ServicesResponse
import ru.valvario.news.starter.network.BillingInterface
import ru.valvario.news.starter.presenter.purchase.PurchaseRbcPresenter

/**
 * Class that interacts with RBC back-end via network client [BillingInterface]
 * */
class RbcPurchasesComponent(
    delegate: RbcPurchasesComponentInterface,
    billingInterface: BillingInterface,
    private val remoteConfig: RemoteConfig,
    private val context: Context
) : PurchaseRbcPresenter.PurchaseRbcPresenterInterface {

    /**
     * Interface for [purchasesDelegate]
     * */
    interface RbcPurchasesComponentInterface {
        fun error()

        fun notFoundSubscription()

        fun resultActiveSubscriptions(data: List<ActiveSubscriptionModel.SubscriptionData>)

        fun resultInAppPurchases(data: SendInAppPurchasesModel.InAppPurchasesData)

        fun setAvailableProducts(productsModel: AvailableProductsModel?)

        fun setRatToken(token: String?)
    }

    /**
     * The delegate of [PurchasesComponent]
     * */
    private var purchasesDelegate: RbcPurchasesComponentInterface

    /**
     * Rbc Presenter with the logic of the Purchases process
     * */
    private var purchasesPresenter: PurchaseRbcPresenter?

    /**
     * List of RBC service names of active subscriptions
     * */
    private var subsServices: List<String>? = null

    init {
        purchasesDelegate = delegate
        purchasesPresenter = PurchaseRbcPresenter(this, billingInterface)
    }

    fun setSubsServices(subsServices: List<String>?) {
        this.subsServices = subsServices
    }

    fun getSubsServices(): List<String>? {
        return subsServices
    }

    /**
     * Pros - non-UI logic of sending in-app purchases to RBC back-end
     *
     * @param receipts - list of Google's tokens base64Encoded(receipts)
     * @param signatures - list of Google's signatures
     * @param sessionId - rbc session uuid (can be null if [iapBuyWithoutAuthActive] is not switched)
     * */
    internal fun sendInAppPurchases(
        receipts: ArrayList<String>,
        signatures: ArrayList<String>,
        sessionId: String?
    ) {
        // Receipts and signatures are paired by index, so mismatched sizes or an empty list send
        // nothing.
        if (receipts.isNotEmpty() && receipts.size == signatures.size) {
            // Without a session the request is sent only when the config allows buying without
            // auth.
            if (remoteConfig.iapBuyWithoutAuthActive || sessionId != null) {
                val receiptsData = purchasesPresenter?.prepareReceiptsModel(receipts, signatures)
                receiptsData?.let {
                    val inAppPurchasesData = InAppPurchasesData(it)
                    purchasesPresenter?.sendInAppPurchases(sessionId, inAppPurchasesData)
                }
            }
        }
    }

    /**
     * Calls first [PurchaseRbcPresenter.getRats] endpoint,
     * later calls [PurchaseRbcPresenter.activeSubscription]
     *
     * @param value - list of Google's tokens base64Encoded(receipts)
     * @param signature - list of Google's signatures
     * @param sessionUUID - rbc session uuid
     * */
    internal fun fetchActiveSubscription(
        value: ArrayList<String>,
        signature: ArrayList<String>,
        sessionUUID: String?
    ) {
        // Unlike sendInAppPurchases, sizes are not checked here, and a null receipts model is
        // still wrapped and sent.
        val receiptsData = purchasesPresenter?.prepareReceiptsModel(value, signature)
        val inAppPurchasesData = InAppPurchasesData(receiptsData)
        purchasesPresenter?.getRats(sessionUUID, inAppPurchasesData)
    }

    /**
     * Callback if any error occurred
     * */
    override fun error() {
        purchasesDelegate.error()
    }

    /**
     * Callback if first API call [PurchaseRbcPresenter.sendInAppPurchases] ended with success
     * @param result - response of first API call [PurchaseRbcPresenter.sendInAppPurchases]
     * */
    override fun successfully(result: SendInAppPurchasesModel?) {
        result?.data?.let {
            purchasesDelegate.resultInAppPurchases(it)
        }
    }

    /**
     * Callback if second API call [PurchaseRbcPresenter.getRats] ended with success
     * @param result - response of second API call [PurchaseRbcPresenter.getRats]
     * */
    override fun successfullyRat(result: RatTokenResponse?) {
        // At least one RAT token is needed to query active subscriptions; with neither, stored
        // services are cleared and the delegate is told none were found.
        if (result?.ratBySession?.data?.token == null && result?.ratByReceipt?.data?.token == null) {
            notFoundSubscription()
        } else {
            purchasesPresenter?.activeSubscription(result)
        }
    }

    /**
     * Updates saved RAT token and active subscriptions services list
     * @param tokens - RAT tokens by session and by receipt
     * @param services - active subscriptions services lists by session and by receipt
     * @return chosen RAT token
     * */
    override fun updateTokenAndServices(
        tokens: RatTokenResponse,
        services: ServicesResponse
    ): String? {
        val ratSessionToken = tokens.ratBySession?.data?.token
        val ratReceiptToken = tokens.ratByReceipt?.data?.token
        val updatedSubsServiceBySession = services.bySession?.data
        val updatedSubsServiceByReceipt = services.byReceipt?.data
        var updatedRatToken = ratSessionToken
        // If neither response has services, the in-memory list stays as it was and is saved again.
        var updatedSubsService: List<String>? = subsServices


        val bySessionSize = updatedSubsServiceBySession?.size ?: 0
        val byReceiptSize = updatedSubsServiceByReceipt?.size ?: 0
        // Example: session lists 2 services, receipt lists 3; the receipt token and list win. With
        // 2 and 2 the session keeps them.
        when {
            (bySessionSize > 0 && byReceiptSize > 0) -> {
                // The longer list wins, the session one on a tie
                if (byReceiptSize <= bySessionSize) {
                    updatedSubsService = updatedSubsServiceBySession
                } else {
                    updatedRatToken = ratReceiptToken
                    updatedSubsService = updatedSubsServiceByReceipt
                }
            }
            (bySessionSize > 0) -> {
                updatedSubsService = updatedSubsServiceBySession
            }
            (byReceiptSize > 0) -> {
                updatedRatToken = ratReceiptToken
                updatedSubsService = updatedSubsServiceByReceipt
            }
            // With no services from either source, the receipt token is preferred when present,
            // else the session token stays.
            ratReceiptToken != null -> {
                updatedRatToken = ratReceiptToken
            }
        }

        this.subsServices = updatedSubsService

        purchasesDelegate.setRatToken(updatedRatToken)

        // The session user is preferred; the receipt user is used only when the session has none.
        val updatedUuid = tokens.ratBySession?.data?.user?.uuid
            ?: tokens.ratByReceipt?.data?.user?.uuid
        saveUserRatUuid(updatedUuid)
        saveSubscriptionServices(subsServices)
        return updatedRatToken
    }


    /**
     * Callback if third API call [PurchaseRbcPresenter.activeSubscription] ended with success
     * @param result - response of third API call [PurchaseRbcPresenter.activeSubscription]
     * in which [ActiveSubscriptionModel.subsByReceipt] contains results
     * for receipt while [ActiveSubscriptionModel.subsByRat] contains results for token
     * */
    override fun successfully(result: ActiveSubscriptionModel?) {
        val subscriptionRespData = mutableListOf<ActiveSubscriptionModel.SubscriptionData>()

        result?.subsByReceipt?.subscriptions?.let {
            subscriptionRespData.addAll(it)
        }

        result?.subsByRat?.subscriptions?.let {
            subscriptionRespData.addAll(it)
        }
        // Receipt results come first, so for a duplicate id the receipt entry is kept over the RAT
        // one.
        val distinctSubsData = subscriptionRespData.distinctBy { it.id }

        purchasesDelegate.resultActiveSubscriptions(distinctSubsData)
    }

    /**
     * Callback if query of list of available products to buy ended with success
     * @param products - retrieved list of available products to buy
     * */
    override fun updateAvailableProducts(products: AvailableProductsModel?) {
        purchasesDelegate.setAvailableProducts(products)
    }

    /**
     * Callback if no subscriptions were found
     * */
    override fun notFoundSubscription() {
        removeSubscriptionServices()
        purchasesDelegate.notFoundSubscription()
    }

    override fun errorActiveSubscription() {
        // Both the in-memory list and the stored copy are dropped, so later reads see no
        // subscriptions.
        subsServices = null
        removeSubscriptionServices()
    }


    /**
     * Retrieves saved list of RBC service names of active subscriptions
     * */
    fun getSubscriptionServices(): List<String>? {
        val preferences: SharedPreferences =
            context.getSharedPreferences("subscription",
                Context.MODE_PRIVATE)

        val json = preferences.getString("active_subscription_services", null)
        val itemType = object : TypeToken<List<String>>() {}.type

        // Returns null when nothing has been saved, since Gson yields null for null input.
        return Gson().fromJson<List<String>>(json, itemType)
    }

    /**
     * Removes saved list of RBC service names of active subscriptions
     * */
    fun removeSubscriptionServices() {
        subsServices = null
        context.getSharedPreferences("subscription", Context.MODE_PRIVATE)
            .edit()
            .remove("active_subscription_services")
            .apply()
    }

    /**
     * Saves list of RBC service names of active subscriptions
     * */
    private fun saveSubscriptionServices(services: List<String>?) {
        val preferences: SharedPreferences =
            context.getSharedPreferences("subscription",
                Context.MODE_PRIVATE)

        // A null list is stored as the JSON text "null", which reads back as null.
        preferences.edit()
            .putString("active_subscription_services", Gson().toJson(services))
            .apply()
    }

    /**
     * Saves UUID of user with active rat token to the Shared Prefs
     * */
    private fun saveUserRatUuid(uuid: String?) {
        val preferences: SharedPreferences =
            context.applicationContext.getSharedPreferences(
                "subscription",
                Context.MODE_PRIVATE
            )

        // The application context's preferences are used here; the file name and mode match those
        // used for the service list.
        preferences.edit().putString("user_rat_uuid", uuid).apply()
    }
}
