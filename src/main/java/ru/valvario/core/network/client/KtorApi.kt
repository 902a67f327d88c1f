/*
 * GET, POST and PUT differ only in the HttpMethod they pass to one private request function. That
 * function runs the caller's block on a fresh RequestBuilder, builds the Ktor request from the
 * method, the path and the builder, and reads the answer body as typeInfo.
 */
package ru.valvario.core.network.client

import io.ktor.client.HttpClient
import io.ktor.client.request.request
import io.ktor.client.request.url
import io.ktor.client.call.body
import io.ktor.http.HttpMethod
import io.ktor.util.reflect.TypeInfo

/**
 * Api over a Ktor client: the path is resolved against the client's base URL, the block adds the
 * rest of the request, and the response body is decoded as typeInfo.
 */
class KtorApi(
    private val client: HttpClient,
) : Api {
    override suspend fun <ResponseBody> GET(
        typeInfo: TypeInfo,
        path: String?,
        block: RequestBuilder.() -> Unit,
    ): ResponseBody = request(HttpMethod.Get, typeInfo, path, block)

    override suspend fun <ResponseBody> POST(
        typeInfo: TypeInfo,
        path: String?,
        block: RequestBuilder.() -> Unit,
    ): ResponseBody = request(HttpMethod.Post, typeInfo, path, block)

    override suspend fun <ResponseBody> PUT(
        typeInfo: TypeInfo,
        path: String?,
        block: RequestBuilder.() -> Unit,
    ): ResponseBody = request(HttpMethod.Put, typeInfo, path, block)

    private suspend fun <ResponseBody> request(
        method: HttpMethod,
        typeInfo: TypeInfo,
        path: String?,
        block: RequestBuilder.() -> Unit,
    ): ResponseBody {
        // The block runs before the client call, so anything it throws surfaces before any network
        // activity.
        val requestBuilder = RequestBuilder().apply(block)
        return client.request {
            this.method = method
            // A null path leaves the url to the client's defaults or to the builder.
            if (path != null) {
                url(path)
            }
            // Applied after the path, so a url set in the block overrides it.
            requestBuilder.applyTo(this)
        }.body(typeInfo)
    }
}
