/*
 * Stores a route object as JSON under one bundle key, in either a Bundle or Intent extras, and
 * reads it back. navigationJson encodes and decodes with the reified route type, so the reading
 * type must match the written one. Fragment.route and Intent.route both read through
 * Bundle.routeJson, which throws if there are no arguments or extras, the key is absent, or its
 * string is null.
 */
package ru.valvario.core.navigation

import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import kotlin.reflect.KClass
import kotlinx.serialization.encodeToString

@PublishedApi
internal const val routeKey = "key_rbc_route"

inline fun <reified TRoute : Route> bundleOfRoute(route: TRoute): Bundle {
    return bundleOf(
        routeKey to navigationJson.encodeToString(route)
    )
}

inline fun <reified TRoute : Route> Fragment.route(): TRoute {
    val arguments = arguments
        ?: error("No arguments provided for ${TRoute::class}")

    return navigationJson.decodeFromString<TRoute>(arguments.routeJson(TRoute::class))
}

inline fun <reified TRoute : Route> Intent.withRoute(route: TRoute): Intent {
    return this.putExtra(
        routeKey,
        navigationJson.encodeToString(route)
    )
}

inline fun <reified TRoute : Route> Intent.route(): TRoute {
    val extras = extras
        ?: error("No extras provided for ${TRoute::class}")

    return navigationJson.decodeFromString<TRoute>(extras.routeJson(TRoute::class))
}

@PublishedApi
internal fun Bundle.routeJson(kClass: KClass<*>): String = when {
    containsKey(routeKey) -> getString(routeKey)
        ?: error("Get empty route for $kClass")
    else -> error("No route key in bundle for $kClass")
}
