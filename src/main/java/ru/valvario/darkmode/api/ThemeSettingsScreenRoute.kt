/*
 * Serializable navigation destination for theme settings that carries no arguments.
 */
package ru.valvario.darkmode.api

import kotlinx.serialization.Serializable

import ru.valvario.core.navigation.Route

@Serializable
data object ThemeSettingsScreenRoute : Route
