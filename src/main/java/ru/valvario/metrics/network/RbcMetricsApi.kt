/*
 * A Retrofit declaration of a suspending POST that sends events as a prebuilt request body with
 * app, user and session headers, and decodes the reply as a MetricsResponse.
 */
package ru.valvario.metrics.network

import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Url
import ru.valvario.metrics.domain.model.MetricsResponse

internal interface RbcMetricsApi {

    @POST
    suspend fun sendEvents(
        @Url url: String,
        @Header("X-App-Request-Id") requestId: String,
        @Header("X-App-Name") applicationId: String,
        @Header("X-App-Platform") platform: String = "android",
        @Header("X-App-Version") appVersion: String,
        @Header("X-App-Build") versionCode: String,
        @Header("X-App-Id") appId: String,
        @Header("User-Agent") userAgent: String,
        @Header("X-App-Auth-State") isLogin: String,
        @Header("X-App-Request-Retry") retryCounter: Int,
        @Header("X-App-Rat") appRat: String,
        @Header("X-App-Session-Id") appSessionId: String,
        @Header("X-App-User-UUID") appUserUuid: String,
        @Header("X-App-Subscription-State") appSubscriptionState: String,
        @Body json: RequestBody
    ): Response<MetricsResponse>
}
