/*
 * Serializable navigation route with no arguments that identifies the theme settings screen.
 */
package ru.valvario.darkmode.api

import kotlinx.serialization.Serializable
import ru.valvario.core.navigation.Route

@Serializable
data object ThemeSettingsRoute : Route
