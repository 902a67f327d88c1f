/*
 * Holds one shared composable lambda for grid items. It ignores its Int argument, so every call
 * draws the same small announce skeleton.
 */
package ru.valvario.articlelist.ui.recent

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import ru.valvario.uikit.component.announce.AnnounceSize
import ru.valvario.uikit.component.announce.skeleton.AnnounceSkeleton

internal object ComposableSingletonsRecentNewsScreenSkeletonKt {

    // Placeholder grid item of RecentNewsScreenSkeleton: a small announce skeleton.
    val skeletonGridItem: @Composable LazyGridItemScope.(Int) -> Unit = {
        AnnounceSkeleton(AnnounceSize.S)
    }

}
