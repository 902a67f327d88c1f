/*
 * Maps string keys to availability flags and to ServiceProductModel entries, which Gson reads from
 * "products" and "products_by_service".
 */
package ru.valvario.news.starter.model.purchases

import com.google.gson.annotations.SerializedName

data class AvailableProductsModel(
        @SerializedName("products")
        var availableProducts: Map<String, AvailabilityModel>,
        @SerializedName("products_by_service")
        var productsByService: Map<String, ServiceProductModel>
)
