/*
 * Holds an announcement's id, title and description plus a nullable card action,
 * presentation-logic item list and period, decoded with kotlinx.serialization using snake_case
 * keys for those three.
 */
package ru.valvario.remoteconfig.api.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.valvario.remoteconfig.api.model.AnnounceCardAction
import ru.valvario.remoteconfig.api.model.AnnounceLogicOfPresentationItem
import ru.valvario.remoteconfig.api.model.AnnouncePeriod

/**
 * Nullable fields have no defaults, so with default Json settings their keys must still appear in
 * the input, even as null.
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
