/*
 * Serializable record whose id, title and description are non-null strings, while its card action,
 * presentation logic list and period may be null.
 */
package ru.valvario.remoteconfig.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * SerialName maps each multi-word property to its snake_case key.
 */
@Serializable
data class AnnounceTechMeta(
  val id: String,
  val title: String,
  val description: String,
  @SerialName("card_action")
  val cardAction: AnnounceCardAction?,
  @SerialName("logic_of_presentation")
  val logicOfPresentation: List<AnnounceLogicOfPresentationItem>?,
  @SerialName("announce_period")
  val announcePeriod: AnnouncePeriod?,
)
