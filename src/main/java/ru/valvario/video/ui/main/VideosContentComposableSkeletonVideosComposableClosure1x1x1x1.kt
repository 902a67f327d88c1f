/*
 * Renders one placeholder item of a lazy list. The item's index is mapped through getItemViewType
 * to a type value, and a when block picks the matching skeleton composable and passes it the
 * section titles it needs.
 */
package ru.valvario.video.ui.main

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import ru.valvario.video.R
import ru.valvario.video.api.domain.model.HorizontalSection
import ru.valvario.video.api.domain.model.VideosType

// Skeleton placeholder for a single item of the videos screen, chosen by the item's view type.
internal class VideosContentComposableSkeletonVideosComposableClosure1x1x1x1(
    private val index: Int
) : @Composable (LazyItemScope) -> Unit {

    @Composable
    override fun invoke(itemScope: LazyItemScope) {
        // A type value that none of the four branches matches throws a RuntimeException, so any
        // new skeleton type needs its own branch here.
        when (val type = getItemViewType(true, index)) {
            VideosType.SkeletonLive.type -> SkeletonVideosLive()
            // The horizontal skeleton takes a layout type derived from the same index, plus the
            // All section title.
            VideosType.SkeletonHorizontalVideos.type -> SkeletonVideosHorizontal(
                getHorizontalVideoType(index),
                getSectionTitle(HorizontalSection.All)
            )

            VideosType.SkeletonCategories.type -> SkeletonVideosCategories(
                stringResource(R.string.channels_title),
                getSectionTitle(HorizontalSection.All)
            )

            VideosType.SkeletonVerticalVideos.type -> SkeletonVideosVertical(
                getSectionTitle(HorizontalSection.Other),
                getSectionTitle(HorizontalSection.All)
            )

            else -> throw RuntimeException("Unknown type: $type")
        }
    }
}
