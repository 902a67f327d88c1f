/*
 * Serializable body-part item whose optional bodyParts list can nest further items, forming a
 * tree.
 */
package ru.valvario.core.network.api.mobile.v4.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serial name "container" marks this subtype when values are serialized polymorphically as
 * BaseBodyPartItemDto.
 */
@Serializable
@SerialName("container")
data class BodyPartContainerDto(
    val sourceType: String?,
    val sourceBody: String?,
    val sourceFields: List<String>?,
    val content: String?,
    val bodyParts: List<BaseBodyPartItemDto>?
) : BaseBodyPartItemDto
