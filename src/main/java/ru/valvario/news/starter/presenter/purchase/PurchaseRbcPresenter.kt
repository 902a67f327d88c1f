/*
 * Runs billing network requests for the presenter and reports each outcome to an optional
 * delegate. Public entry points start coroutines on the main-thread scope, and the suspend helpers
 * switch to the IO dispatcher to call BillingInterface. A successful response body goes to the
 * matching delegate success callback. A non-successful response or a thrown exception goes to
 * error(), and exceptions are also reported to RbcMetrics. Three entry points hand their work to
 * closure objects that receive the presenter itself.
 */
package ru.valvario.news.starter.presenter.purchase

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Response
import ru.valvario.news.starter.common.RbcMetrics
import ru.valvario.news.starter.common.network.NetworkUtil
import ru.valvario.news.starter.model.purchases.ActiveSubscriptionModel
import ru.valvario.news.starter.model.purchases.AvailableProductsModel
import ru.valvario.news.starter.model.purchases.InAppPurchasesData
import ru.valvario.news.starter.model.purchases.RatTokenResponse
import ru.valvario.news.starter.model.purchases.SendInAppPurchasesModel
import ru.valvario.news.starter.model.purchases.ServicesResponse
import ru.valvario.news.starter.network.BillingInterface
import ru.valvario.news.starter.utils.StringUtils

class PurchaseRbcPresenter(
    internal val mDelegate: PurchaseRbcPresenterInterface?,
    private val billingInterface: BillingInterface
) {

    /**
     * A SupervisorJob keeps a failure in one launched request from cancelling the other coroutines
     * in this scope.
     */
    private val job = SupervisorJob()
    /**
     * Main dispatcher, so delegate callbacks run on the main thread; only the suspend helpers move
     * work to IO.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.Main + job)

    interface PurchaseRbcPresenterInterface {
        fun error()

        fun successfully(inAppPurchaseData: SendInAppPurchasesModel?)

        fun successfullyRat(ratTokenResponse: RatTokenResponse?)

        fun errorActiveSubscription()

        fun notFoundSubscription()

        fun successfully(activeSubscriptionModel: ActiveSubscriptionModel?)

        fun updateAvailableProducts(availableProductsResponse: AvailableProductsModel?)

        fun updateTokenAndServices(ratTokenResponse: RatTokenResponse, servicesModel: ServicesResponse): String?
    }

    fun prepareReceiptsModel(
        values: ArrayList<String>,
        signatures: ArrayList<String>
    ): ArrayList<InAppPurchasesData.Receipt> {
        val receiptList: ArrayList<InAppPurchasesData.Receipt> = arrayListOf()

        // Pairs entries by index: signatures must have at least as many items as values, or this
        // throws IndexOutOfBoundsException, and extra signatures are ignored. For values ["a","b"]
        // and signatures ["s1","s2"], the result holds (base64("a"), "s1") and (base64("b"),
        // "s2"); empty values give an empty list.
        for (i in values.indices) {
            val receiptModel =
                InAppPurchasesData.Receipt(StringUtils.base64Encode(values[i]), signatures[i])
            receiptList.add(receiptModel)
        }

        return receiptList
    }

    fun sendInAppPurchases(sessionId: String?, data: InAppPurchasesData) {
        coroutineScope.launch {
            try {
                val response = inappPurchase(sessionId, data)
                // isSuccessful covers HTTP 2xx only; body() can still be null, which is why the
                // delegate takes a nullable model.
                if (response.isSuccessful) {
                    Log.d(TAG, response.body().toString())
                    mDelegate?.successfully(response.body())
                } else {
                    Log.d(TAG, response.errorBody().toString())
                    mDelegate?.error()
                }
            } catch (e: Exception) {
                // Catches failures thrown by the call, such as network I/O errors, so the delegate
                // always gets a callback.
                RbcMetrics.reportException(e)
                mDelegate?.error()
            }
        }
    }

    fun getRats(sessionId: String?, data: InAppPurchasesData) {
        coroutineScope.launch {
            try {
                // Same flow as sendInAppPurchases, but the success path hands the token response
                // to successfullyRat.
                val response = rat(sessionId, data)
                if (response.isSuccessful) {
                    Log.d(TAG, response.body().toString())
                    mDelegate?.successfullyRat(response.body())
                } else {
                    Log.d(TAG, response.errorBody().toString())
                    mDelegate?.error()
                }
            } catch (e: Exception) {
                RbcMetrics.reportException(e)
                mDelegate?.error()
            }
        }
    }

    fun activeSubscription(tokens: RatTokenResponse?) {
        // The coroutine body lives in the closure object, which gets the tokens and this
        // presenter.
        coroutineScope.launch(block = PurchaseRbcPresenterActiveSubscriptionClosure(tokens, this))
    }

    internal fun getAvailableProducts(token: String?) {
        coroutineScope.launch(block = PurchaseRbcPresenterGetAvailableProductsClosure(token, this))
    }

    internal fun getServices(tokens: RatTokenResponse?) {
        coroutineScope.launch(block = PurchaseRbcPresenterGetServicesClosure(tokens, this))
    }

    private suspend fun inappPurchase(sessionId: String?, data: InAppPurchasesData): Response<SendInAppPurchasesModel> =
        withContext(Dispatchers.IO) {
            // withContext(Dispatchers.IO) keeps the Retrofit call off the main thread; the header
            // map comes from NetworkUtil.getHeader(sessionId).
            billingInterface.inappPurchase(NetworkUtil.getHeader(sessionId), data)
        }

    private suspend fun rat(sessionId: String?, data: InAppPurchasesData): Response<RatTokenResponse> =
        withContext(Dispatchers.IO) {
            billingInterface.rat(NetworkUtil.getHeader(sessionId), data)
        }

    /**
     * Unlike inappPurchase and rat, the caller builds the header map, and internal visibility lets
     * code in the same module call it.
     */
    internal suspend fun availableProducts(headers: Map<String, String>): Response<AvailableProductsModel> =
        withContext(Dispatchers.IO) {
            billingInterface.availableProducts(headers)
        }

    internal suspend fun services(headers: Map<String, String>): Response<ServicesResponse> =
        withContext(Dispatchers.IO) {
            billingInterface.servicesMerged(headers)
        }

    internal suspend fun subscriptions(headers: Map<String, String>): Response<ActiveSubscriptionModel> =
        withContext(Dispatchers.IO) {
            billingInterface.subscriptionsMerged(headers)
        }

    companion object {
        const val TAG = "PurchaseRbcPresenter"
        /**
         * Header names, kept in the companion object so other classes can read them without an
         * instance.
         */
        const val X_SESSION_HEADER = "X-App-Rat"
        const val X_RECEIPT_HEADER = "X-App-Receipt-Rat"

        /**
         * 3000 milliseconds, stored as an Int.
         */
        const val retryDelayMillis = 3000
    }

    /**
     * Internal instance property, unlike the companion's public constants.
     */
    internal val maxAttemptsNumber = 10
}
