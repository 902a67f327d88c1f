/*
 * Suspend function object whose invocation animates the held SwipeableState back to Default,
 * suspending until the animation finishes.
 */
package ru.valvario.news.starter.view.article.nativeview.adapter.holder.compose

import androidx.compose.material.SwipeableState
import kotlinx.coroutines.CoroutineScope

internal class SwipeCardSwipeCardBackgroundStartClickClosure1x1(
    private val state: SwipeableState<RevealValue>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.animateTo(RevealValue.Default)
    }
}
