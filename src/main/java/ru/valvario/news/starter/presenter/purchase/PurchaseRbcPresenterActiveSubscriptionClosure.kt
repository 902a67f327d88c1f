/*
 * Polls the subscription endpoint with the rat tokens as headers until a response holds an active
 * subscription or the attempts run out, and reports each outcome to the presenter's delegate. The
 * presenter supplies the request, the attempt limit and the services refresh through getServices,
 * while this closure only holds the tokens and decides when to retry. A found subscription ends
 * the loop at once. Otherwise the delegate gets error() after the loop, and an exception gets both
 * error() and errorActiveSubscription().
 */
package ru.valvario.news.starter.presenter.purchase

import android.util.Log

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

import ru.valvario.news.starter.common.RbcMetrics
import ru.valvario.news.starter.model.purchases.ActiveSubscriptionModel
import ru.valvario.news.starter.model.purchases.RatTokenResponse

internal class PurchaseRbcPresenterActiveSubscriptionClosure(
    private val tokens: RatTokenResponse?,
    private val presenter: PurchaseRbcPresenter
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val headers = buildMap {
                tokens?.ratByReceipt?.data?.token?.let { put("X-App-Receipt-Rat", it) }
                tokens?.ratBySession?.data?.token?.let { put("X-App-Rat", it) }
            }

            // With neither token there is nothing to send, so the closure returns without a
            // request and without telling the delegate anything.
            if (headers.isEmpty()) return
            var successfully = false

            // Incremented at the top of each pass, so with the <= bound the body runs
            // maxAttemptsNumber + 1 times; a limit of 3 gives attempts 1, 2, 3 and 4.
            var attempts = 0

            // Polls the subscription status until it is found or the attempts run out
            while (attempts <= presenter.maxAttemptsNumber) {
                attempts += 1

                val response = presenter.subscriptions(headers)

                if (response.isSuccessful) {
                    Log.d("PurchaseRbcPresenter", response.body().toString())
                    val activeSubscriptionModel: ActiveSubscriptionModel? =
                        response.body() as ActiveSubscriptionModel?

                    if (activeSubscriptionModel != null && activeSubscriptionModel.containsSubscription()) {
                        presenter.mDelegate?.successfully(activeSubscriptionModel)
                        presenter.getServices(tokens)
                        RbcMetrics.reportEvent("subscriptionPurchaseApiActivated")
                        successfully = true
                        break
                    } else {

                        // The first miss refreshes services with no wait, and middle attempts wait
                        // 3 seconds. Once attempts reach maxAttemptsNumber, a missing receipt
                        // token tells the delegate that no subscription exists and refreshes
                        // services before the wait.
                        if (attempts == 1) {
                            presenter.getServices(tokens)
                        } else if (attempts < presenter.maxAttemptsNumber) {
                            delay(3_000)
                        } else {
                            val existReceiptToken =
                                tokens?.ratByReceipt?.data?.token.isNullOrEmpty().not()

                            if (!existReceiptToken) {
                                presenter.mDelegate?.notFoundSubscription()
                                presenter.getServices(tokens)
                            }
                            delay(3_000)
                        }
                    }
                } else {
                    RbcMetrics.reportEvent("subscriptionPurchaseApiRejected")

                    Log.d(
                        "PurchaseRbcPresenter",
                        response.errorBody().toString()
                    )
                    if (presenter.mDelegate != null) {
                        // A 404 is reported as not found and any other failure as an activation
                        // error; either way the loop waits 3 seconds and tries again.
                        if (response.code() == 404) {

                            presenter.mDelegate?.notFoundSubscription()
                        } else {
                            presenter.mDelegate?.errorActiveSubscription()
                        }
                    }

                    delay(3_000)
                }
            }

            if (!successfully) {
                presenter.mDelegate?.error()
            }

        } catch (ex: Exception) {
            RbcMetrics.reportException(ex)

            presenter.mDelegate?.error()
            presenter.mDelegate?.errorActiveSubscription()
        }
    }
}
