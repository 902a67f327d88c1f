/*
 * Holds one item of a key-indicators response as a kotlinx.serialization DTO, mapping snake_case
 * JSON keys onto camelCase properties.
 */
package ru.valvario.core.network.api.mobile.v3.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property is nullable with no default, so each key may hold null, but by default a missing
 * key fails decoding unless the Json configuration relaxes this.
 */
@Serializable
data class IndicatorsKeyIndicatorsOkResponseItemDto(
    @SerialName("diff_high")
    val diffHigh: Double?,
    @SerialName("diff_low")
    val diffLow: Double?,
    @SerialName("timestamp")
    val timestamp: Int?,
    @SerialName("bid")
    val bid: Double?,
    @SerialName("ask")
    val ask: Double?,
    @SerialName("high")
    val high: Double?,
    @SerialName("low")
    val low: Double?,
    @SerialName("value")
    val value: Double?,
    @SerialName("closed")
    val closed: Boolean?,
    @SerialName("chg_percent")
    val chgPercent: Double?,
    @SerialName("dt")
    val dt: String?,
    @SerialName("chg_abs")
    val chgAbs: Double?,
    @SerialName("tickerid")
    val tickerId: Int?,
)
