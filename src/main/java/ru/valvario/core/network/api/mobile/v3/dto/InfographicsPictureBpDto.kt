/*
 * Carries an infographics body part for kotlinx.serialization: optional text plus separate default
 * and mobile pictures, each possibly null.
 */
package ru.valvario.core.network.api.mobile.v3.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("infographics_picture")
data class InfographicsPictureBpDto(
    val body: String?,
    val picture: PhotoBpDto?,
    @SerialName("picture_mobile")
    val pictureMobile: PhotoBpDto?,
) : BaseBodyPartItemDto
