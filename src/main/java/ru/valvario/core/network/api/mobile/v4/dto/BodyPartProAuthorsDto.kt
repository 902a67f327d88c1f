/*
 * Serializable body part that carries pro authors, with a nullable source type, body and fields.
 */
package ru.valvario.core.network.api.mobile.v4.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Type discriminator value used under polymorphic serialization.
 */
@SerialName("pro_authors")
@Serializable
data class BodyPartProAuthorsDto(
  val sourceType: String?,
  val sourceBody: String?,
  val sourceFields: List<String>?,
  val proAuthors: List<ProAuthorDto>?
) : BaseBodyPartItemDto {
  companion object
}
