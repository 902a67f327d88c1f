// Stand-in for the Kotlin builder DSL of Firebase Dynamic Links (firebase-dynamic-links 21+,
// package com.google.firebase.dynamiclinks). Only firebase-dynamic-links 18.0.0 is served, whose
// Java builders have setters only; these builders collect the values the app sets and pass them on
// to the served DynamicLink.Builder, which does the real work.
package com.google.firebase.dynamiclinks

import android.net.Uri
import com.google.android.gms.tasks.Task

class DynamicLinkBuilder internal constructor(internal val builder: DynamicLink.Builder) {
    var link: Uri? = null
        set(value) {
            field = value
            if (value != null) builder.setLink(value)
        }
    var domainUriPrefix: String? = null
        set(value) {
            field = value
            if (value != null) builder.setDomainUriPrefix(value)
        }
}

class AndroidParametersBuilder internal constructor() {
    var minimumVersion: Int? = null
}

class IosParametersBuilder internal constructor() {
    var appStoreId: String? = null
    var minimumVersion: String? = null
}

class GoogleAnalyticsParametersBuilder internal constructor() {
    var medium: String? = null
    var source: String? = null
}

class NavigationInfoParametersBuilder internal constructor() {
    var forcedRedirectEnabled: Boolean = false
}

/** Builds a dynamic link from [init] and asks the Dynamic Links service for its short form. */
fun FirebaseDynamicLinks.shortLinkAsync(init: DynamicLinkBuilder.() -> Unit): Task<ShortDynamicLink> =
    DynamicLinkBuilder(createDynamicLink()).apply(init).builder.buildShortDynamicLink()

/** Android parameters for the package of the running app. */
fun DynamicLinkBuilder.androidParameters(init: AndroidParametersBuilder.() -> Unit) {
    val values = AndroidParametersBuilder().apply(init)
    val parameters = DynamicLink.AndroidParameters.Builder()
    values.minimumVersion?.let(parameters::setMinimumVersion)
    builder.setAndroidParameters(parameters.build())
}

fun DynamicLinkBuilder.iosParameters(bundleId: String, init: IosParametersBuilder.() -> Unit) {
    val values = IosParametersBuilder().apply(init)
    val parameters = DynamicLink.IosParameters.Builder(bundleId)
    values.appStoreId?.let(parameters::setAppStoreId)
    values.minimumVersion?.let(parameters::setMinimumVersion)
    builder.setIosParameters(parameters.build())
}

fun DynamicLinkBuilder.googleAnalyticsParameters(init: GoogleAnalyticsParametersBuilder.() -> Unit) {
    val values = GoogleAnalyticsParametersBuilder().apply(init)
    val parameters = DynamicLink.GoogleAnalyticsParameters.Builder()
    values.medium?.let(parameters::setMedium)
    values.source?.let(parameters::setSource)
    builder.setGoogleAnalyticsParameters(parameters.build())
}

fun DynamicLinkBuilder.navigationInfoParameters(init: NavigationInfoParametersBuilder.() -> Unit) {
    val values = NavigationInfoParametersBuilder().apply(init)
    builder.setNavigationInfoParameters(
        DynamicLink.NavigationInfoParameters.Builder()
            .setForcedRedirectEnabled(values.forcedRedirectEnabled)
            .build()
    )
}
