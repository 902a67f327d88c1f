package ru.valvario.core.network.api.billingdeprecated

import io.ktor.client.HttpClient
import ru.valvario.core.network.api.billingdeprecated.dto.GetBillingSubscriptionMergedDto
import ru.valvario.core.network.client.Api
import ru.valvario.core.network.client.GET
import ru.valvario.core.network.client.KtorApi

/**
 * Api for billing endpoints in RBC.
 *
 * Old implementation of network layer.
 */
class BillingDeprecatedApi(client: HttpClient) : Api by KtorApi(client) {
    /**
     * Получить объединённый список подписок по [rat] и [receiptRat]. Версия 3
     */
    suspend fun getBillingSubscriptionMerged(
        rat: String,
        receiptRat: String? = null,
    ): GetBillingSubscriptionMergedDto =
        GET("billing/v3/subscriptions_merged/") {
            // Each token is sent in its own header; the response keeps a separate subscription
            // list for each token.
            header("X-App-Rat", rat)
            header("X-App-Receipt-Rat", receiptRat)
        }
}
