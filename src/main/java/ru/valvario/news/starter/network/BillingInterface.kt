/*
 * Declares Retrofit suspend endpoints for billing. It fetches services, subscriptions and
 * available products, reports an in-app purchase, and requests a rat token. Every method takes a
 * caller-supplied header map, so each request carries whatever headers the caller builds. Results
 * come wrapped in Response, so HTTP errors come back as a value instead of an exception.
 */
package ru.valvario.news.starter.network

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import ru.valvario.news.starter.model.purchases.ActiveSubscriptionModel
import ru.valvario.news.starter.model.purchases.AvailableProductsModel
import ru.valvario.news.starter.model.purchases.InAppPurchasesData
import ru.valvario.news.starter.model.purchases.RatTokenResponse
import ru.valvario.news.starter.model.purchases.SendInAppPurchasesModel
import ru.valvario.news.starter.model.purchases.ServicesResponse

interface BillingInterface {
    @GET("billing/v3/services_merged/")
    suspend fun servicesMerged(@HeaderMap headers: Map<String, String>) : Response<ServicesResponse>

    @POST("billing/v3/inapp_purchase/")
    suspend fun inappPurchase(@HeaderMap headers: Map<String, String>, @Body body: InAppPurchasesData) : Response<SendInAppPurchasesModel>

    @GET("billing/v3/subscriptions_merged/")
    suspend fun subscriptionsMerged(@HeaderMap headers: Map<String, String>) : Response<ActiveSubscriptionModel>

    @GET("billing/v4/available_products/")
    suspend fun availableProducts(@HeaderMap headers: Map<String, String>) : Response<AvailableProductsModel>

    @POST("billing/v3/rat/")
    suspend fun rat(@HeaderMap headers: Map<String, String>, @Body body: InAppPurchasesData) : Response<RatTokenResponse>
}
