/*
 * Converts routes to and from JSON using navigationJson and its serializers module, so
 * registrations there apply.
 */
@file:JvmName("RouteKt")

package ru.valvario.core.navigation

import kotlinx.serialization.serializer

/**
 * JSON view of route identities using [navigationJson].
 */
inline fun <reified T : Route> T.encoded(): String =
    navigationJson.encodeToString(navigationJson.serializersModule.serializer<T>(), this)

/**
 * Throws when the string is not valid JSON for T.
 */
inline fun <reified T : Route> String.decoded(): T =
    navigationJson.decodeFromString(navigationJson.serializersModule.serializer<T>(), this)
