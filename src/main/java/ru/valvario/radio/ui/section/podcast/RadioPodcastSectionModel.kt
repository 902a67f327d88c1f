/*
 * Holds a podcast showcase for RadioPodcastSection, with titleModel derived once at construction
 * at H4 and description as the subtitle. Being declared in the body, it is left out of equals and
 * hashCode, which compare only the four constructor properties.
 */
package ru.valvario.radio.ui.section.podcast

import ru.valvario.radio.ui.section.RadioSectionModel
import ru.valvario.uikit.component.base.UiKitModel
import ru.valvario.uikit.component.radio.podcastcard.PodcastCardModel
import ru.valvario.uikit.component.title.TitleModel
import ru.valvario.uikit.component.title.TitleSize

/**
 * A showcase of podcast cards; onViewed is called for each card shown.
 */
data class RadioPodcastSectionModel(
    val title: String,
    val description: String?,
    val items: List<PodcastCardModel>,
    val onViewed: (UiKitModel) -> Unit,
) : RadioSectionModel {

    val titleModel = TitleModel(
        title = title,
        size = TitleSize.H4,
        subtitle = description
    )
}
