/*
 * Rebuilds web URLs with android.net.Uri, mainly to attach UTM tracking parameters. Every public
 * method goes through buildUri, which keeps the scheme, authority, path and query of the input,
 * can drop named parameters and puts new ones first. addUtmForArticle and addUtmApplication first
 * pass through checkAndBuildUrl, which hands redirect links and empty strings back unchanged;
 * buildUrlWithParams and addUtmForShare skip that guard.
 */
package ru.valvario.news.starter.common.components

import android.net.Uri
import ru.valvario.news.starter.model.NewsSourceType

object UrlQueryUtil {
    const val UTM_KEY_SOURCE = "utm_source"
    const val UTM_KEY_MEDIUM = "utm_medium"
    const val UTM_KEY_CAMPAIGN = "utm_campaign"
    const val UTM_KEY_CONTENT = "utm_content"
    const val UTM_KEY_TERM = "utm_term"

    private const val UTM_VALUE_APPLICATION = "application"
    private const val UTM_VALUE_ANDROID = "android"
    private const val UTM_VALUE_ARTICLE = "article"
    private const val UTM_VALUE_MAIN_TERM = "main"
    private const val UTM_VALUE_PRO_MAIN_TERM = "pro_main"
    private const val UTM_VALUE_NEWSFEED_TERM = "newsfeed"
    private const val UTM_VALUE_PRO_NEWSFEED_NONFILTERED_TERM = "pro_newsfeed_nonfiltered"
    private const val UTM_VALUE_PRO_NEWSFEED_FILTERED_TERM = "pro_newsfeed_filtered"
    private const val UTM_VALUE_WEBVIEW = "webview"


    /**
     * Matched as a plain substring anywhere in the URL, path and query included.
     */
    private const val REDIRECT = "redir"

    /**
     * Entries in paramMap replace old parameters of the same name; an entry with an empty value
     * removes the old parameter without adding a new one.
     */
    fun buildUrlWithParams(url: String, paramMap: Map<String, String>): String =
        buildUri(url, paramMap).build().toString()

    fun addUtmForArticle(url: String, newsSource: NewsSourceType): String {
        return checkAndBuildUrl(url) {
            val uriBuilder = buildUri(url)
            uriBuilder.appendQueryParameter(UTM_KEY_SOURCE, UTM_VALUE_APPLICATION)
            uriBuilder.appendQueryParameter(UTM_KEY_MEDIUM, UTM_VALUE_ANDROID)
            uriBuilder.appendQueryParameter(UTM_KEY_CAMPAIGN, UTM_VALUE_WEBVIEW)
            uriBuilder.appendQueryParameter(UTM_KEY_CONTENT, UTM_VALUE_ARTICLE)
            when (newsSource) {
                NewsSourceType.NEWS_FEED -> uriBuilder.appendQueryParameter(
                    UTM_KEY_TERM, UTM_VALUE_NEWSFEED_TERM
                )

                NewsSourceType.MAIN -> uriBuilder.appendQueryParameter(
                    UTM_KEY_TERM, UTM_VALUE_MAIN_TERM
                )

                NewsSourceType.PRO_MAIN -> uriBuilder.appendQueryParameter(
                    UTM_KEY_TERM, UTM_VALUE_PRO_MAIN_TERM
                )

                NewsSourceType.PRO_NEWS_FEED -> uriBuilder.appendQueryParameter(
                    UTM_KEY_TERM, UTM_VALUE_PRO_NEWSFEED_NONFILTERED_TERM
                )

                NewsSourceType.PRO_NEWS_FEED_FILTERED -> uriBuilder.appendQueryParameter(
                    UTM_KEY_TERM,
                    UTM_VALUE_PRO_NEWSFEED_FILTERED_TERM
                )

                else -> {}
            }

            uriBuilder
        }
    }


    /**
     * Existing utm_campaign and utm_content are always dropped; other old parameters stay unless
     * newParams replaces them.
     */
    fun addUtmForShare(url: String, newParams: Map<String, String>? = null): String {
        // No redirect or empty check is made here, so redirect links are rebuilt as well.
        val uriBuilder =
            buildUri(url, newParams, listOf(UTM_KEY_CAMPAIGN, UTM_KEY_CONTENT))
        return uriBuilder.build().toString()
    }

    fun addUtmApplication(url: String): String {
        return checkAndBuildUrl(url) {
            val uriBuilder = buildUri(url)
            uriBuilder.appendQueryParameter(UTM_KEY_SOURCE, UTM_VALUE_APPLICATION)
            uriBuilder
        }
    }

    // Redirect links are returned untouched
    private fun checkAndBuildUrl(url: String, builder: (String) -> Uri.Builder): String {
        return if (url.contains(REDIRECT)) url
        else if (url.isEmpty()) ""
        else builder.invoke(url).build().toString()
    }

    private fun buildUri(
        url: String,
        newParams: Map<String, String>? = null,
        deleteParams: List<String>? = null
    ): Uri.Builder {
        // Stays null for a URL that is neither protocol-relative nor http(s), so no scheme,
        // authority, old query or path is carried over, and only newParams reach the result.
        var uri: Uri? = null

        // Protocol-relative URLs are treated as https
        if (url.startsWith("//")) {
            // Every "//" is removed, and the whole remainder, including any path or query, becomes
            // the authority of an https URI.
            val clearUrl = "//".toRegex().replace(url, "")
            uri = Uri.Builder()
                .scheme("https")
                .authority(clearUrl)
                .build()
        }

        if (url.startsWith("http://") || url.startsWith("https://")) {
            uri = Uri.parse(url)
        }

        val builder = Uri.Builder()
        // This is a set, so a name repeated in the old query is copied once, with the first value
        // that getQueryParameter returns.
        val queryNames: Set<String>? = uri?.queryParameterNames
        builder.scheme(uri?.scheme).authority(uri?.authority)

        // New parameters go before the old ones. With ?id=5&utm_source=s and newParams
        // {utm_source: app}, the query becomes utm_source=app&id=5.
        newParams?.forEach { (key, value) ->
            if (value.isNotEmpty()) {
                builder.appendQueryParameter(key, value)
            }
        }

        queryNames?.forEach { name ->
            val value = uri?.getQueryParameter(name)
            // A name is copied unless newParams holds it or it is listed in deleteParams.
            if (newParams?.containsKey(name) != true && deleteParams?.contains(name) != true) {
                builder.appendQueryParameter(name, value)
            }
        }

        builder.apply {
            // appendEncodedPath adds its own leading separator, so a kept slash would double it.
            // The old fragment is never copied.
            val pathClear =
                uri?.path?.let { it.drop(if (it.startsWith("/")) 1 else 0) }
            this.appendEncodedPath(pathClear)
        }
        return builder


    }
}
