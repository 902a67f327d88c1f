/*
 * Request body for the generate call, holding the long URL and an optional comment.
 */
package ru.valvario.sharing.data.dto

import kotlinx.serialization.Serializable

@Serializable
internal data class GenerateDto(
    val urlLong: String,
    val comment: String? = null
)
