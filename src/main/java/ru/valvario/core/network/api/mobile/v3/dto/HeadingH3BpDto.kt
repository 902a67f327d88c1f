package ru.valvario.core.network.api.mobile.v3.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Polymorphic serialization uses "heading_3" as this body part's type name; body may be null.
 */
@Serializable
@SerialName("heading_3")
public data class HeadingH3BpDto(
    val body: String?
) : BaseBodyPartItemDto
