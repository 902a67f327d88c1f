/*
 * Radio feed response decoded by kotlinx.serialization, with nullable metadata, optional news
 * items and paging fields.
 */
package ru.valvario.core.network.api.mobile.v3.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding fails if the limit or moreExists keys are absent, because those fields are non-null and
 * have no defaults.
 */
@Serializable
data class RadioFeedOkResponseDto(
    val id: String?,
    val title: String?,
    val description: String?,
    @SerialName("description_txt")
    val descriptionTxt: String?,
    @SerialName("rbcmetr_id")
    val rbcmetrId: String?,
    val items: List<NewsListItemDto>?,
    val before: Long?,
    val limit: Int,
    val moreExists: Boolean,
)
