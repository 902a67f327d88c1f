/*
 * Shared grid-item lambda showing the empty-list placeholder; the videos grid emits it as its only
 * item when empty.
 */
package ru.valvario.news.starter.view.video_screen.list

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable

public object ComposableSingletonsVideosListContentComposableKt {
  internal var lambda_1: @Composable LazyGridItemScope.() -> Unit = {
    VideosEmptyListContentComposable()
  }
}
