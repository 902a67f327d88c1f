/*
 * Serializable body part item that holds source data plus a title string.
 */
package ru.valvario.core.network.api.mobile.v4.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serial name "title" identifies this type when it is serialized polymorphically.
 */
@Serializable
@SerialName("title")
internal data class BodyPartTitleDto(
    val sourceType: String?,
    val sourceBody: String?,
    val sourceFields: List<String>?,
    val title: String?,
) : BaseBodyPartItemDto
