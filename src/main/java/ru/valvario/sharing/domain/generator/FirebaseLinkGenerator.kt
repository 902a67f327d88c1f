/*
 * Shortens share links through Firebase Dynamic Links, with every link parameter read from remote
 * config. The incoming URL is tagged with utm_medium and utm_source. It is then handed to the
 * short-link builder together with Android, iOS, analytics and navigation settings, and the
 * resulting task is awaited in the coroutine. If awaiting fails, the exception goes to analytics
 * and the plain input URL is returned instead.
 */
package ru.valvario.sharing.domain.generator

import android.net.Uri
import com.google.firebase.FirebaseApp
import com.google.firebase.dynamiclinks.androidParameters
import com.google.firebase.dynamiclinks.googleAnalyticsParameters
import com.google.firebase.dynamiclinks.iosParameters
import com.google.firebase.dynamiclinks.navigationInfoParameters
import com.google.firebase.dynamiclinks.shortLinkAsync
import com.google.firebase.dynamiclinks.ktx.dynamicLinks
import com.google.firebase.ktx.Firebase
import kotlinx.coroutines.tasks.await
import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.remoteconfig.api.RemoteConfig
import ru.valvario.sharing.api.ShareLinkGenerator

/**
 * Реализация генератора шейр-ссылок средствами Firebase Dynamic Links
 */
class FirebaseLinkGenerator(
    private val firebaseApp: FirebaseApp,
    private val rc: RemoteConfig,
    private val analytics: RbcAnalytics
) : ShareLinkGenerator {

    override suspend fun generate(url: String): String {
        val uri = Uri.parse(url)
            .buildUpon()
            .appendQueryParameter("utm_medium", rc.dynamicLinkMedium)
            .appendQueryParameter("utm_source", rc.dynamicLinkSource)
            .build()

        val task = Firebase.dynamicLinks(firebaseApp).shortLinkAsync {
            link = uri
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
            navigationInfoParameters {
                // Forces a direct redirect instead of showing the intermediate preview page.
                forcedRedirectEnabled = true
            }
        }
        return try {
            task.await().shortLink.toString()
        } catch (exception: Throwable) {
            analytics.reportException(exception)
            // The fallback is the original string, without the utm parameters added above.
            url
        }
    }
}
