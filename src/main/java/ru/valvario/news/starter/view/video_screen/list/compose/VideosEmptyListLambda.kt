/*
 * Shows the empty-list content as a single lazy grid cell: unless it skips, it calls
 * VideosEmptyListContentComposable with no flags set.
 */
package ru.valvario.news.starter.view.video_screen.list.compose

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

internal object VideosEmptyListLambda : Function3<LazyGridItemScope, Composer, Int, Unit> {
    override fun invoke(scope: LazyGridItemScope, composer: Composer, bitmask: Int) {
        // It skips when bitmask and 0b1010001 equals 0b10000 and the composer is skipping: 16 and
        // 81 = 16 may skip, while 17 and 81 = 17 recomposes.
        if (bitmask and 0b1010001 == 0b10000 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(-271769371, bitmask, -1, "ru.valvario.news.starter.view.video_screen.list.compose.ComposableSingletons${'$'}VideosListContentComposableKt.lambda-1.<anonymous> (VideosListContentComposable.kt:94)")
            }
            VideosEmptyListContentComposable(composer, 0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
