/*
 * Models a serializable response holding an optional list of news items and a numeric ts value;
 * every field is nullable, so JSON nulls decode without failing.
 */
package ru.valvario.core.network.api.mobile.v3.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class InfinityNewsOkResponseDto(
    val items: List<InfinityNewsOkResponseItemDto>?,
    val ts: Long?,
) {
    /**
     * The SerialName annotations map lowercase and snake_case JSON keys onto camelCase properties.
     */
    @Serializable
    data class InfinityNewsOkResponseItemDto(
        val id: String?,
        @SerialName("fronturl")
        val frontUrl: String?,
        val project: String?,
        @SerialName("show_in_browser")
        val showInBrowser: Boolean?,
        @SerialName("rbcmetr_id")
        val rbcmetrId: String?,
        val type: String?,
    )
}
