/*
 * Keeps one shared lazy-grid item lambda that draws a small announce skeleton placeholder.
 */
package ru.valvario.pro.ui.main.tab.showcase

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import ru.valvario.uikit.component.announce.AnnounceSize
import ru.valvario.uikit.component.announce.skeleton.AnnounceSkeleton

public object `ComposableSingletons$ProShowcaseScreenSkeletonKt` {
    /**
     * The Int item index is ignored, so every cell renders the same size-S skeleton.
     */
    internal val `lambda$_290712142`: @Composable LazyGridItemScope.(Int) -> Unit = { _ ->
        AnnounceSkeleton(AnnounceSize.S)
    }
}
