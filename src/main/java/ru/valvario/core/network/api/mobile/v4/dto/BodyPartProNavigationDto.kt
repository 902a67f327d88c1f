/*
 * Serializable body part holding a source type, body and fields, plus optional lists of master
 * tags, channels and tags.
 */
package ru.valvario.core.network.api.mobile.v4.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * In polymorphic serialization as BaseBodyPartItemDto, this serial name is the type discriminator
 * value.
 */
@Serializable
@SerialName("pro_navigation")
data class BodyPartProNavigationDto(
    val sourceType: String?,
    val sourceBody: String?,
    val sourceFields: List<String>?,
    val proMasterTags: List<ProMasterTagDto>?,

    val proChannels: List<ProChannelDto>?,

    val proTags: List<ProTagDto>?
) : BaseBodyPartItemDto
