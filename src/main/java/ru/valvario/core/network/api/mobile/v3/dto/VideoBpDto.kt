/*
 * Holds one video record decoded by kotlinx.serialization; three properties read snake_case JSON
 * keys through @SerialName, the others use their own names.
 */
package ru.valvario.core.network.api.mobile.v3.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property is nullable, so a JSON null in any field decodes without error.
 */
@Serializable
data class VideoBpDto(
    val title: String?,
    val linkTubeShort: String?,
    val code: String?,
    @SerialName("preview_picture_url")
    val previewPictureUrl: String?,
    @SerialName("video_hosting")
    val videoHosting: String?,
    @SerialName("dorrara_vcid")
    val dorraraVcid: Int?,
    val caption: String?,
    val valid: Boolean?
)
