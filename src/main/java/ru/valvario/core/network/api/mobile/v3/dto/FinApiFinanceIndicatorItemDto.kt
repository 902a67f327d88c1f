/*
 * Decodes one finance indicator. Its JSON keys match the property names, and every value is
 * nullable.
 */
package ru.valvario.core.network.api.mobile.v3.dto

import kotlinx.serialization.Serializable

@Serializable
data class FinApiFinanceIndicatorItemDto(
    val value: Double?,
    val currency: String?,
    val measure: Double?,
)
