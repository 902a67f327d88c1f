/*
 * Serializable body-part item that kotlinx.serialization tags "container" when encoded
 * polymorphically as BaseBodyPartItemDto, carrying nullable body and content strings.
 */
package ru.valvario.core.network.api.mobile.v3.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("container")
data class ContainerBpDto(
    val body: String?,
    val content: String?,
) : BaseBodyPartItemDto
