/*
 * Wraps a single body string, which decodes as null from JSON null.
 */
package ru.valvario.core.network.api.mobile.v3.dto

import kotlinx.serialization.Serializable

@Serializable
internal data class AnonsDto(
    val body: String?,
)
