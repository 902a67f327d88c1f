package ru.valvario.core.network.api.mobile.v3.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The SerialName "banner" is the discriminator value that routes a body part to this class through
 * the module in mobileV3ApiJson.
 */
@Serializable
@SerialName("banner")
internal data class BannerBpDto(
    val body: String?,
    val system: String?,
    val phone: BannerSettingsBpDto?,
    val tablet: BannerSettingsBpDto?,
) : BaseBodyPartItemDto
