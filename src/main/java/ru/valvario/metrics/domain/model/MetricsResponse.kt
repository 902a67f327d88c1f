package ru.valvario.metrics.domain.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * errors is null when the key is absent.
 */
@Serializable
data class MetricsResponse(
    @SerialName("errors")
    val errors: List<MetricsErrorResponse>? = null,
) {
}
