/*
 * Keeps one shared composable lambda that draws a small announce skeleton as a lazy grid item.
 */
package ru.valvario.articlelist.ui.profeed

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import ru.valvario.uikit.component.announce.AnnounceSize
import ru.valvario.uikit.component.announce.skeleton.AnnounceSkeleton

/**
 * The Int argument is ignored, so every grid item it fills looks the same.
 */
internal val skeletonItemLambda: @Composable LazyGridItemScope.(Int) -> Unit = {
    AnnounceSkeleton(AnnounceSize.S)
}
