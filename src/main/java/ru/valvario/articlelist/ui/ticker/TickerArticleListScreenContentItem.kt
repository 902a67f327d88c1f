/*
 * Renders one announce of a lazy grid by its index and tells the content state when that announce
 * becomes visible.
 */
package ru.valvario.articlelist.ui.ticker

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import ru.valvario.core.utils.onVisible
import ru.valvario.uikit.component.announce.AnnounceModel
import ru.valvario.uikit.component.base.ContentOf

/**
 * Элемент списка [TickerArticleListScreenContent].
 * */
private class TickerArticleListScreenContentItem(
    private val items: List<AnnounceModel>,
    private val content: TickerArticleListScreenState.Content,
) {
    @Composable
    operator fun LazyGridItemScope.invoke(index: Int) {
        // The index must be within the items list, otherwise this lookup throws.
        val model = items[index]

        // The visibility callback is remembered with content and model as keys, so it is rebuilt
        // only when either changes and always reports the current model.
        ContentOf(
            model = model,
            modifier = Modifier.onVisible(
                onVisible = remember(content, model) {
                    { content.onItemVisible(model) }
                },
            ),
        )
    }
}
