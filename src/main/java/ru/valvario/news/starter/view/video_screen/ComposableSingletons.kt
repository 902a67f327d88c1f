/*
 * Holds one shared composable lambda, lambda_1, that draws SkeletonVideosBtnAll inside a lazy list
 * item. Because it lives in an object, every caller reuses the same instance.
 */
package ru.valvario.news.starter.view.video_screen

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

import ru.valvario.news.starter.common.adapters.mainadapter.compose.SkeletonVideosBtnAll

internal object ComposableSingletons {
  object VideosContentComposableKt {
    @Suppress("UNCHECKED_CAST")
    internal val lambda_1: Function3<LazyItemScope, Composer, Int, Unit> = composableLambdaInstance(-1188126895, false) {
        itemScope: LazyItemScope, composer: Composer, changed: Int ->
      if (changed and 0b0101_0001 xor 0b0001_0000 != 0 || !composer.skipping) {
        if (isTraceInProgress()) {
          traceEventStart(-1188126895, changed, -1,
              "ru.valvario.news.starter.view.video_screen.ComposableSingletons\$VideosContentComposableKt.lambda-1.<anonymous> (VideosContentComposable.kt:625)")
        }
        SkeletonVideosBtnAll(null, false, composer, 0, 3)
        if (isTraceInProgress()) {
          traceEventEnd()
        }
      } else {
        composer.skipToGroupEnd()
      }
    } as Function3<LazyItemScope, Composer, Int, Unit>
  }
}
