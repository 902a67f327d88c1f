/*
 * Holds one item record decoded from JSON by kotlinx.serialization, mapping the server's
 * snake_case keys onto Kotlin properties.
 */
package ru.valvario.core.network.api.userreactions.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property is nullable but has no default, so with default Json settings each key must still
 * be present, though its value may be null, and a missing key fails decoding unless explicitNulls
 * is off. eventTimestampMs comes as text, while timestamp is numeric.
 */
@Serializable
data class UserFavoritesEnreachedItemDto(
    @SerialName("event_datetime")
    val eventDatetime: String?,
    @SerialName("event_timestamp_ms")
    val eventTimestampMs: String?,
    @SerialName("article_id")
    val articleId: String?,
    @SerialName("project")
    val project: String?,
    @SerialName("title")
    val title: String?,
    @SerialName("timestamp")
    val timestamp: Long?,
    @SerialName("category")
    val category: String?,
    @SerialName("category_nick")
    val categoryNick: String?,
    @SerialName("category_icon_nick")
    val categoryIconNick: String?,
    @SerialName("fronturl")
    val frontUrl: String?,
    @SerialName("photo_url")
    val photoUrl: String?,
    @SerialName("show_in_browser")
    val showInBrowser: Boolean?,
    @SerialName("rbc_service_required")
    val rbcServiceRequired: String?,
)
