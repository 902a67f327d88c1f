/*
 * Serializable graph point whose millisecond timestamp and value may each be null.
 */
package ru.valvario.core.network.api.mobile.v3.dto

import kotlinx.serialization.Serializable

@Serializable
public data class TickerGraphPointDto(
    val timestampMillis: Long?,
    val value: Double?,
)
