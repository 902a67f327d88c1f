/*
 * Runs billing requests for in-app purchases on one IO coroutine scope and reports every outcome
 * through a delegate rather than through return values. The methods chain by data: receipts built
 * by prepareReceiptsModel can be sent to the server or exchanged for tokens, and that token
 * response is what activeSubscription and getServices take. activeSubscription polls the
 * subscription endpoint with a fixed delay and starts a services request along the way. HTTP
 * failures go to the delegate's onError, and thrown exceptions also go to the analytics exception
 * reporter.
 */
package ru.valvario.news.starter.purchase

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.analytics.api.model.EventAction
import ru.valvario.news.starter.common.network.NetworkUtil
import ru.valvario.news.starter.model.purchases.ActiveSubscriptionModel
import ru.valvario.news.starter.model.purchases.AvailableProductsModel
import ru.valvario.news.starter.model.purchases.InAppPurchasesData
import ru.valvario.news.starter.model.purchases.RatTokenResponse
import ru.valvario.news.starter.model.purchases.SendInAppPurchasesModel
import ru.valvario.news.starter.model.purchases.ServicesResponse
import ru.valvario.news.starter.network.BillingInterface
import ru.valvario.news.starter.utils.StringUtils

class RbcPurchaseRepository(
    internal val purchaseDelegate: IRbcPurchaseDelegate,
    internal val billingInterface: BillingInterface,
    internal val rbcAnalytics: RbcAnalytics
) {

    /**
     * Callback target for every request; getRats and activeSubscription call it from the IO
     * dispatcher, not the main thread.
     */
    interface IRbcPurchaseDelegate {
        fun onError()
        fun resultSubscription(result: ActiveSubscriptionModel?)
        fun notFoundSubscription()
        fun resultInApp(result: SendInAppPurchasesModel?)
        fun resultRat(result: RatTokenResponse?)
        fun updateTokenAndServices(ratTokenResponse: RatTokenResponse, servicesResponse: ServicesResponse): String?
        fun updateAvailableProducts(products: AvailableProductsModel?)
    }

    /**
     * A supervisor job keeps one failed child coroutine from cancelling the other requests
     * launched in this scope.
     */
    private val job: CompletableJob = SupervisorJob()

    private val coroutineScope = CoroutineScope(Dispatchers.IO + job)

    /**
     * Преобразует квитанции в список с подписями
     *
     * @param values     - данные покупок
     * @param signatures - подписи покупок
     */
    fun prepareReceiptsModel(
        values: ArrayList<String>,
        signatures: ArrayList<String>
    ): ArrayList<InAppPurchasesData.Receipt> {
        // Pairs each value with the signature at the same index; only the value is Base64-encoded,
        // and the signature is used as given.
        val result: ArrayList<InAppPurchasesData.Receipt> = ArrayList()
        val size = values.size
        // Signatures must have at least as many entries as values or signatures[i] throws; extra
        // signatures are ignored, and an empty values list gives an empty result.
        for (i in 0 until size) {
            val encodedData = StringUtils.base64Encode(values[i])
            val encodedSignature = signatures[i]
            result.add(
                InAppPurchasesData.Receipt(
                    encodedData, encodedSignature
                )
            )
        }
        return result
    }

    /**
     * Отправка покупок на сервер
     *
     * @param sessionId - идентификатор сессии для заголовков
     * @param data      - покупки
     */
    fun sendInAppPurchases(sessionId: String?, data: InAppPurchasesData) {
        coroutineScope.launch {
            try {
                val response = billingInterface.inappPurchase(NetworkUtil.getHeader(sessionId), data)
                if (response.isSuccessful) {
                    // A successful response is handed to the closure run on the main dispatcher,
                    // while the error path below calls onError on the IO thread.
                    withContext(
                        Dispatchers.Main,
                        RbcPurchaseRepositorySendInAppPurchasesClosure1x1(this@RbcPurchaseRepository, response)
                    )
                } else {
                    purchaseDelegate.onError()
                }
            } catch (e: Exception) {
                purchaseDelegate.onError()
                rbcAnalytics.reportException(e)
            }
        }
    }

    /**
     * Получение SessionToken и ReceiptToken
     *
     * @param sessionId - идентификатор сессии для заголовков
     * @param data      - покупки
     */
    fun getRats(sessionId: String?, data: InAppPurchasesData) {
        coroutineScope.launch {
            try {
                val response = billingInterface.rat(NetworkUtil.getHeader(sessionId), data)
                if (response.isSuccessful) {
                    // The body may be null and is passed on unchecked.
                    purchaseDelegate.resultRat(response.body())
                } else {
                    purchaseDelegate.onError()
                }
            } catch (e: Exception) {
                purchaseDelegate.onError()
                rbcAnalytics.reportException(e)
            }
        }
    }

    /**
     * Получение результата статуса активной подписки
     *
     * @param tokens - все токены
     */
    fun activeSubscription(tokens: RatTokenResponse?) {
        coroutineScope.launch {
            try {
                val headers: MutableMap<String, String> =
                    LinkedHashMap()

                tokens?.ratByReceipt?.data?.token?.let {
                    headers[X_RECEIPT_HEADER] = it
                }
                tokens?.ratBySession?.data?.token?.let {
                    headers[X_SESSION_HEADER] = it
                }
                // With neither token present the coroutine ends with no delegate callback at all.
                if (headers.isEmpty()) {
                    return@launch
                }

                var subscriptionFound = false
                var iteration = 0
                // The condition allows MAX_ATTEMPTS + 1 = 11 requests. Without a subscription,
                // attempt 1 requests services and retries at once, attempts 2 to 9 wait
                // RETRY_DELAY (3000 ms) and retry, and attempts 10 and 11 reach the last branch
                // and then the trailing delay, after which the loop ends and onError follows.
                while (iteration <= MAX_ATTEMPTS) {
                    iteration++
                    // отправляем запрос в ядро
                    val response = billingInterface.subscriptionsMerged(headers)

                    if (response.isSuccessful) {
                        if (response.body()?.containsSubscription() == true) {
                            // смогли достать все, возвращаем ответ с токенами
                            purchaseDelegate.resultSubscription(response.body())
                            // запускаем получение списка сервисов
                            getServices(tokens)
                            // Отправка события активации подписки.
                            rbcAnalytics.reportEvent(EventAction.SubscriptionActivated(null))
                            subscriptionFound = true
                            break
                        } else if (iteration == 1) {
                            // если активная подписка не найдена, в первый раз запрашиваем сервисы
                            getServices(tokens)
                            continue
                        } else if (iteration < MAX_ATTEMPTS) {
                            delay(RETRY_DELAY.toLong())
                            continue
                        } else {
                            // notFoundSubscription and the services request happen here only when
                            // the receipt token is missing or empty, meaning the headers came from
                            // the session token alone.
                            val token = tokens?.ratByReceipt?.data?.token
                            if (token.isNullOrEmpty()) {
                                // подписка так и не найдена
                                purchaseDelegate.notFoundSubscription()
                                getServices(tokens)
                            }
                        }
                    } else {
                        // запрос не удался, сообщаем об отклонении подписки
                        rbcAnalytics.reportEvent(EventAction.SubscriptionRejected(null))
                        // A failed response does not end the loop, so the rejection event and this
                        // callback repeat on each failed attempt; a 404 counts as not found, any
                        // other code as an error.
                        if (response.code() == 404) {
                            purchaseDelegate.notFoundSubscription()
                        } else {
                            purchaseDelegate.onError()
                        }
                    }
                    // крутим дальше, что поймать подписку, пока не кончатся MAX_ATTEMPTS
                    delay(RETRY_DELAY.toLong())
                }
                // Reached after all attempts without a subscription, in addition to any callbacks
                // already made inside the loop.
                if (!subscriptionFound) {
                    purchaseDelegate.onError()
                }

            } catch (e: Exception) {
                purchaseDelegate.onError()
                rbcAnalytics.reportException(e)
            }
        }
    }

    /**
     * Получение доступных продуктов для покупки
     *
     * @param receiptToken - Receipt-rat
     */
    internal fun getAvailableProducts(receiptToken: String?) {
        // A null token returns without launching anything; the request runs inside the closure on
        // the shared IO scope.
        receiptToken ?: return
        coroutineScope.launch(
            block = RbcPurchaseRepositoryGetAvailableProductsClosure(receiptToken, this@RbcPurchaseRepository)
        )
    }

    /**
     * Получение списка доступных сервисов
     *
     * @param tokens - все токены
     */
    internal suspend fun getServices(tokens: RatTokenResponse?) {
        // Though declared suspend, it only launches a coroutine and returns without waiting, so
        // the polling loop in activeSubscription goes on at once.
        coroutineScope.launch(
            block = RbcPurchaseRepositoryGetServicesClosure2(tokens, this@RbcPurchaseRepository)
        )
    }

    companion object {
        /**
         * Header that carries the receipt-based token in activeSubscription.
         */
        const val X_RECEIPT_HEADER = "X-App-Receipt-Rat"

        /**
         * Header that carries the session-based token in activeSubscription.
         */
        const val X_SESSION_HEADER = "X-App-Rat"

        /**
         * Milliseconds between polling attempts, converted to Long for delay.
         */
        const val RETRY_DELAY = 3000
        const val MAX_ATTEMPTS = 10
    }
}
