/*
 * Serializable navigation route that carries a license title and text to the item screen.
 */
package ru.valvario.osslicenses.api

import kotlinx.serialization.Serializable
import ru.valvario.core.navigation.Route

@Serializable
data class OssLicenseItemScreenRoute(val title: String, val content: String) : Route
