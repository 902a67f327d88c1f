/*
 * Holds one subscription service from the API; each field has a default, so missing keys leave
 * empty, false or zero values.
 */
package ru.valvario.subscriptions.data.api.dto

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * kotlinx serialization ignores Gson's SerializedName and uses property names, so isActive keeps
 * that key there.
 */
@Serializable
data class SubscriptionServiceDto(
    @SerializedName("name")
    val name: String = "",
    @SerializedName("active")
    val isActive: Boolean = false,
    @SerializedName("typeIdent")
    val typeIdent: String = "",
    @SerializedName("ident")
    val ident: Int = 0,
)
