/*
 * Serializable record: screen and position are required; block and parent Content default to null.
 */
package ru.valvario.metrics.api.model

import kotlinx.serialization.Serializable

@Serializable
data class Placement(
    val screen: String,
    val block: String? = null,
    val position: Int,
    val parentContent: Content? = null,
)
