/*
 * Serializable body part item that holds only the source type, body and fields.
 */
package ru.valvario.core.network.api.mobile.v4.dto

import kotlinx.serialization.Serializable

/**
 * With no SerialName, its serial name is the fully qualified class name.
 */
@Serializable
internal data class BodyPartUnknownDto(
    val sourceType: String?,
    val sourceBody: String?,
    val sourceFields: List<String>?,
) : BaseBodyPartItemDto
