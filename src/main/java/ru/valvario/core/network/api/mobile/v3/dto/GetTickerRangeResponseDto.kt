/*
 * Serializable response holding two low/high ranges under the JSON keys "d" and "y", either of
 * which may be null.
 */
package ru.valvario.core.network.api.mobile.v3.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GetTickerRangeResponseDto(
    @SerialName("d")
    val d: TickerRangeDto?,

    @SerialName("y")
    val y: TickerRangeDto?,
) {
    /**
     * Both bounds are nullable, and nothing checks that lowValue is at most highValue.
     */
    @Serializable
    data class TickerRangeDto(
        val lowValue: Double?,
        val highValue: Double?,
    )
}
