/*
 * Serializable route object with no arguments, so every instance is the same.
 */
package ru.valvario.core.navigation

import kotlinx.serialization.Serializable

@Serializable
data object NewsFeedSettingsRoute : Route
