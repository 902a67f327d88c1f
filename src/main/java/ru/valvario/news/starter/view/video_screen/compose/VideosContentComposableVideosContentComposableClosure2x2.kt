/*
 * Draws the videos screen content once the items state holds a list, as a RbcRefreshColumn tied to
 * the collapsing toolbar state, the scroll state and the view model's refreshing flag. The
 * screen's listeners and the dirty value are kept only to pass them, with the items state, to the
 * inner content lambda built from VideosContentComposableVideosContentComposableClosure2x2x1x2.
 * While items.value is null, only the trace calls run.
 */
package ru.valvario.news.starter.view.video_screen.compose

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import me.onebone.toolbar.CollapsingToolbarScaffoldState
import ru.valvario.news.starter.model.video.VideoModel
import ru.valvario.news.starter.view.common.RbcRefreshColumn
import ru.valvario.news.starter.view.video_screen.LiveVideoData
import ru.valvario.news.starter.view.video_screen.VideosData
import ru.valvario.news.starter.view.video_screen.VideosViewModel

internal class VideosContentComposableVideosContentComposableClosure2x2(
    private val items: State<List<VideosData>?>,
    private val appBarState: CollapsingToolbarScaffoldState,
    private val scrollState: ScrollState,
    private val viewModel: VideosViewModel,
    private val onLiveClickListener: (LiveVideoData) -> Unit,
    private val onShowAllChannelsListener: (String?) -> Unit,
    private val onShowLastVideosListener: (String?) -> Unit,
    private val onShowOtherVideosListener: (String?) -> Unit,
    private val onShowPopularVideosListener: (String?) -> Unit,
    private val onShowCategoryVideos: (String?, String?, String?, Int?) -> Unit,
    private val onOpenVideoListener: (VideoModel?) -> Unit,
    private val dirty: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, bitmask: Int) {
        // The whole group is skipped only when the masked flags equal 0b0010 and the composer is
        // skipping: bitmask 2 gives 2 and 11 = 2, so it may skip, while bitmask 3 gives 3 and 11 =
        // 3 and always recomposes.
        if (bitmask and 0b1011 == 0b0010 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The start and end trace events bracket the body, and each is guarded by
            // isTraceInProgress.
            if (isTraceInProgress()) {
                traceEventStart(-1866964741, bitmask, -1, "ru.valvario.news.starter.view.video_screen.compose.VideosContentComposable.<anonymous>.<anonymous> (VideosContentComposable.kt:83)")
            }
            // Reading items.value during composition means a change from null to a list brings the
            // column in on the next recomposition.
            if (items.value != null) {
                // The content is wrapped with composableLambda under a fixed key, so the composer
                // keeps one lambda object and updates it on each recomposition.
                RbcRefreshColumn(appBarState,
                    scrollState,
                    viewModel.isRefreshing(),
                    VideosContentComposableVideosContentComposableClosure2x2x1x1(viewModel),
                    composableLambda(composer, -1451865589, true, VideosContentComposableVideosContentComposableClosure2x2x1x2(
                        items,
                        onLiveClickListener,
                        onShowAllChannelsListener,
                        onShowLastVideosListener,
                        onShowOtherVideosListener,
                        onShowPopularVideosListener,
                        onShowCategoryVideos,
                        onOpenVideoListener,
                        dirty,
                    )),
                    composer,
                    24576,
                    0)
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
