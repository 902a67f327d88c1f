/*
 * Requests the services list with whichever rat tokens are present, lets the delegate merge the
 * tokens with the services, and passes the delegate's result to the presenter's
 * getAvailableProducts. Without tokens, on a failed response or with a null body, it ends without
 * calling the delegate. Exceptions are wrapped with a message and reported to metrics.
 */
package ru.valvario.news.starter.presenter.purchase

import kotlinx.coroutines.CoroutineScope

import ru.valvario.news.starter.common.RbcMetrics
import ru.valvario.news.starter.model.purchases.RatTokenResponse
import ru.valvario.news.starter.model.purchases.ServicesResponse

internal class PurchaseRbcPresenterGetServicesClosure(
    private val tokens: RatTokenResponse?,
    private val presenter: PurchaseRbcPresenter
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val headers = buildMap {
                tokens?.ratBySession?.data?.token?.let { put("X-App-Rat", it) }
                tokens?.ratByReceipt?.data?.token?.let { put("X-App-Receipt-Rat", it) }
            }

            if (headers.isEmpty()) return

            val response = presenter.services(headers = headers)

            if (response.isSuccessful) {
                val servicesResponse =
                    response.body() as ServicesResponse?

                servicesResponse?.let {
                    // tokens!! cannot throw here, because a non-empty header map means tokens was
                    // non-null; with no delegate, null is what reaches getAvailableProducts.
                    presenter.getAvailableProducts(
                        presenter.mDelegate?.updateTokenAndServices(
                            tokens!!,
                            it
                        )
                    )
                }

            }
        } catch (e: Exception) {
            // The wrapper takes the caught exception's cause rather than the exception itself, and
            // fillInStackTrace records the stack at this catch.
            RbcMetrics.reportException(
                RuntimeException(
                    "Failed to get SERVICES",
                    e.cause
                ).fillInStackTrace()
            )
        }
    }
}
