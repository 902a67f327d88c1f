package ru.valvario.articlelist.ui.list.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import ru.valvario.articlelist.ui.list.AnnounceViewData
import ru.valvario.core.utils.onVisible
import ru.valvario.uikit.component.base.ContentOf
import ru.valvario.uikit.component.progress.ProgressIndicator

/**
 * Cached composable lambdas used by the news list content.
 */
internal object ComposableSingletonsNewsListContentComposableKt {

    // Progress indicator item of the lazy list.
    val lambda1905214282: @Composable LazyItemScope.() -> Unit = {
        // Default modifier, so the indicator uses its own default argument.
        ProgressIndicator()
    }

    // Progress indicator item of the lazy grid.
    val lambda865777344: @Composable LazyGridItemScope.() -> Unit = {
        ProgressIndicator()
    }

    // Announce item that reports its first appearance on screen.
    val lambdaM1599370537: @Composable (AnnounceViewData) -> Unit = {
        // The remembered callback is rebuilt only when the item changes, so onVisible keeps the
        // same callback across recompositions of the same item. The callback reads it.onView at
        // call time, so it always calls the handler of the item that built it.
        val onView = remember(it) { { it.onView() } }
        // onView fires through onVisible, so the announce reports when it appears rather than
        // when it composes.
        ContentOf(it.announce, Modifier.onVisible(onView))
    }
}
