/*
 * Draws one announce cell of a lazy grid: it takes the model at the given index from the list and
 * reports it to the screen content when the cell becomes visible.
 */
package ru.valvario.articlelist.ui.category

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import ru.valvario.core.utils.onVisible
import ru.valvario.uikit.component.announce.AnnounceModel
import ru.valvario.uikit.component.base.ContentOf
import ru.valvario.uikit.component.base.UiKitModel

private class AnnounceItemContent(
    private val items: List<Any?>,
    private val content: CategoryScreenState.Content,
) {
    @Composable
    operator fun invoke(
        gridScope: LazyGridItemScope,
        index: Int,
    ) {
        with(gridScope) {
            // Throws unless the element here is an AnnounceModel, and an index outside the list
            // also throws.
            val item = items[index] as AnnounceModel
            ContentOf(
                model = item,
                modifier =
                    Modifier.onVisible {
                        content.onItemVisible(item)
                    },
            )
        }
    }
}
