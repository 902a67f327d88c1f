/*
 * Decodes a JSON record, mapping keys fronturl and show_in_browser onto camel-case properties.
 */
package ru.valvario.core.network.api.mobile.v3.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * All properties accept JSON null.
 */
@Serializable
data class NewsItemRelatedItemDto(
  val id: String?,
  val title: String?,
  @SerialName("fronturl") val frontUrl: String?,
  val project: String?,
  @SerialName("show_in_browser") val showInBrowser: Boolean?,
)
