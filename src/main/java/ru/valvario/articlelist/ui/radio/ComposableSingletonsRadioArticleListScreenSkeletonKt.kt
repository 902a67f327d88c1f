package ru.valvario.articlelist.ui.radio

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable

import ru.valvario.uikit.component.announce.AnnounceSize
import ru.valvario.uikit.component.announce.skeleton.AnnounceSkeleton

internal object ComposableSingletonsRadioArticleListScreenSkeletonKt {

    // Placeholder grid item shown while the radio list is loading
    val skeletonGridItem: @Composable LazyGridItemScope.(Int) -> Unit = {
        AnnounceSkeleton(AnnounceSize.S)
    }
}
