/*
 * Sends a single POST of a JSON event payload to a caller-given URL, with app identity, session
 * and auth details carried as request headers. The class holds only the HttpClient; every header
 * value comes from the caller, and each call builds a new request, runs it and hands back the
 * resulting HttpResponse.
 */
package ru.valvario.core.network.api.metrics

import io.ktor.client.HttpClient
import io.ktor.client.request.header
import io.ktor.client.request.preparePost
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import kotlinx.serialization.json.JsonObject

class MetricsApi(private val client: HttpClient) {

    suspend fun postEvents(
        url: String,
        requestId: String,
        applicationId: String,
        platform: String,
        appVersion: String,
        versionCode: String,
        appId: String,
        userAgent: String,
        isLogin: String,
        retryCounter: Int,
        appRat: String?,
        appSessionId: String?,
        appUserUuid: String?,
        appSubscriptionState: String?,
        json: JsonObject?
    ): HttpResponse {
        // preparePost only builds the request statement; nothing is sent until execute() runs it.
        return client.preparePost {
            method = HttpMethod.Post
            url(url)
            header("X-App-Request-Id", requestId)
            header("X-App-Name", applicationId)
            header("X-App-Platform", platform)
            header("X-App-Version", appVersion)
            header("X-App-Build", versionCode)
            header("X-App-Id", appId)
            header("User-Agent", userAgent)
            header("X-App-Auth-State", isLogin)
            // The Int is sent as its text form, so a retryCounter of 2 becomes the header value
            // "2".
            header("X-App-Request-Retry", retryCounter)
            // When any of these four optional values is null, Ktor skips that header entirely
            // rather than sending it empty.
            header("X-App-Rat", appRat)
            header("X-App-Session-Id", appSessionId)
            header("X-App-User-UUID", appUserUuid)
            header("X-App-Subscription-State", appSubscriptionState)
            contentType(ContentType.Application.Json)
            setBody(json)
        }.execute()
    }
}
