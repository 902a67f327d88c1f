/*
 * Turns a URL into a Firebase short dynamic link, taking UTM values, the domain prefix, the
 * platform minimum versions and the iOS store data from the remote config. build tags the URL with
 * utm_medium and utm_source, wraps it as the deep link, and asks Firebase for a short link. It
 * then suspends until that task finishes. A failure while awaiting is reported to analytics, and
 * the original URL is returned instead.
 */
package ru.valvario.sharing.builder

import android.net.Uri
import com.google.firebase.FirebaseApp
import com.google.firebase.dynamiclinks.ktx.androidParameters
import com.google.firebase.dynamiclinks.ktx.dynamicLinks
import com.google.firebase.dynamiclinks.ktx.googleAnalyticsParameters
import com.google.firebase.dynamiclinks.ktx.iosParameters
import com.google.firebase.dynamiclinks.ktx.navigationInfoParameters
import com.google.firebase.dynamiclinks.ktx.shortLinkAsync
import com.google.firebase.ktx.Firebase
import kotlinx.coroutines.tasks.await
import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.remoteconfig.api.RemoteConfig
import ru.valvario.sharing.api.builder.ShareLinkBuilder

/**
 * Firebase Dynamic Links URL builder.
 *
 * Build share links with [build].
 *
 * Use remote config to configure host and utm.
 */
class FirebaseLinkBuilder(
    private val firebaseApp: FirebaseApp,
    private val rc: RemoteConfig,
    private val analytics: RbcAnalytics,
) : ShareLinkBuilder {

    override suspend fun build(url: String): String {
        // appendQueryParameter adds to existing parameters, so a URL that already carries
        // utm_medium or utm_source ends up with both values.
        val dynamicLink = Uri.parse(url).buildUpon()
            .appendQueryParameter("utm_medium", rc.dynamicLinkMedium)
            .appendQueryParameter("utm_source", rc.dynamicLinkSource)
            .build()
        val shortLinkTask = Firebase.dynamicLinks(firebaseApp).shortLinkAsync {
            link = dynamicLink

            domainUriPrefix = rc.dynamicLinkDomainPrefix

            androidParameters {
                minimumVersion = rc.dynamicLinkAndroidMinimumVersion
            }

            iosParameters(rc.dynamicLinkIosBundle) {
                appStoreId = rc.dynamicLinkAppstoreId
                minimumVersion = rc.dynamicLinkIosMinimumVersion
            }

            googleAnalyticsParameters {
                medium = rc.dynamicLinkMedium
                source = rc.dynamicLinkSource
            }

            this.navigationInfoParameters {
                // Skips the app preview page and redirects straight to the link target.
                forcedRedirectEnabled = true
            }
        }
        return kotlin.runCatching {
            shortLinkTask.await()
        }.onFailure(analytics::reportException)
            .map { shortDynamicLink -> shortDynamicLink.shortLink.toString() }
            .getOrDefault(url)
    }
}
