/*
 * Builds auth headers from the receipt and session tokens and requests the merged services with
 * them. On a successful response with a body, it stores the tokens and services through the
 * purchase delegate. It then passes the model that call returns to the repository's
 * getAvailableProducts.
 */
package ru.valvario.news.starter.purchase

import kotlinx.coroutines.CoroutineScope
import ru.valvario.news.starter.model.purchases.RatTokenResponse

internal class RbcPurchaseRepositoryGetServicesClosure2(
    private val tokens: RatTokenResponse?,
    private val repository: RbcPurchaseRepository
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val rats: MutableMap<String, String> = mutableMapOf()
            tokens?.ratByReceipt?.data?.token?.let {  rats["X-App-Receipt-Rat"] = it }
            tokens?.ratBySession?.data?.token?.let { rats["X-App-Rat"] = it }
            // With neither token present, no request is sent; for example, a session token alone
            // yields one X-App-Rat header.
            if (rats.isEmpty()) return
            tokens?.let { tokens ->
                val response = repository.billingInterface.servicesMerged(rats)
                // A failed status or an empty body ends the work silently, with no analytics
                // report; only thrown exceptions reach the catch below.
                if (response.isSuccessful) {
                    response.body()?.let {
                        val availableProductsModel = repository.purchaseDelegate.updateTokenAndServices(
                            ratTokenResponse = tokens,
                            servicesResponse = it
                        )
                        repository.getAvailableProducts(availableProductsModel)
                    }
                }
            }
        } catch (e: Exception) {
            repository.rbcAnalytics.reportException(e)
        }
    }
}
