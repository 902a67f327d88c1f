/*
 * Builds an OkHttpClient from a config and caller-supplied interceptors. Caller interceptors go
 * onto the builder first, then the config-driven logging interceptor, so requests pass through
 * them in that order. The client is then limited to HTTP/1.1.
 */
package ru.valvario.metrics.utils

import okhttp3.ConnectionPool
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.logging.HttpLoggingInterceptor
import ru.valvario.metrics.model.RbcMetricsConfig

fun createOkHttpClient(
    config: RbcMetricsConfig,
    additionalInterceptors: List<Interceptor>
): OkHttpClient {
    val okHttpBuilder = OkHttpClient.Builder()

    // These are added before the logging interceptor, so they see each request first.
    additionalInterceptors.forEach {
        okHttpBuilder.addInterceptor(it)
    }

    return okHttpBuilder
        .addInterceptorIfNeeded(config)
        .setProtocols()
        .connectionPool(ConnectionPool())
        .build()
}

private fun OkHttpClient.Builder.addInterceptorIfNeeded(
    config: RbcMetricsConfig
): OkHttpClient.Builder {
    // Production configs get no logging interceptor at all.
    if (config.isProd) {
        return this
    }

    val httpLoggingInterceptor = HttpLoggingInterceptor()
    httpLoggingInterceptor.level = HttpLoggingInterceptor.Level.NONE
    return this.addInterceptor(httpLoggingInterceptor)
}

private fun OkHttpClient.Builder.setProtocols(): OkHttpClient.Builder {
    return this.protocols(listOf(Protocol.get("http/1.1")))
}
