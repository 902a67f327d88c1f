package ru.valvario.articlelist.ui.favorites

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable

import ru.valvario.uikit.component.announce.AnnounceSize
import ru.valvario.uikit.component.announce.skeleton.AnnounceSkeleton

/**
 * Loading placeholder per grid cell; the index is unused, so all cells show an identical small
 * announce skeleton.
 */
val announceSkeletonContent: @Composable (LazyGridItemScope.(index: Int) -> Unit) =
    { _ -> AnnounceSkeleton(AnnounceSize.S) }
