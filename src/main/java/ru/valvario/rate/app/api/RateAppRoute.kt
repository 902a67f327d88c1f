/*
 * Serializable singleton route that identifies the rate-app screen for navigation.
 */
package ru.valvario.rate.app.api

import kotlinx.serialization.Serializable

import ru.valvario.core.navigation.Route

@Serializable
data object RateAppRoute : Route
