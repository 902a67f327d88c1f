/*
 * Builds a short shareable link for a URL. It adds tracking query parameters and takes the domain,
 * platform versions and analytics values from remote config. The result comes back only through
 * the callback, once per request: the short link on success, or the untouched input URL on
 * failure.
 */
package ru.valvario.news.starter.common.dynamic_links

import android.net.Uri
import com.google.firebase.FirebaseApp
import com.google.firebase.dynamiclinks.ktx.androidParameters
import com.google.firebase.dynamiclinks.ktx.googleAnalyticsParameters
import com.google.firebase.dynamiclinks.ktx.iosParameters
import com.google.firebase.dynamiclinks.ktx.navigationInfoParameters
import com.google.firebase.dynamiclinks.ktx.shortLinkAsync
import com.google.firebase.dynamiclinks.ktx.dynamicLinks
import com.google.firebase.ktx.Firebase
import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.remoteconfig.api.RemoteConfig

class FirebaseLinkBuilder(
    private val firebaseApp: FirebaseApp,
    private val rc: RemoteConfig,
    private val rbcAnalytics: RbcAnalytics
) : ShareLinkBuilder {
    override fun build(
        url: String,
        callback: (dynamicLink: String) -> Unit,
    ) {
        val baseUri = Uri.parse(url)

        // Adds utm_medium and utm_source to the link itself; the same values also go into the
        // analytics parameters below.
        val uri = baseUri.buildUpon()
            .appendQueryParameter("utm_medium", rc.dynamicLinkMedium)
            .appendQueryParameter("utm_source", rc.dynamicLinkSource)
            .build()

        Firebase.dynamicLinks(firebaseApp).shortLinkAsync {
            this@shortLinkAsync.run {
                link = uri
                domainUriPrefix = rc.dynamicLinkDomainPrefix
                androidParameters {
                    minimumVersion = rc.dynamicLinkAndroidMinimumVersion
                }
                iosParameters(
                    rc.dynamicLinkIosBundle
                ) {
                    appStoreId = rc.dynamicLinkAppstoreId
                    minimumVersion = rc.dynamicLinkIosMinimumVersion
                }
                googleAnalyticsParameters {
                    medium = rc.dynamicLinkMedium
                    source = rc.dynamicLinkSource
                }
                navigationInfoParameters {
                    // Makes the link redirect straight to its target instead of showing a preview
                    // page.
                    forcedRedirectEnabled = true
                }
            }
        }
            .addOnSuccessListener {
                callback.invoke(it.shortLink.toString())
            }
            .addOnFailureListener {
                // Falls back to the original url, without the tracking parameters, so sharing
                // still goes ahead; the error is reported after the callback runs.
                callback.invoke(url)
                rbcAnalytics.reportException(it)
            }
    }
}
