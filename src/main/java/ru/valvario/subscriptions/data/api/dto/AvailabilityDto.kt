/*
 * Availability flag for one product, the value type of the available-products map.
 */
package ru.valvario.subscriptions.data.api.dto

data class AvailabilityDto(
    val available: Boolean
)
