/*
 * Gives the route typed access to its JSON string, encoding sessions when the route is built and
 * decoding them when it is read.
 */
@file:JvmName("SessionLimitExceededRouteKt")

package ru.valvario.account.api.ui

import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import ru.valvario.account.api.domain.model.AuthorizationSession

/**
 * Decodes again on each read, and invalid JSON throws.
 */
val SessionLimitExceededRoute.sessions: List<AuthorizationSession>
    get() = Json.decodeFromString(sessionsJson)

/**
 * This capitalized factory reads like a constructor overload that takes the typed list.
 */
@Suppress("FunctionName")
fun SessionLimitExceededRoute(sessions: List<AuthorizationSession>) =
    SessionLimitExceededRoute(
        sessionsJson = Json.encodeToString(sessions),
    )
