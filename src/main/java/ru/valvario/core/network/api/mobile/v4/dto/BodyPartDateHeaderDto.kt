/*
 * Serializable body part with serial name "date_header", holding nullable source details and a
 * Long publish time, all of which may be absent.
 */
package ru.valvario.core.network.api.mobile.v4.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A date header body part.
 */
@Serializable
@SerialName("date_header")
public data class BodyPartDateHeaderDto(
    val sourceType: String?,
    val sourceBody: String?,
    val sourceFields: List<String>?,
    val publishDateMillis: Long?,
) : BaseBodyPartItemDto {
    /**
     * The empty companion gives callers a receiver for companion extension functions on this type.
     */
    public companion object
}
