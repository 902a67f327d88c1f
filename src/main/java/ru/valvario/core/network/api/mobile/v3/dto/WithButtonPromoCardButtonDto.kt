/*
 * Serializable model of a promo card button: nullable title and url, plus link-check data read
 * from the url_check key.
 */
package ru.valvario.core.network.api.mobile.v3.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class WithButtonPromoCardButtonDto(


    @SerialName("title")
    val title: String?,

    @SerialName("url")
    val url: String?,

    @SerialName("url_check")
    val urlCheck: LinkCheckDataDto?,

    )
