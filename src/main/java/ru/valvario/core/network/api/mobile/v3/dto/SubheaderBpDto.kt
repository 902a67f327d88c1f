/*
 * Subheader body part decoded under the serial name subheader, carrying one nullable body.
 */
package ru.valvario.core.network.api.mobile.v3.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("subheader")
data class SubheaderBpDto(
    val body: String?
) : BaseBodyPartItemDto
