package ru.valvario.metrics.network

import com.google.gson.annotations.SerializedName

/**
 * Gson can leave errors null when the key is absent, despite the non-null type.
 */
data class MetricsResponse(
    @SerializedName("errors")
    val errors: List<MetricsErrorResponse>,
) {
}
