package ru.valvario.articlelist.ui.collection

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable

import ru.valvario.uikit.component.announce.AnnounceSize
import ru.valvario.uikit.component.announce.skeleton.AnnounceSkeleton

/**
 * Placeholder for one grid item while content loads; the index is ignored, so every cell renders
 * the same small announce skeleton.
 */
val announceSkeletonContent: @Composable (LazyGridItemScope.(index: Int) -> Unit) =
    { _ -> AnnounceSkeleton(AnnounceSize.S) }
