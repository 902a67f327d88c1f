/*
 * Blockquote body part with nullable text; "blockquote" is its serial name when serialized
 * polymorphically.
 */
package ru.valvario.core.network.api.mobile.v3.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@SerialName("blockquote")
@Serializable
data class BlockquoteBpDto(
    val body: String?,
) : BaseBodyPartItemDto
