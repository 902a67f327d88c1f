/*
 * Serializable singleton Route with no arguments, so every navigation to it carries the same
 * value.
 */
package ru.valvario.subscriptions.api.navigation

import kotlinx.serialization.Serializable

import ru.valvario.core.navigation.Route

@Serializable
data object PromoCodeRoute : Route
