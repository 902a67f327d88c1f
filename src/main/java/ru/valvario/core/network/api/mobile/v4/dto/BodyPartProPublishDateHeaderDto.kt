/*
 * Serializable body part holding nullable source details and a publish date in epoch-style
 * milliseconds.
 */
package ru.valvario.core.network.api.mobile.v4.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serial name, not the class name, identifies this part in polymorphic JSON.
 */
@Serializable
@SerialName("pro_publish_date_header")
data class BodyPartProPublishDateHeaderDto(
    val sourceType: String?,
    val sourceBody: String?,
    val sourceFields: List<String>?,
    val publishDateMillis: Long?
) : BaseBodyPartItemDto
