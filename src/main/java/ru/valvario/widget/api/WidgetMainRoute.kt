/*
 * A serializable Route holding one integer tickerId, usable wherever a Route is accepted.
 */
package ru.valvario.widget.api

import kotlinx.serialization.Serializable
import ru.valvario.core.navigation.Route

@Serializable
data class WidgetMainRoute(
    val tickerId: Int,
) : Route
