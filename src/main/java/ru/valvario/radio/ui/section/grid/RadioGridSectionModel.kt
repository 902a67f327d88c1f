/*
 * Holds a grid showcase for RadioGridSection, with titleModel computed once at construction at H4
 * size. Being declared in the body, titleModel takes no part in equals, hashCode or copy's
 * parameters.
 */
package ru.valvario.radio.ui.section.grid

import ru.valvario.radio.ui.section.RadioSectionModel
import ru.valvario.uikit.component.announce.AnnounceModel
import ru.valvario.uikit.component.base.UiKitModel
import ru.valvario.uikit.component.title.TitleModel
import ru.valvario.uikit.component.title.TitleSize

/**
 * A showcase laid out as a grid of small announces; onViewed is called for each item shown.
 */
data class RadioGridSectionModel(
    val title: String,
    val description: String?,
    val items: List<AnnounceModel>,
    val onViewed: (UiKitModel) -> Unit,
) : RadioSectionModel {

    val titleModel = TitleModel(
        title = title,
        size = TitleSize.H4,
        subtitle = description
    )
}
