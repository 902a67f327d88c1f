/*
 * Social-link body part decoded under the serial name social_link; every field may be null.
 */
package ru.valvario.core.network.api.mobile.v3.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("social_link")
data class SocialLinkBpDto(
    val body: String?,
    val url: String?,
    val title: String?
) : BaseBodyPartItemDto
