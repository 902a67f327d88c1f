/*
 * Fetches the available products with one session token header and hands the body, which may be
 * null, to the presenter's delegate; exceptions are only reported to metrics.
 */
package ru.valvario.news.starter.presenter.purchase

import kotlinx.coroutines.CoroutineScope

import ru.valvario.news.starter.common.RbcMetrics
import ru.valvario.news.starter.model.purchases.AvailableProductsModel

internal class PurchaseRbcPresenterGetAvailableProductsClosure(
    private val token: String?,
    private val presenter: PurchaseRbcPresenter
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val headers = buildMap {
                // The elvis return leaves invoke itself, so a null token skips the request and the
                // delegate is not called.
                put("X-App-Rat", token ?: return)
            }

            val response = presenter.availableProducts(headers = headers)

            presenter.mDelegate?.updateAvailableProducts(response.body() as AvailableProductsModel?)

        } catch (e: Exception) {
            RbcMetrics.reportException(e)
        }
    }
}
