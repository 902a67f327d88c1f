/*
 * Chooses the composable that draws a section from the concrete type of its model, and passes the
 * modifier through unchanged.
 */
package ru.valvario.radio.ui.section

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import ru.valvario.radio.ui.section.collection.RadioCollectionSection
import ru.valvario.radio.ui.section.collection.RadioCollectionSectionModel
import ru.valvario.radio.ui.section.grid.RadioGridSection
import ru.valvario.radio.ui.section.grid.RadioGridSectionModel
import ru.valvario.radio.ui.section.podcast.RadioPodcastSection
import ru.valvario.radio.ui.section.podcast.RadioPodcastSectionModel
import ru.valvario.radio.ui.section.promo.RadioPromoSection
import ru.valvario.radio.ui.section.promo.RadioPromoSectionModel

@Composable
fun RadioSection(model: RadioSectionModel, modifier: Modifier = Modifier) {
    // The first matching branch wins, which matters only if a model implements several of these
    // types. Any other RadioSectionModel implementation throws IllegalStateException during
    // composition, so each new section type needs its own branch here.
    when (model) {
        is RadioCollectionSectionModel -> RadioCollectionSection(model, modifier)
        is RadioGridSectionModel -> RadioGridSection(model, modifier)
        is RadioPodcastSectionModel -> RadioPodcastSection(model, modifier)
        is RadioPromoSectionModel -> RadioPromoSection(model, modifier)
        else -> error("Unknown model received: ${model::class.simpleName}")
    }
}
