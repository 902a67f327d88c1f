/*
 * Applies shared defaults to a client builder and returns that same builder for chaining: the
 * given interceptor, body logging in debug builds only, a fresh connection pool and HTTP/1.1
 * alone.
 */
package ru.valvario.core.network.okhttp

import okhttp3.ConnectionPool
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.logging.HttpLoggingInterceptor
import ru.valvario.core.app.info.AppInfo

fun OkHttpClient.Builder.applyDefaultSettings(
    appInfo: AppInfo,
    chuckerInterceptor: Interceptor,
): OkHttpClient.Builder {
    // Application interceptors run in the order they are added, so this one sees each call before
    // the logger does.
    addInterceptor(chuckerInterceptor)
    if (appInfo.isDebugBuild) {
        addInterceptor(
            HttpLoggingInterceptor()
                .apply { level = HttpLoggingInterceptor.Level.BODY },
        )
    }
    connectionPool(ConnectionPool())
    // Listing only http/1.1 stops this client from negotiating HTTP/2.
    protocols(listOf(Protocol.get("http/1.1")))
    return this
}
