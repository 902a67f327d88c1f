/*
 * Serializable generate request body; comment defaults to null, so callers may omit it.
 */
package ru.valvario.core.network.api.rediradmin.dto

import kotlinx.serialization.Serializable

@Serializable
data class GenerateDto(
    val urlLong: String,
    val comment: String? = null
)
