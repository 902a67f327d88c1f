package ru.valvario.radio.ui.media

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/**
 * Loading placeholder item of the radio showcase list.
 */
internal object ComposableSingletonsRadioTabScreenContentKt {

    /**
     * Held in a val so the same lambda instance is reused instead of being rebuilt per use.
     */
    val showcaseSkeletonItem: @Composable LazyItemScope.() -> Unit = {
        RadioShowcaseListSkeleton()
    }
}
