/*
 * Kotlinx-serialization classes model a link-check payload: top-level link metadata plus an
 * optional nested news item or video item. Every field is nullable, so explicit JSON nulls decode
 * without error.
 */
package ru.valvario.core.network.api.mobile.v3.dto

import kotlinx.serialization.SerialName

/**
 * SerialName maps JSON keys such as "show_in_browser" onto camelCase properties; unannotated
 * properties use their Kotlin names as keys.
 */
@kotlinx.serialization.Serializable
data class LinkCheckDataDto(
    val id: String?,
    val project: String?,
    @SerialName("rbcmetr_id")
    val rbcmetrId: String?,
    @SerialName("show_in_browser")
    val showInBrowser: Boolean?,
    @SerialName("fronturl")
    val frontUrl: String?,
    val type: String?,
    val newsItem: NewsItemDto?,
    val videoItem: VideoItemDto?,
) {
    /**
     * The JSON key "fronturl" is kept as the property name here, unlike the outer frontUrl.
     */
    @kotlinx.serialization.Serializable
    data class NewsItemDto(
        val id: String?,
        val project: String?,
        @SerialName("rbcmetr_id")
        val rbcmetrId: String?,
        val fronturl: String?,
        @SerialName("show_in_browser")
        val showInBrowser: Boolean?,
        @SerialName("rbc_service_required")
        val rbcServiceRequired: String?,
        val type: String?,
        val title: String?,
        val timestamp: Long?,
        val modified: Long?,
        @SerialName("photo_url")
        val photoUrl: String?,
    )

    /**
     * A video needs only an id and a playlist string.
     */
    @kotlinx.serialization.Serializable
    data class VideoItemDto(
        val id: String?,
        val playlist: String?,
    )
}
