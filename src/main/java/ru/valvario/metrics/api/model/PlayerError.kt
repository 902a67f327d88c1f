/*
 * Serializable record of nullable code, text and message; none of them has a default value.
 */
package ru.valvario.metrics.api.model

import kotlinx.serialization.Serializable

@Serializable
data class PlayerError(
    val code: Int?,
    val text: String?,
    val message: String?
)
