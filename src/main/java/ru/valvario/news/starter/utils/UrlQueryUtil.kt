/*
 * Builds URLs with query parameters, mostly UTM tags, using Android's Uri.Builder. Every public
 * method goes through buildUri, which rebuilds the URL from its scheme, authority, path and query,
 * adds new parameters and drops listed ones. addUtmForArticle and addUtmApplication first go
 * through checkAndBuildUrl, which returns redirect links and empty input unchanged.
 */
package ru.valvario.news.starter.utils

import android.net.Uri
import ru.valvario.news.starter.model.NewsSourceType

object UrlQueryUtil {

    private const val UTM_VALUE_APPLICATION = "application"
    private const val UTM_VALUE_ANDROID = "android"
    private const val UTM_VALUE_WEBVIEW = "webview"
    private const val UTM_VALUE_ARTICLE = "article"
    private const val UTM_VALUE_MAIN_TERM = "main"
    private const val UTM_VALUE_NEWSFEED_TERM = "newsfeed"
    private const val UTM_VALUE_PRO_MAIN_TERM = "pro_main"
    private const val UTM_VALUE_PRO_NEWSFEED_FILTERED_TERM = "pro_newsfeed_filtered"
    private const val UTM_VALUE_PRO_NEWSFEED_NONFILTERED_TERM = "pro_newsfeed_nonfiltered"
    private const val REDIRECT = "redir"

    const val UTM_KEY_SOURCE = "utm_source"
    const val UTM_KEY_CAMPAIGN = "utm_campaign"
    const val UTM_KEY_MEDIUM = "utm_medium"
    const val UTM_KEY_CONTENT = "utm_content"
    const val UTM_KEY_TERM = "utm_term"

    /**
     * Values in paramMap replace query parameters of the same name. A key with an empty value is
     * dropped entirely: its new value is skipped and its old value is excluded.
     */
    fun buildUrlWithParams(url: String, paramMap: Map<String, String>): String {
        return buildUri(url, paramMap).build().toString()
    }

    /**
     * Appends fixed source, medium, campaign and content tags after the URL's existing parameters,
     * plus a term that depends on the news source.
     */
    fun addUtmForArticle(url: String, newsSource: NewsSourceType): String {
        return checkAndBuildUrl(url) {
            val builder = buildUri(url)

            builder.appendQueryParameter(
                UTM_KEY_SOURCE,
                UTM_VALUE_APPLICATION
            )
            builder.appendQueryParameter(
                UTM_KEY_MEDIUM,
                UTM_VALUE_ANDROID
            )
            builder.appendQueryParameter(
                UTM_KEY_CAMPAIGN,
                UTM_VALUE_WEBVIEW
            )
            builder.appendQueryParameter(
                UTM_KEY_CONTENT,
                UTM_VALUE_ARTICLE
            )

            // Source types not listed here get no utm_term.
            when (newsSource) {
                NewsSourceType.MAIN -> builder.appendQueryParameter(
                    UTM_KEY_TERM,
                    UTM_VALUE_MAIN_TERM
                )
                NewsSourceType.NEWS_FEED -> builder.appendQueryParameter(
                    UTM_KEY_TERM,
                    UTM_VALUE_NEWSFEED_TERM
                )
                NewsSourceType.PRO_MAIN -> builder.appendQueryParameter(
                    UTM_KEY_TERM,
                    UTM_VALUE_PRO_MAIN_TERM
                )
                NewsSourceType.PRO_NEWS_FEED -> builder.appendQueryParameter(
                    UTM_KEY_TERM,
                    UTM_VALUE_PRO_NEWSFEED_NONFILTERED_TERM
                )
                NewsSourceType.PRO_NEWS_FEED_FILTERED -> builder.appendQueryParameter(
                    UTM_KEY_TERM,
                    UTM_VALUE_PRO_NEWSFEED_FILTERED_TERM
                )
                else -> {
                    //ignore
                }
            }
            builder
        }
    }

    /**
     * Removes utm_campaign and utm_content and sets newParams. It does not use checkAndBuildUrl,
     * so redirect links are rebuilt too.
     */
    fun addUtmForShare(url: String, newParams: Map<String, String>? = null): String {
        return buildUri(url, newParams, listOf(UTM_KEY_CAMPAIGN, UTM_KEY_CONTENT))
            .build()
            .toString()
    }

    fun addUtmApplication(url: String): String {
        return checkAndBuildUrl(url) {
            val uri = buildUri(url)

            uri.appendQueryParameter(
                UTM_KEY_SOURCE,
                UTM_VALUE_APPLICATION
            )

            uri
        }
    }

    /**
     * The redirect check runs before the empty check. A URL containing "redir" anywhere, in the
     * host, path or query, is returned as is. Only non-empty URLs without it reach buildCallback.
     */
    private fun checkAndBuildUrl(url: String, buildCallback: (url: String) -> Uri.Builder): String {
        return when {
            url.contains(REDIRECT) -> url
            url.isEmpty() -> ""
            else -> buildCallback.invoke(url).build().toString()
        }
    }

    private fun buildUri(
        path: String,
        newParams: Map<String, String>? = null,
        deleteParams: List<String>? = null
    ): Uri.Builder {
        var url: Uri? = null
        // Protocol-relative input becomes an https URI. Every "//" is removed, so all the text
        // after it, including any path, becomes the authority: "//a.com/b" gives the authority
        // "a.com/b".
        if (path.startsWith("//")) {
            val regex = Regex("//")
            val newUrl = regex.replace(path, "")
            url = Uri.Builder().scheme("https").authority(newUrl).build()
        }
        // Any other input, such as a relative path, leaves url null, so its scheme, authority and
        // old query are not copied.
        if (path.startsWith("http://") || path.startsWith("https://")) {
            url = Uri.parse(path)
        }

        val builder = Uri.Builder()
        val queryParameterNames = url?.queryParameterNames

        builder.scheme(url?.scheme).authority(url?.authority)

        // New parameters go first, and entries with empty values are left out.
        newParams?.forEach {
            if (it.value.isNotEmpty()) {
                builder.appendQueryParameter(it.key, it.value)
            }
        }

        // queryParameterNames holds each key once and getQueryParameter returns its first value,
        // so repeated keys collapse to one. Keys that newParams overrides or deleteParams lists
        // are skipped.
        queryParameterNames?.forEach { key ->
            val value = url?.getQueryParameter(key)
            val isParamInNewParams = newParams?.containsKey(key) ?: false
            val isParamInDeleteParams = deleteParams?.contains(key) ?: false
            if (isParamInNewParams.not() && !isParamInDeleteParams) {
                builder.appendQueryParameter(key, value)
            }
        }

        // appendEncodedPath adds the separating slash itself. The leading slash is stripped so
        // that "/news/1" comes out as "/news/1" again.
        builder.appendEncodedPath(
            url?.path?.let {
                it.substring(if (it.startsWith("/")) 1 else 0)
            }
        )

        return builder
    }

}
