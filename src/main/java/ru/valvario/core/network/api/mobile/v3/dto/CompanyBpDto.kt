/*
 * Holds one company item from the mobile v3 API, decoded by kotlinx.serialization; every field is
 * nullable, so JSON nulls decode without error.
 */
package ru.valvario.core.network.api.mobile.v3.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * When decoded as a polymorphic BaseBodyPartItemDto, the type value "company" selects this class;
 * two snake_case keys map to camelCase properties.
 */
@Serializable
@SerialName("company")
data class CompanyBpDto(
    val body: String?,
    val title: String?,
    val fronturl: String?,
    val id: String?,
    val project: String?,
    @SerialName("show_in_browser") val showInBrowser: Boolean?,
    val content: String?,
    @SerialName("display_meta_title") val displayMetaTitle: String?,
    val subtitle: String?,
    val photo: PhotoBpDto?
) : BaseBodyPartItemDto
