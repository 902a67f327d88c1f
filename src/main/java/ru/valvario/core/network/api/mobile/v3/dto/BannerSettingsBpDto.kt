/*
 * Holds a banner's location and its list of size strings; either may be null.
 */
package ru.valvario.core.network.api.mobile.v3.dto

import kotlinx.serialization.Serializable

@Serializable
data class BannerSettingsBpDto(
    val location: String?,
    val sizes: List<String>?,
)
