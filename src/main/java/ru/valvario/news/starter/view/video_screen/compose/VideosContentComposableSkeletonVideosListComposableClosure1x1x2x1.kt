/*
 * Fills a lazy list with a fixed number of loading placeholder rows. Row 0 is the search skeleton,
 * and each later row is a simple list-item skeleton. The row count comes from the constructor, and
 * a size of zero or less adds nothing. For example, size 3 gives the search row and then two item
 * rows. It matches the grid variant but targets a LazyListScope.
 */
package ru.valvario.news.starter.view.video_screen.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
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
 * The size field is the number of rows to add, fixed when the instance is created.
 */
internal class VideosContentComposableSkeletonVideosListComposableClosure1x1x2x1(
    private val size: Int
) : Lambda<Unit>(1), Function1<LazyListScope, Unit> {
  override fun invoke(scope: LazyListScope) {
    val listScope = scope
    for (index in 0 until size) {
      listScope.item(content = composableLambdaInstance(-666975139, true) { _: LazyItemScope, composer: Composer, changed: Int ->
        if ((changed and 0x51) == 0x10 && composer.skipping) {
          composer.skipToGroupEnd()
        } else {
          if (isTraceInProgress()) {
            traceEventStart(-666975139, changed, -1,
                "ru.valvario.news.starter.view.video_screen.compose.SkeletonVideosListComposable.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (VideosContentComposable.kt:579)")
          }
          // The first row is the search placeholder, the rest are list rows
          if (index == 0) {
            // The captured index decides the branch; each branch has its own group key, so the two
            // kinds of row never share slots.
            composer.startReplaceableGroup(2058450831)
            SkeletonSearch(composer, 0)
            composer.endReplaceableGroup()
          } else {
            composer.startReplaceableGroup(2058450888)
            SkeletonSimpleListItemComposable(composer, 0)
            composer.endReplaceableGroup()
          }
          if (isTraceInProgress()) {
            traceEventEnd()
          }
        }
      } as @Composable LazyItemScope.() -> Unit)
    }
  }
}
