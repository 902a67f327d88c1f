/*
 * Holds an inline video body part decoded from JSON, with a title, caption, preview picture and
 * hosting details; every field is nullable, so a JSON null is accepted for each.
 */
package ru.valvario.core.network.api.mobile.v3.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * When this is handled polymorphically as BaseBodyPartItemDto, "inline_video" is the type
 * discriminator value that selects this class.
 */
@Serializable
@SerialName("inline_video")
data class InlineVideoBpDto(
    @SerialName("body")
    val body: String?,
    @SerialName("title")
    val title: String?,
    @SerialName("linkTubeShort")
    val linkTubeShort: String?,
    @SerialName("code")
    val code: String?,
    @SerialName("preview_picture_url")
    val previewPictureUrl: String?,
    @SerialName("video_hosting")
    val videoHosting: String?,
    @SerialName("dorrara_vcid")
    val dorraraVcid: Int?,
    @SerialName("caption")
    val caption: String?,
    @SerialName("valid")
    val valid: Boolean?,
) : BaseBodyPartItemDto
