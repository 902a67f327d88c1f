/*
 * Source body part decoded under the serial name source, with a nullable body and url.
 */
package ru.valvario.core.network.api.mobile.v3.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("source")
data class SourceBpDto(
    val body: String?,
    val url: String?,
) : BaseBodyPartItemDto
