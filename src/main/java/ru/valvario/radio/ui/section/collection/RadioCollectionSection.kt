/*
 * Draws a collection section from its model and reports each item to the model when that item
 * becomes visible on screen.
 */
package ru.valvario.radio.ui.section.collection

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import ru.valvario.core.utils.onVisible
import ru.valvario.uikit.component.base.ContentOf
import ru.valvario.uikit.component.section.Section
import ru.valvario.uikit.component.section.SectionItemWidth

@Composable
fun RadioCollectionSection(model: RadioCollectionSectionModel, modifier: Modifier = Modifier) {
    // The title model and item list come straight from the model, while rowsCount is fixed at 1
    // and item sizing at ByItemWidth.
    Section(
        titleModel = model.titleModel,
        items = model.items,
        rowsCount = 1,
        itemWidth = SectionItemWidth.ByItemWidth,
        modifier = modifier
    ) { item ->
        // Reports the item as viewed once it becomes visible on screen
        val onItemVisible = remember(model, item) { { model.onItemViewed(item) } }
        // The callback is remembered per model and item, so onVisible gets the same lambda on each
        // recomposition until either key changes.
        ContentOf(
            model = item, modifier = Modifier.onVisible(onItemVisible)
        )
    }
}
