/*
 * Serializable singleton navigation route that carries no arguments.
 */
package ru.valvario.core.navigation

import kotlinx.serialization.Serializable

@Serializable
data object OpenSourcesLicensesRoute : Route
