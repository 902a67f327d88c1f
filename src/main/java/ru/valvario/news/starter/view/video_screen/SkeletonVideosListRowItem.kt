/*
 * Makes the same placeholder choice as the grid version, but inside a LazyItemScope row. Index 0
 * draws SkeletonSearch, and any other index, negative ones included, draws
 * SkeletonSimpleListItemComposable.
 */
package ru.valvario.news.starter.view.video_screen

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

import ru.valvario.news.starter.common.adapters.mainadapter.compose.SkeletonSearch
import ru.valvario.news.starter.common.adapters.mainadapter.compose.SkeletonSimpleListItemComposable

internal class SkeletonVideosListRowItem(
  private val index: Int,
) : Function3<LazyItemScope, Composer, Int, Unit> {
  override fun invoke(
    itemScope: LazyItemScope,
    composer: Composer,
    changed: Int,
  ) {
    if (changed and 0b0101_0001 xor 0b0001_0000 != 0 || !composer.skipping) {
      // Start and end of tracing are both guarded by isTraceInProgress, so a trace section opened
      // here is closed once the chosen skeleton has been drawn.
      if (isTraceInProgress()) {
        traceEventStart(1066205369, changed, -1,
            "ru.valvario.news.starter.view.video_screen.SkeletonVideosListComposable.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (VideosContentComposable.kt:657)")
      }
      // Only the first row gets the search skeleton, and all later rows look alike.
      if (index == 0) {
        composer.startReplaceableGroup(1400655523)
        SkeletonSearch(composer, 0)
        composer.endReplaceableGroup()
      } else {
        composer.startReplaceableGroup(1400657365)
        SkeletonSimpleListItemComposable(composer, 0)
        composer.endReplaceableGroup()
      }
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    } else {
      composer.skipToGroupEnd()
    }
  }
}
