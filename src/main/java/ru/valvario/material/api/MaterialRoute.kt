/*
 * Navigation route that carries a material's display data as serializable plain values, keeping
 * the timestamp as epoch milliseconds and the referer as JSON text.
 */
package ru.valvario.material.api

import kotlinx.serialization.Serializable
import ru.valvario.core.navigation.RootRoute

/**
 * Every property is a primitive or String, so no custom serializers are needed.
 */
@Serializable
data class MaterialRoute(
    val id: String,
    val project: String,
    val frontUrl: String,
    val showInBrowser: Boolean,
    val type: String,
    val title: String,
    val category: String?,
    val pictureUrl: String?,
    val timestampMillis: Long?,
    val requiredRbcService: String?,
    val rbcmetrId: String?,
    val refererJson: String,
) : RootRoute
