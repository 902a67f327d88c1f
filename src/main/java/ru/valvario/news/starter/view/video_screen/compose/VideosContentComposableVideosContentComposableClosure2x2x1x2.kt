/*
 * Provides the body of a column that draws one VideosItemContentComposable for each entry in the
 * observed items state. It passes each entry's index, the entry itself and the eight listener
 * callbacks through unchanged. Because items.value is read during composition, this body composes
 * again when that state changes. A null or empty list draws no rows. The dirty field carries
 * change flags from the enclosing call, and only masked parts of it reach each row.
 */
package ru.valvario.news.starter.view.video_screen.compose

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda
import ru.valvario.news.starter.model.video.VideoModel
import ru.valvario.news.starter.view.video_screen.LiveVideoData
import ru.valvario.news.starter.view.video_screen.VideosData

/**
 * Every constructor value is captured once and fixed for this instance; dirty is the enclosing
 * caller's change-flag word.
 */
internal class VideosContentComposableVideosContentComposableClosure2x2x1x2(private val items: State<List<VideosData>?>,
                                               private val onLiveClickListener: (LiveVideoData) -> Unit,
                                               private val onShowAllChannelsListener: (String) -> Unit,
                                               private val onShowLastVideosListener: (String) -> Unit,
                                               private val onShowOtherVideosListener: (String) -> Unit,
                                               private val onShowPopularVideosListener: (String) -> Unit,
                                               private val onShowCategoryVideos: (String, String, String, Int) -> Unit,
                                               private val onOpenVideoListener: (VideoModel) -> Unit, private val dirty: Int) : Lambda<Unit>(3),
  @Composable Function3<ColumnScope, Composer, Int, Unit> {

  override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
    // The body is skipped only when the flags show no change and the composer allows skipping.
    if ((changed and 0x51) == 0x10 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      if (isTraceInProgress()) {
        traceEventStart(
          -1451865589,
          changed,
          -1,
          "ru.valvario.news.starter.view.video_screen.compose.VideosContentComposable.<anonymous>.<anonymous>.<anonymous>.<anonymous> (VideosContentComposable.kt:90)"
        )
      }
      // This state read is what subscribes the body to updates of the list.
      val viewData = items.value
      // With a null value, the loop is skipped but tracing is still closed below.
      if (viewData != null) {
        // Rows follow list order with their positions, so the first entry gets index 0; every row
        // receives the same flag value, since dirty does not depend on the index.
        for ((index, data) in viewData.withIndex()) {
          // Pass on the caller's change flags for the listener parameters
          VideosItemContentComposable(index,
            data, onLiveClickListener, onShowAllChannelsListener,
            onShowLastVideosListener, onShowOtherVideosListener,
            onShowPopularVideosListener, onShowCategoryVideos,
            onOpenVideoListener, composer,
            dirty and 0x380 or (dirty and 0x1c00) or (dirty and 0xe000) or (dirty and 0x70000) or (dirty and 0x380000) or (dirty and 0x1c00000) or (dirty and 0xe000000))
        }
      }

      // The trace is ended only when one is in progress, pairing with the earlier start.
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    }
  }
}
