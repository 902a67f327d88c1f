/*
 * Declares a Retrofit GET for merged subscription data, returning the raw Response so callers can
 * check the HTTP status themselves.
 */
package ru.valvario.subscriptions.data.api

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import ru.valvario.subscriptions.data.api.dto.ActiveSubscriptionResponseDto

interface BillingApi {
    @GET("billing/v3/subscriptions_merged/")
    suspend fun subscriptionsMerged(
        @Header("X-App-Rat") rat: String,
        @Header("X-App-Receipt-Rat") receiptRat: String? = null
    ): Response<ActiveSubscriptionResponseDto>
}
