package ru.valvario.tickers.ui.skeleton

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable

/**
 * Skeleton item content shared by lazy lists and lazy grids.
 */
internal object ComposableSingletonsSkeletonTickers {
    /**
     * Held once so lazy list items reuse one lambda instance rather than allocating per item.
     */
    val lambda1: @Composable LazyItemScope.() -> Unit = {
        SkeletonIndicatorsItem()
    }

    /**
     * Same content for lazy grid items, whose item scope type differs from lists.
     */
    val lambda2: @Composable LazyGridItemScope.() -> Unit = {
        SkeletonIndicatorsItem()
    }
}
