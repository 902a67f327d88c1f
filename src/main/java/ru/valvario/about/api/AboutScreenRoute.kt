/*
 * Another argument-free Route singleton, serializable with kotlinx.serialization.
 */
package ru.valvario.about.api

import kotlinx.serialization.Serializable
import ru.valvario.core.navigation.Route

@Serializable
data object AboutScreenRoute : Route
