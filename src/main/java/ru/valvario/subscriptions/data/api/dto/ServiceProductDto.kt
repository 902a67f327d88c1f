/*
 * Holds one service's "main" string, the value of products_by_service entries.
 */
package ru.valvario.subscriptions.data.api.dto

data class ServiceProductDto(
    val main: String,
)
