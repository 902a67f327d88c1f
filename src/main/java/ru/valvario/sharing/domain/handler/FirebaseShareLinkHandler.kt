/*
 * Turns an incoming intent's data URI into a final link. It first asks Firebase Dynamic Links to
 * resolve the intent. If that fails and the exception message contains the "not available" text,
 * it falls back to a raw HTTP request and reads the URL from the response's Location header. Any
 * other failure is returned unchanged as Result.failure.
 */
package ru.valvario.sharing.domain.handler

import android.content.Context
import android.content.Intent
import android.webkit.WebSettings
import com.google.firebase.dynamiclinks.ktx.dynamicLinks
import com.google.firebase.ktx.Firebase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.tasks.await
import okhttp3.OkHttpClient
import okhttp3.Request
import ru.valvario.sharing.api.ShareLinkHandler
import java.net.URLDecoder

/**
 * Ссылки от сервиса выдают динамические ссылки Firebase.
 * Но в некоторых случаях Firebase не парсит эту ссылку и отдаёт ошибку
 * com.google.android.gms.common.api.ApiException:
 * DynamicLinks.API is not available on this device.
 *
 * Тогда в header Location будет храниться реальная ссылка
 * в параметре S.browser_fallback_url.
 */
internal class FirebaseShareLinkHandler (
    private val context: Context,
) : ShareLinkHandler {
    /**
     * Marker that picks out the fallback parameter among the semicolon-separated pieces of the
     * Location value.
     */
    private val urlParamFallback: String = "S.browser_fallback_url"
    /**
     * The HTTP fallback is taken only when the exception message contains this text.
     */
    private val dynamicLinkError = "DynamicLinks.API is not available"
    private val urlCharsetName = Charsets.UTF_8.name()

    override fun hasLink(intent: Intent): Boolean {
        return intent.data?.toString()?.startsWith("https://reader.example") == true
    }

    override suspend fun extractLink(intent: Intent): Result<String?> {
        val dynamicUrl =  intent.data?.toString() ?: ""

        // An intent without data is reported as success(null) rather than as a failure.
        if (dynamicUrl.isEmpty()) return Result.success(null)

        // Пока напрямую используем ktx extension
        val result = runCatching {
            Firebase
                .dynamicLinks
                .getDynamicLink(intent)
                .await()
        }
        // Firebase may resolve to no data, so success here can still carry null.
        if (result.isSuccess) {
            val pendingDynamicLinkData = result.getOrNull()
            return Result.success(pendingDynamicLinkData?.link?.toString())
        }

        val throwable = result.exceptionOrNull() ?: error("WTF")
        return if (throwable.message?.contains(dynamicLinkError) == true && dynamicUrl.isNotEmpty()) {
            extractUrl(dynamicUrl)
        } else {
            Result.failure(throwable)
        }
    }

    /**
     * Errors from the network call or from the require check come back as Result.failure.
     */
    private suspend fun extractUrl(dynamicUrl: String) = runCatching {
        withContext(Dispatchers.IO) {
            val ua = WebSettings.getDefaultUserAgent(context)
            val request = Request.Builder()
                .url(dynamicUrl)
                .addHeader("User-Agent", ua!!)
                .build()

            // Redirects are disabled, so the 3xx response's own Location header is read. A missing
            // header yields "", which fails the require below.
            val newsUrl = getFallbackUrl(
                url = OkHttpClient.Builder().followRedirects(false).build().newCall(request).execute().header("Location", "").orEmpty(),
            )

            require(newsUrl.isNotEmpty())
            return@withContext newsUrl
        }
    }

    private fun getFallbackUrl(url: String): String = url.split(";")
        .firstOrNull { it.contains(urlParamFallback) }
        ?.let { it.drop(it.lastIndexOf("https")).replace(";end;", "") }
        .orEmpty()
        .let { URLDecoder.decode(it, urlCharsetName) }
        .let { URLDecoder.decode(it, urlCharsetName) }
}
