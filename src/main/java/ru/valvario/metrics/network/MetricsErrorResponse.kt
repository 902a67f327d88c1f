package ru.valvario.metrics.network

import com.google.gson.annotations.SerializedName

/**
 * Field names are fixed by SerializedName, so renaming properties keeps the wire format.
 */
data class MetricsErrorResponse(
    @SerializedName("code")
    val code: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("isCritical")
    val isCritical: Boolean
)
