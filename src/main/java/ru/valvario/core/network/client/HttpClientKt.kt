/*
 * Builds a Ktor HttpClient from an engine factory and its configuration, with request defaults for
 * the base URL and static headers. It also sets JSON content negotiation, response caching, a
 * 30-second request timeout and full logging through the given HttpLogger. After the client is
 * built, an HttpSend interceptor appends dynamic headers to each request just before it is sent.
 */
package ru.valvario.core.network.client

import io.ktor.client.HttpClient
import io.ktor.client.engine.HttpClientEngineConfig
import io.ktor.client.plugins.HttpSend
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.cache.HttpCache
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logging
import io.ktor.client.plugins.plugin
import io.ktor.client.request.headers
import io.ktor.http.HttpHeaders
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json
import ru.valvario.core.network.headers.DynamicHeaders
import ru.valvario.core.network.headers.StaticHeaders
import kotlin.time.DurationUnit
import kotlin.time.toDuration

@Suppress("FunctionName")
fun HttpClient(
    clientConfig: KtorClientConfig<HttpClientEngineConfig>,
    logger: HttpLogger,
    json: Json = apiJson,
    baseUrl: String? = null,
    staticHeaders: StaticHeaders? = null,
    dynamicHeaders: DynamicHeaders? = null,
    expectSuccess: Boolean = true,
): HttpClient {
    return HttpClient(clientConfig.factory) {
        engine(clientConfig.engine)
        // With expectSuccess true, responses without a 2xx status throw instead of being returned
        // to the caller.
        this.expectSuccess = expectSuccess
        defaultRequest {
            if (baseUrl != null) {
                url(baseUrl)
            }
            if (staticHeaders != null) {
                headers {
                    // These headers go into the default request, so they apply to every request
                    // this client builds.
                    staticHeaders.value.forEach { (key, value) -> append(key, value) }
                }
            }
        }
        install(HttpTimeout) {
            // 30 seconds becomes 30000 ms, which limits the whole call from sending the request to
            // finishing the response.
            requestTimeoutMillis = 30.toDuration(DurationUnit.SECONDS).inWholeMilliseconds
        }
        install(ContentNegotiation) {
            json(json)
        }
        install(HttpCache)
        install(Logging) {
            this.logger = logger
            level = LogLevel.ALL
            // LogLevel.ALL prints headers and bodies, so Authorization values are masked in the
            // log output.
            sanitizeHeader { header -> header == HttpHeaders.Authorization }
        }
    }.also {
        // Dynamic headers are read anew for every outgoing request.
        it.plugin(HttpSend).intercept { request ->
            if (dynamicHeaders != null) {
                request.headers {
                    dynamicHeaders.value.forEach { (key, value) -> append(key, value) }
                }
            }
            // execute continues the send chain with the request, which passes through unchanged
            // when dynamicHeaders is null.
            execute(request)
        }
    }
}
