/*
 * Grid-item content that draws skeleton placeholders for a videos list. The item at index 0 shows
 * SkeletonSearch, and every other index shows SkeletonSimpleListItemComposable. The two cases use
 * separate replaceable groups with different keys, so the composer keeps their slots apart.
 */
package ru.valvario.news.starter.view.video_screen

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

import ru.valvario.news.starter.common.adapters.mainadapter.compose.SkeletonSearch
import ru.valvario.news.starter.common.adapters.mainadapter.compose.SkeletonSimpleListItemComposable

internal class SkeletonVideosListComposableItem(
  private val index: Int,
) : Function3<LazyGridItemScope, Composer, Int, Unit> {
  override fun invoke(
    itemScope: LazyGridItemScope,
    composer: Composer,
    changed: Int,
  ) {
    // Runs the body unless ((changed and 0b0101_0001) xor 0b0001_0000) is 0 and the composer can
    // skip. For example, changed = 0b0001_0000 with a skipping composer jumps to the group end.
    if (changed and 0b0101_0001 xor 0b0001_0000 != 0 || !composer.skipping) {
      if (isTraceInProgress()) {
        traceEventStart(1442938964, changed, -1,
            "ru.valvario.news.starter.view.video_screen.SkeletonVideosListComposable.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (VideosContentComposable.kt:642)")
      }
      if (index == 0) {
        composer.startReplaceableGroup(1400638307)
        SkeletonSearch(composer, 0)
        composer.endReplaceableGroup()
      } else {
        composer.startReplaceableGroup(1400640149)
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
