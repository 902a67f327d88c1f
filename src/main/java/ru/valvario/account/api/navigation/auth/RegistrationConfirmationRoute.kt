/*
 * Route for registration confirmation that kotlinx.serialization encodes, so AuthAction and
 * NewsLink must be serializable too.
 */
package ru.valvario.account.api.navigation.auth

import kotlinx.serialization.Serializable
import ru.valvario.core.navigation.Route
import ru.valvario.core.navigation.refactor.NewsLink

/**
 * Only webUrl is non-null; the other four properties are nullable but have no defaults, so callers
 * must pass null for each explicitly.
 */
@Serializable
data class RegistrationConfirmationRoute(
    val email: String?,
    val authAction: AuthAction?,
    val newsLink: NewsLink?,
    val selectedTariff: String?,
    val webUrl: String,
) : Route
