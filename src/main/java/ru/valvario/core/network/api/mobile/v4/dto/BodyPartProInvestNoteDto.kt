/*
 * Serializable body part that carries nullable text content, with its source type, body and
 * fields.
 */
package ru.valvario.core.network.api.mobile.v4.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Names this variant when body parts are serialized polymorphically.
 */
@SerialName("pro_invest_note")
@Serializable
data class BodyPartProInvestNoteDto(
  val sourceType: String?,
  val sourceBody: String?,
  val sourceFields: List<String>?,
  val content: String?
) : BaseBodyPartItemDto {
  companion object
}
