/*
 * Resolves a dynamic link on the IO dispatcher and parses the fallback URL out of the response's
 * Location header. Errors are reported to analytics and returned as a failed Result, not thrown.
 */
package ru.valvario.news.starter.common.dynamic_links

import android.content.Context
import android.webkit.WebSettings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.news.starter.common.constants.ConstsURL
import java.net.URLDecoder

class DynamicLinkHelper(private val rbcAnalytics: RbcAnalytics) {

    suspend fun extractUrl(context: Context, dynamicUrl: String) = withContext(Dispatchers.IO) {
        try {
            val defaultUserAgent = WebSettings.getDefaultUserAgent(context)
            val request = Request.Builder()
                .url(dynamicUrl)
                .addHeader("User-Agent", defaultUserAgent)
                .build()

            val httpClient = OkHttpClient()

            val response = httpClient.newCall(request).execute()

            // With no header the result is a success holding an empty string.
            val location = response.header("Location") ?: ""

            val fallbackUrl = getFallbackUrl(location)

            Result.success(fallbackUrl)
        } catch (e: Exception) {
            rbcAnalytics.reportException(e)
            Result.failure(e)
        }
    }

    private fun getFallbackUrl(url: String) = url
        .split(";")
        .find { it.contains(ConstsURL.URL_PARAM_FALLBACK) }
        .let {
            // Keeps the text from the last https onward; if there is no https, lastIndexOf gives
            // -1, drop throws, and the catch makes it a failure.
            it?.drop(it.lastIndexOf("https"))
                ?.replace(";end;", "")
                ?: ""
        }
        .let {
            URLDecoder.decode(URLDecoder.decode(it, "UTF-8"), "UTF-8")
        }
}
