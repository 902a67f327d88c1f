/*
 * Chooses one of three branches from the related-video state, and loading is checked first, so a
 * state that is both loading and failed still shows placeholders.
 */
package ru.valvario.video.ui.watching.content

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.valvario.uikit.component.announce.AnnounceSize
import ru.valvario.uikit.component.announce.skeleton.AnnounceSkeleton
import ru.valvario.uikit.component.base.ContentOf
import ru.valvario.uikit.component.emptystate.EmptyState
import ru.valvario.video.ui.watching.WatchVideoScreenState

/**
 * The related videos under the player: placeholders while loading, the empty state (with its
 * retry) on failure, else the announces in a list that scrolls in the space left.
 */
@Composable
internal fun RelatedVideoContent(
    content: WatchVideoScreenState.Content.RelatedVideoContent,
    modifier: Modifier = Modifier,
) {
    val emptyState = content.emptyState
    when {
        // Five small skeletons stand in for the list, each given the caller's modifier. They are
        // emitted straight into the parent layout, not into a LazyColumn.
        content.isLoading -> repeat(5) { AnnounceSkeleton(size = AnnounceSize.S, modifier = modifier) }
        emptyState != null -> EmptyState(emptyState, modifier)
        else -> LazyColumn(modifier = modifier) {
            // Items are keyed by id, so ids must be unique within relatedVideos, because
            // LazyColumn rejects duplicate keys.
            items(content.relatedVideos, key = { it.id }) { ContentOf(it) }
        }
    }
}
