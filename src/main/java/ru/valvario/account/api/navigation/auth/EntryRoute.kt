/*
 * Serializable navigation route holding an optional email, action, news link and tariff, plus a
 * required web URL.
 */
package ru.valvario.account.api.navigation.auth

import kotlinx.serialization.Serializable
import ru.valvario.core.navigation.Route
import ru.valvario.core.navigation.refactor.NewsLink

@Serializable
data class EntryRoute(
    val email: String?,
    val authAction: AuthAction?,
    val newsLink: NewsLink?,
    val selectedTariff: String?,
    val webUrl: String,
) : Route
