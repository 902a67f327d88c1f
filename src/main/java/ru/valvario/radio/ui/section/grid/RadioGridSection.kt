/*
 * Draws a RadioGridSectionModel through the uikit Section with its default row count, reporting
 * every item that becomes visible to model.onViewed. The callback is remembered per model and
 * item, so a recomposition with the same pair hands onVisible the same lambda.
 */
package ru.valvario.radio.ui.section.grid

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import ru.valvario.core.utils.onVisible
import ru.valvario.uikit.component.base.ContentOf
import ru.valvario.uikit.component.section.Section

/**
 * Lays out the items in columns of the section's default rows, one fully visible column at a time.
 */
@Composable
fun RadioGridSection(model: RadioGridSectionModel, modifier: Modifier = Modifier) {
    Section(
        titleModel = model.titleModel,
        items = model.items,
        modifier = modifier
    ) { item ->
        val onItemVisible = remember(model, item) { { model.onViewed(item) } }
        ContentOf(
            model = item, modifier = Modifier.onVisible(onItemVisible)
        )
    }
}
