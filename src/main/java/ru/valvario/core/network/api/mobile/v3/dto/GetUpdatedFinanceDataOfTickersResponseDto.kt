/*
 * Serializable response holding an optional list of per-ticker updates: price, absolute and
 * relative change, and a millisecond timestamp.
 */
package ru.valvario.core.network.api.mobile.v3.dto

import kotlinx.serialization.Serializable

@Serializable
data class GetUpdatedFinanceDataOfTickersResponseDto(
    val items: List<UpdatedTickerData>?,
) {
    /**
     * Each entry is keyed by emitbaseId, and any of its fields may be null.
     */
    @Serializable
    data class UpdatedTickerData(
        val emitbaseId: Int?,
        val price: Double?,
        val changeAbs: Float?,
        val changeRel: Float?,
        val timestampMillis: Long?,
    )
}
