package ru.valvario.core.network.api.mobile.v3.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Live stream body part, selected by the "live_stream" type.
 */
@Serializable
@SerialName("live_stream")
data class InlineLiveStreamBpDto(
    val body: String?,
) : BaseBodyPartItemDto
