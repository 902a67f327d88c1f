/*
 * Resolves the link carried by an incoming Intent: extractLink first asks the Firebase Dynamic
 * Links SDK to resolve the Intent's data URI, and if that fails with the API-unavailable message,
 * it requests the URI itself and takes the browser fallback URL from the response's Location
 * header. Outcomes are returned as Result values.
 */
package ru.valvario.sharing.handler

import android.content.Context
import android.content.Intent
import android.webkit.WebSettings
import com.google.firebase.dynamiclinks.ktx.dynamicLinks
import com.google.firebase.ktx.Firebase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import ru.valvario.sharing.api.ShareLinkHandler
import java.net.URLDecoder
import kotlin.text.Charsets

class ShareLinkHandlerImpl(private val context: Context) : ShareLinkHandler {
    private val urlParamFallback = "S.browser_fallback_url"
    private val dynamicLinkData = "com.google.firebase.dynamiclinks.DYNAMIC_LINK_DATA"
    private val dynamicLinkError = "DynamicLinks.API is not available"
    private val urlCharsetName = Charsets.UTF_8.name()

    override fun hasLink(intent: Intent) = intent.hasExtra(dynamicLinkData)

    override suspend fun extractLink(intent: Intent): Result<String?> {
        val dynamicUrl = (intent.data ?: "").toString()
        // An Intent without a data URI is a success with no link, not a failure.
        if (dynamicUrl.isEmpty()) return Result.success(null)
        val res = runCatching { Firebase.dynamicLinks.getDynamicLink(intent).await() }
        // A null PendingDynamicLinkData or link yields a null result.
        res.onSuccess { return Result.success(it?.link?.toString()) }
        // A failed runCatching always holds an exception, so this check only unwraps it.
        val ex = checkNotNull(res.exceptionOrNull()) { "WTF" }
        // Если DynamicLinks API недоступен, разбираем ссылку вручную.
        return if (ex.message?.contains(dynamicLinkError) == true && dynamicUrl.isNotEmpty()) {
            extractUrl(dynamicUrl)
        } else {
            Result.failure(ex)
        }
    }

    private suspend fun extractUrl(dynamicUrl: String): Result<String> = runCatching {
        withContext(Dispatchers.IO) {
            // The request sends the device's default WebView user agent.
            val userAgent = WebSettings.getDefaultUserAgent(context)
            val request = Request.Builder()
                .url(dynamicUrl)
                .addHeader("User-Agent", userAgent)
                .build()
            // A missing Location header becomes an empty string, which fails the require below as
            // an IllegalArgumentException that runCatching turns into a failure.
            val redirectUrl = OkHttpClient().newCall(request).execute().header("Location", "") ?: ""
            val fallbackUrl = getFallbackUrl(redirectUrl)
            require(fallbackUrl.isNotEmpty())
            fallbackUrl
        }
    }

    private fun getFallbackUrl(url: String): String {
        val fallbackUrl = url.split(";").firstOrNull { it.contains(urlParamFallback) }
            ?.let { urlWithFallback ->
                urlWithFallback.drop(urlWithFallback.lastIndexOf("https")).replace(";end;", "")
            }
            ?: ""
        return URLDecoder.decode(URLDecoder.decode(fallbackUrl, urlCharsetName), urlCharsetName)
    }
}
