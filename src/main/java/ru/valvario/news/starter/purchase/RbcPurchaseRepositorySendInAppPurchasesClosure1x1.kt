/*
 * Forwards the body of an in-app purchase response that has already been received to the purchase
 * delegate. Retrofit gives null when that response failed, and the scope argument is not used.
 */
package ru.valvario.news.starter.purchase

import kotlinx.coroutines.CoroutineScope
import retrofit2.Response
import ru.valvario.news.starter.model.purchases.SendInAppPurchasesModel

internal class RbcPurchaseRepositorySendInAppPurchasesClosure1x1(
    private val repository: RbcPurchaseRepository,
    private val response: Response<SendInAppPurchasesModel>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        repository.purchaseDelegate.resultInApp(response.body())
    }
}
