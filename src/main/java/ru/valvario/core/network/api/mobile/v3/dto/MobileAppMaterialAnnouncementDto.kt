/*
 * Models a decoded announcement payload with a last_modified stamp plus showcase items.
 */
package ru.valvario.core.network.api.mobile.v3.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MobileAppMaterialAnnouncementDto(
    @SerialName("last_modified")
    val lastModified: Int?,
    val items: List<ShowcaseDto>?,
)
