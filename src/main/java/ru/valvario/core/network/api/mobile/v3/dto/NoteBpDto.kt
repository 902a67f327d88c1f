/*
 * Decodes a BaseBodyPartItemDto variant whose serial name is "note", with nullable body and title
 * text.
 */
package ru.valvario.core.network.api.mobile.v3.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("note")
internal data class NoteBpDto(
  val body: String?,
  val title: String?,
) : BaseBodyPartItemDto
