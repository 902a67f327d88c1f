/*
 * Holds one shared composable lambda around VideosEmptyListLambda, so every empty grid reuses the
 * same instance instead of building a new one.
 */
package ru.valvario.news.starter.view.video_screen.list.compose

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

internal object VideosListContentComposableSingletons {
    /**
     * The key passed here is the same one VideosEmptyListLambda uses for its trace event.
     */
    @Suppress("UNCHECKED_CAST")
    var lambda1: Function3<LazyGridItemScope, Composer, Int, Unit> =
        composableLambdaInstance(-271769371, false, VideosEmptyListLambda) as Function3<LazyGridItemScope, Composer, Int, Unit>
}
