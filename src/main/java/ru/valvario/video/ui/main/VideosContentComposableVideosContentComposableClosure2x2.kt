/*
 * Draws the content of the videos screen once the items state holds a list. It wraps all entries
 * in a pull-to-refresh column bound to the app bar and scroll states, and draws each entry through
 * VideosItemContentComposable with the view model, its index and every click callback. While items
 * is null, nothing is drawn.
 */
package ru.valvario.video.ui.main

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

import me.onebone.toolbar.CollapsingToolbarScaffoldState

import ru.valvario.video.api.domain.model.LiveVideoData
import ru.valvario.video.api.domain.model.VideoModel
import ru.valvario.video.api.domain.model.VideosData

internal class VideosContentComposableVideosContentComposableClosure2x2(
    private val items: State<List<VideosData>?>,
    private val appBarState: CollapsingToolbarScaffoldState,
    private val scrollState: ScrollState,
    private val viewModel: VideosViewModel,
    private val onLiveClickListener: (LiveVideoData) -> Unit,
    private val onShowAllChannelsListener: (categoryName: String) -> Unit,
    private val onShowLastVideosListener: (section: String) -> Unit,
    private val onShowOtherVideosListener: (section: String) -> Unit,
    private val onShowPopularVideosListener: (section: String) -> Unit,
    private val onShowCategoryVideos: (section: String, categoryName: String, images: String, channelId: Int) -> Unit,
    private val onOpenVideoListener: (constructor: VideoModel) -> Unit
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Reading items.value inside the composable subscribes to the State, so this body
        // recomposes when the list appears or changes.
        if (items.value != null) {
            RbcRefreshColumn(
                appBarState,
                scrollState,
                viewModel.isRefreshing,
                {
                    // The refresh is started through the view model, and the column reads its
                    // progress from viewModel.isRefreshing.
                    viewModel.refresh()
                }
            ) {
                // State.value is read again with a safe call because a property of another object
                // cannot be smart-cast to non-null. The index is passed so each item composable
                // knows its position.
                items.value?.forEachIndexed { index, item ->
                    VideosItemContentComposable(
                        viewModel,
                        index,
                        item,
                        onLiveClickListener,
                        onShowAllChannelsListener,
                        onShowLastVideosListener,
                        onShowOtherVideosListener,
                        onShowPopularVideosListener,
                        onShowCategoryVideos,
                        onOpenVideoListener
                    )
                }
            }
        }
    }
}
