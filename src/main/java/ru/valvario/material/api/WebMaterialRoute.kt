/*
 * Serializable root navigation route for a web material that carries its referer already encoded
 * as a JSON string.
 */
package ru.valvario.material.api

import kotlinx.serialization.Serializable
import ru.valvario.core.navigation.RootRoute

@Serializable
data class WebMaterialRoute(
    val id: String,
    val project: String,
    val frontUrl: String,
    val title: String,
    val refererJson: String,
) : RootRoute
