/*
 * Holds a collection section's title, subtitle, announce items and view callback, and derives an
 * H4 title model from the text.
 */
package ru.valvario.radio.ui.section.collection

import ru.valvario.radio.ui.section.RadioSectionModel
import ru.valvario.uikit.component.announce.AnnounceModel
import ru.valvario.uikit.component.title.TitleModel
import ru.valvario.uikit.component.title.TitleSize

data class RadioCollectionSectionModel(
    val title: String,
    val subtitle: String?,
    val items: List<AnnounceModel>,
    val onItemViewed: (AnnounceModel) -> Unit,
) : RadioSectionModel {

    /**
     * As a body property it is rebuilt on copy but ignored by equals and hashCode.
     */
    val titleModel = TitleModel(
        title = title,
        size = TitleSize.H4,
        subtitle = subtitle
    )
}
