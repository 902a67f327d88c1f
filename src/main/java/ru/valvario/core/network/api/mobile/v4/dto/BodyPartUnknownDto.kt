package ru.valvario.core.network.api.mobile.v4.dto

import kotlinx.serialization.Serializable

/**
 * Has no SerialName, so its discriminator defaults to the fully qualified class name.
 */
@Serializable
internal data class BodyPartUnknownDto(
    override val sourceType: String?,
    override val sourceBody: String?,
    override val sourceFields: List<String>?,
) : BaseBodyPartItemDto
