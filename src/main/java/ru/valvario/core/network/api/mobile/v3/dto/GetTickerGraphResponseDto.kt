/*
 * Models a ticker graph reply with a list of points plus separate first and minimum points.
 */
package ru.valvario.core.network.api.mobile.v3.dto

import kotlinx.serialization.Serializable

/**
 * All three fields are nullable and keep their property names as keys.
 */
@Serializable
data class GetTickerGraphResponseDto(
    val points: List<TickerGraphPointDto>?,
    val firstValue: TickerGraphPointDto?,
    val minValue: TickerGraphPointDto?,
)
