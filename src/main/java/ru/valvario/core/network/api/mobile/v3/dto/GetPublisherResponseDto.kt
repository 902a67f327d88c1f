/*
 * Models a publisher reply decoded with kotlinx.serialization, holding news list items.
 */
package ru.valvario.core.network.api.mobile.v3.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both fields are nullable, and lastModified is read from the last_modified key.
 */
@Serializable
data class GetPublisherResponseDto(
    @SerialName("last_modified")
    val lastModified: Int?,

    val items: List<NewsListItemDto>?,
)
