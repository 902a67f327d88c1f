/*
 * Draws the body of the videos screen once the item list state holds a value. It shows an
 * RbcRefreshColumn tied to the collapsing toolbar and scroll state, and draws one
 * VideosItemContentComposable per item. The column receives viewModel.isRefreshing() and a
 * callback that calls viewModel.refresh(). Every click listener given to the constructor is passed
 * unchanged to each item.
 */
package ru.valvario.news.starter.view.video_screen

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

import me.onebone.toolbar.CollapsingToolbarScaffoldState

import ru.valvario.news.starter.model.video.VideoModel
import ru.valvario.news.starter.view.common.RbcRefreshColumn
import ru.valvario.news.starter.view.tv.LiveVideoData
import ru.valvario.news.starter.view.tv.VideosData

internal class VideosContentBody(
  private val items: State<List<VideosData>?>,
  private val appBarState: CollapsingToolbarScaffoldState,
  private val scrollState: ScrollState,
  private val viewModel: VideosViewModel,
  private val onLiveClickListener: (liveVideo: LiveVideoData) -> Unit,
  private val onShowAllChannelsListener: (title: String) -> Unit,
  private val onShowLastVideosListener: (title: String) -> Unit,
  private val onShowOtherVideosListener: (title: String) -> Unit,
  private val onShowPopularVideosListener: (title: String) -> Unit,
  private val onShowCategoryVideos :(title: String, categoryUrl: String, type: String, id: Int) -> Unit,
  private val onOpenVideoListener: (videoModel: VideoModel) -> Unit,
) : Function2<Composer, Int, Unit> {
  override fun invoke(
    composer: Composer,
    changed: Int,
  ) {
    // Here the test is ((changed and 0b1011) xor 0b0010) != 0. For example, changed = 0b0010 gives
    // 0, so with a skipping composer the whole body is skipped.
    if (changed and 0b1011 xor 0b0010 != 0 || !composer.skipping) {
      if (isTraceInProgress()) {
        traceEventStart(1212281368, changed, -1,
            "ru.valvario.news.starter.view.video_screen.VideosContentComposable.<anonymous>.<anonymous> (VideosContentComposable.kt:125)")
      }

      // Reading items.value during composition ties this body to that state, so a new list
      // triggers recomposition. A null value draws nothing, not even the refresh column.
      if (items.value != null) {
        RbcRefreshColumn(appBarState, scrollState, viewModel.isRefreshing(), {
          viewModel.refresh()
        }, composableLambda(composer, 2076306216, true) { _: ColumnScope, columnComposer: Composer, columnChanged: Int ->
          if (columnChanged and 0b0101_0001 xor 0b0001_0000 != 0 || !columnComposer.skipping) {
            if (isTraceInProgress()) {
              traceEventStart(2076306216, columnChanged, -1,
                  "ru.valvario.news.starter.view.video_screen.VideosContentComposable.<anonymous>.<anonymous>.<anonymous>.<anonymous> (VideosContentComposable.kt:132)")
            }

            // The list is read again inside the column content, and if it is null by then the
            // column stays empty. Items are drawn in list order, each with its position as its
            // index.
            items.value?.forEachIndexed { index, item ->
              VideosItemContentComposable(viewModel,
                index,
                item,
                onLiveClickListener,
                onShowAllChannelsListener,
                onShowLastVideosListener,
                onShowOtherVideosListener,
                onShowPopularVideosListener,
                onShowCategoryVideos,
                onOpenVideoListener,
                columnComposer,
                8,
              )
            }

            if (isTraceInProgress()) {
              traceEventEnd()
            }
          } else {
            columnComposer.skipToGroupEnd()
          }
        }, composer, 24576, 0)
      }

      if (isTraceInProgress()) {
        traceEventEnd()
      }
    } else {
      composer.skipToGroupEnd()
    }
  }
}
