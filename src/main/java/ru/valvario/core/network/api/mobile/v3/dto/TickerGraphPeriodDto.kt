/*
 * Ticker graph period whose title and value strings are both required.
 */
package ru.valvario.core.network.api.mobile.v3.dto

import kotlinx.serialization.Serializable

@Serializable
data class TickerGraphPeriodDto(
    val title: String,
    val value: String
)
