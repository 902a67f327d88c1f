/*
 * Builds an OkHttp interceptor that records network traffic in Chucker without posting
 * notifications.
 */
package ru.valvario.news.starter

import android.content.Context
import com.chuckerteam.chucker.api.ChuckerCollector
import com.chuckerteam.chucker.api.ChuckerInterceptor
import okhttp3.Interceptor

fun chucker(context: Context): Interceptor {
    return ChuckerInterceptor.Builder(context)
        .collector(ChuckerCollector(context, showNotification = false))
        .maxContentLength(250_000L)
        .redactHeaders(emptySet())
        .alwaysReadResponseBody(false)
        .build()
}
