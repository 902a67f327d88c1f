/*
 * Argument-free serializable route that the navigation graph maps to the license list screen.
 */
package ru.valvario.osslicenses.api

import kotlinx.serialization.Serializable
import ru.valvario.core.navigation.Route

@Serializable
data object OssLicenseListScreenRoute : Route
