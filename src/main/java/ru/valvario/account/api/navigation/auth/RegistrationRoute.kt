/*
 * Navigation destination for registration that carries the sign-up context to the screen that
 * handles it.
 */
package ru.valvario.account.api.navigation.auth

import kotlinx.serialization.Serializable
import ru.valvario.core.navigation.Route
import ru.valvario.core.navigation.refactor.NewsLink

/**
 * Only webUrl is required; every other field may be null.
 */
@Serializable
data class RegistrationRoute(
    val email: String?,
    val authAction: AuthAction?,
    val newsLink: NewsLink?,
    val selectedTariff: String?,
    val webUrl: String,
) : Route
