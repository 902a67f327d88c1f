/*
 * Serializable navigation route for login; every property has a default, so the route can be
 * created with no arguments.
 */
package ru.valvario.account.api.navigation.auth

import kotlinx.serialization.Serializable
import ru.valvario.core.navigation.Route
import ru.valvario.core.navigation.refactor.NewsLink

@Serializable
data class LoginRoute(
    val email: String? = null,
    val action: AuthAction = AuthAction.NO_ACTION,
    val newsLink: NewsLink? = null,
    val selectedPlan: String? = null,
    val url: String = "",
) : Route
