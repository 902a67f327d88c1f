// Stand-in for firebase-dynamic-links-ktx (package com.google.firebase.dynamiclinks.ktx), which is
// not served: only firebase-dynamic-links 18.0.0 is. The entry points reach the served
// FirebaseDynamicLinks; the builder functions hand over to the builders in
// com.google.firebase.dynamiclinks (DynamicLinkBuilders.kt of this stand-in).
package com.google.firebase.dynamiclinks.ktx

import com.google.android.gms.tasks.Task
import com.google.firebase.FirebaseApp
import com.google.firebase.dynamiclinks.AndroidParametersBuilder
import com.google.firebase.dynamiclinks.DynamicLinkBuilder
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.dynamiclinks.GoogleAnalyticsParametersBuilder
import com.google.firebase.dynamiclinks.IosParametersBuilder
import com.google.firebase.dynamiclinks.NavigationInfoParametersBuilder
import com.google.firebase.dynamiclinks.ShortDynamicLink
import com.google.firebase.ktx.Firebase
import com.google.firebase.dynamiclinks.androidParameters as baseAndroidParameters
import com.google.firebase.dynamiclinks.googleAnalyticsParameters as baseGoogleAnalyticsParameters
import com.google.firebase.dynamiclinks.iosParameters as baseIosParameters
import com.google.firebase.dynamiclinks.navigationInfoParameters as baseNavigationInfoParameters
import com.google.firebase.dynamiclinks.shortLinkAsync as baseShortLinkAsync

/** The FirebaseDynamicLinks of the default FirebaseApp. */
val Firebase.dynamicLinks: FirebaseDynamicLinks
    get() = FirebaseDynamicLinks.getInstance()

/** The FirebaseDynamicLinks of the given [app]. */
fun Firebase.dynamicLinks(app: FirebaseApp): FirebaseDynamicLinks =
    app.get(FirebaseDynamicLinks::class.java)

fun FirebaseDynamicLinks.shortLinkAsync(init: DynamicLinkBuilder.() -> Unit): Task<ShortDynamicLink> =
    baseShortLinkAsync(init)

fun DynamicLinkBuilder.androidParameters(init: AndroidParametersBuilder.() -> Unit) =
    baseAndroidParameters(init)

fun DynamicLinkBuilder.iosParameters(bundleId: String, init: IosParametersBuilder.() -> Unit) =
    baseIosParameters(bundleId, init)

fun DynamicLinkBuilder.googleAnalyticsParameters(init: GoogleAnalyticsParametersBuilder.() -> Unit) =
    baseGoogleAnalyticsParameters(init)

fun DynamicLinkBuilder.navigationInfoParameters(init: NavigationInfoParametersBuilder.() -> Unit) =
    baseNavigationInfoParameters(init)
