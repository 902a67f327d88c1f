/*
 * Holds one shared composable lambda, run within a lazy list item, that draws the
 * SkeletonVideosBtnAll placeholder.
 */
package ru.valvario.news.starter.view.video_screen.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import ru.valvario.news.starter.common.adapters.mainadapter.compose.SkeletonVideosBtnAll

/**
 * The block captures no state, so a single untracked instance under a fixed key can be reused by
 * every caller.
 */
object `ComposableSingletons$VideosContentComposableKt` {
    // Loading placeholder for the "all videos" button item
    @Suppress("UNCHECKED_CAST")
    internal val lambda_1: @Composable LazyItemScope.() -> Unit = composableLambdaInstance(
        key = 1711557365,
        tracked = false,
        block = { SkeletonVideosBtnAll() } as @Composable LazyItemScope.() -> Unit
    ) as @Composable LazyItemScope.() -> Unit
}
