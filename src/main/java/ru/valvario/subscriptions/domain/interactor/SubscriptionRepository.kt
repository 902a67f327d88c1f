/*
 * Loads the subscription for a token from the billing API on the IO dispatcher and retries after
 * failures. From the returned list it picks the highest-priority entry and maps it to the domain
 * model.
 */
package ru.valvario.subscriptions.domain.interactor

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.time.Duration.Companion.seconds
import ru.valvario.core.network.api.billingdeprecated.BillingDeprecatedApi
import ru.valvario.core.network.api.billingdeprecated.dto.SubscriptionDto
import ru.valvario.core.network.api.billingdeprecated.dto.SubscriptionListDto
import ru.valvario.subscriptions.api.domain.model.Subscription
import ru.valvario.subscriptions.domain.mapper.toActiveSubscription

class SubscriptionRepository(
    private val billingDeprecatedApi: BillingDeprecatedApi,
) {

    private val dispatcher: CoroutineDispatcher = Dispatchers.IO

    private val maxAttempts = 10

    suspend fun getSubscription(rat: String?): Subscription? {
        // Without a token no request is made.
        if (rat == null) return null
        return withContext(dispatcher) {
            // The loop body runs for counter values 0 through 10, so up to 11 requests are made.
            // Each failure, including the last, is followed by a 3-second wait, which adds up to
            // 33 seconds before null is returned.
            var counter = 0
            // Retries the request on any failure, waiting between attempts
            do {
                try {
                    // Any response that does not throw ends the loop, even when it yields null.
                    return@withContext billingDeprecatedApi
                        .getBillingSubscriptionMerged(rat, null)
                        .rat
                        ?.getMostExtendedSubscription()
                        ?.toActiveSubscription()

                } catch (e: Throwable) {
                    print(e)
                    delay(3.seconds)
                }
            } while (++counter <= maxAttempts)
            null
        }
    }

    private fun SubscriptionListDto.getMostExtendedSubscription(): SubscriptionDto? {
        fun SubscriptionDto.getPriority(): Int {
            return when (productIdent) {
                "RBC_PRO" -> 3
                "BANNERS" -> 1
                else -> -1
            }
        }

        // A null or empty list gives null. With "BANNERS" (1) and "RBC_PRO" (3), "RBC_PRO" wins.
        // On a tie, the first entry is kept.
        return subscriptions?.maxByOrNull { it.getPriority() }
    }

}
