package ru.valvario.subscriptions.data.api.dto

import com.google.gson.annotations.SerializedName

/***
 * Ответ со списком доступных продуктов.
 */
data class AvailableProductsResponseDto(
    @SerializedName("products")
    val availableProducts: Map<String, AvailabilityDto>,
    @SerializedName("products_by_service")
    val productsByService: Map<String, ServiceProductDto>
)
