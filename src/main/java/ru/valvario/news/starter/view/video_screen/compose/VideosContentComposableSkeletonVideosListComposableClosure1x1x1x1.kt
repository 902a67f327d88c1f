/*
 * Fills a lazy grid with a fixed number of loading placeholder cells. The cell at index 0 shows
 * the search skeleton, and every later cell shows a simple list-item skeleton. The cell count
 * comes from the constructor, and a size of zero or less adds no cells. For example, size 4 gives
 * one search cell and then three row cells.
 */
package ru.valvario.news.starter.view.video_screen.compose

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import ru.valvario.news.starter.common.adapters.mainadapter.compose.SkeletonSearch
import ru.valvario.news.starter.common.adapters.mainadapter.compose.SkeletonSimpleListItemComposable

/**
 * The size field holds the number of cells to add and stays fixed for this instance.
 */
internal class VideosContentComposableSkeletonVideosListComposableClosure1x1x1x1(
    private val size: Int
) : Lambda<Unit>(1), Function1<LazyGridScope, Unit> {
  override fun invoke(scope: LazyGridScope) {
    val gridScope = scope
    for (index in 0 until size) {
      gridScope.item(content = composableLambdaInstance(-214730504, true) { _: LazyGridItemScope, composer: Composer, changed: Int ->
        if ((changed and 0x51) == 0x10 && composer.skipping) {
          composer.skipToGroupEnd()
        } else {
          if (isTraceInProgress()) {
            traceEventStart(-214730504, changed, -1,
                "ru.valvario.news.starter.view.video_screen.compose.SkeletonVideosListComposable.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (VideosContentComposable.kt:564)")
          }
          // The first cell is the search placeholder, the rest are list rows
          if (index == 0) {
            // Each cell captures its own index, so only the first cell takes the search branch;
            // the two branches use different group keys.
            composer.startReplaceableGroup(2058450293)
            SkeletonSearch(composer, 0)
            composer.endReplaceableGroup()
          } else {
            composer.startReplaceableGroup(2058450350)
            SkeletonSimpleListItemComposable(composer, 0)
            composer.endReplaceableGroup()
          }
          // This closes the trace opened above, only when tracing is active.
          if (isTraceInProgress()) {
            traceEventEnd()
          }
        }
      } as @Composable LazyGridItemScope.() -> Unit)
    }
  }
}
