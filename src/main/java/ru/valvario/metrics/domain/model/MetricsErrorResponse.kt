/*
 * One error entry of a metrics response, decoded by kotlinx.serialization from the JSON keys named
 * in each SerialName.
 */
package ru.valvario.metrics.domain.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MetricsErrorResponse(
    @SerialName("code")
    val code: Int,
    @SerialName("name")
    val name: String,
    @SerialName("description")
    val description: String,
    @SerialName("isCritical")
    val isCritical: Boolean
)
