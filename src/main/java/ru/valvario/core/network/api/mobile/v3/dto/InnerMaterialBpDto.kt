/*
 * Holds one material record decoded from JSON; every property is nullable, so any key may carry
 * null.
 */
package ru.valvario.core.network.api.mobile.v3.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The show_in_browser and type_name keys map to camelCase property names.
 */
@Serializable
data class InnerMaterialBpDto(
    @SerialName("body") val body: String?,
    @SerialName("title") val title: String?,
    @SerialName("fronturl") val fronturl: String?,
    @SerialName("category") val category: String?,
    @SerialName("id") val id: String?,
    @SerialName("project") val project: String?,
    @SerialName("show_in_browser") val showInBrowser: Boolean?,
    @SerialName("type_name") val typeName: String?
)
