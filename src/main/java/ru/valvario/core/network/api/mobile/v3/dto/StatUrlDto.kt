/*
 * Holds the showcase and click strings; decoding fails if either one is missing.
 */
package ru.valvario.core.network.api.mobile.v3.dto

import kotlinx.serialization.Serializable

@Serializable
data class StatUrlDto (
        val showcase: String,
        val click: String
)
