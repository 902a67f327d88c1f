/*
 * Fetches the available products, sending the token as the X-App-Rat header. It passes the
 * response body to the repository's purchase delegate; Retrofit gives a null body when the
 * response failed.
 */
package ru.valvario.news.starter.purchase

import kotlinx.coroutines.CoroutineScope
import retrofit2.Response
import ru.valvario.news.starter.model.purchases.AvailableProductsModel

internal class RbcPurchaseRepositoryGetAvailableProductsClosure(
    private val token: String,
    private val repository: RbcPurchaseRepository
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val availableProductEntitiesResponse: Response<AvailableProductsModel> = repository.billingInterface.availableProducts(
                mutableMapOf("X-App-Rat" to token)
            )
            repository.purchaseDelegate.updateAvailableProducts(availableProductEntitiesResponse.body())
        } catch (e: Exception) {
            // Any exception is reported to analytics and not rethrown, so the coroutine ends
            // normally.
            repository.rbcAnalytics.reportException(e)
        }
    }
}
