/*
 * Holds a downloadable body part as a kotlinx.serialization DTO, identified by the "downloadable"
 * serial name when serialized polymorphically as BaseBodyPartItemDto.
 */
package ru.valvario.core.network.api.mobile.v4.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * JSON keys match the property names, except that extension is read from and written to the
 * "extention" key.
 */
@SerialName("downloadable")
@Serializable
data class BodyPartDownloadableDto(
    val sourceType: String?,
    val sourceBody: String?,
    val sourceFields: List<String>?,
    val url: String?,
    val name: String?,
    @SerialName("extention") val extension: String?,
) : BaseBodyPartItemDto
