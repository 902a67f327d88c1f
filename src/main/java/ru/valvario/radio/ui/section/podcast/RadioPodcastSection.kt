/*
 * Draws a RadioPodcastSectionModel as a single row of podcast cards whose widths come from each
 * card instead of a shared width. Each card that becomes visible is reported through
 * model.onViewed, with the callback remembered per model and card so unchanged pairs keep the same
 * lambda.
 */
package ru.valvario.radio.ui.section.podcast

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import ru.valvario.core.utils.onVisible
import ru.valvario.uikit.component.base.ContentOf
import ru.valvario.uikit.component.section.Section
import ru.valvario.uikit.component.section.SectionItemWidth

/**
 * Lays out the podcast cards in a single row, each sized by its own width.
 */
@Composable
fun RadioPodcastSection(model: RadioPodcastSectionModel, modifier: Modifier = Modifier) {
    Section(
        titleModel = model.titleModel,
        items = model.items,
        rowsCount = 1,
        itemWidth = SectionItemWidth.ByItemWidth,
        modifier = modifier
    ) { item ->
        val onItemVisible = remember(model, item) { { model.onViewed(item) } }
        ContentOf(
            model = item, modifier = Modifier.onVisible(onItemVisible)
        )
    }
}
