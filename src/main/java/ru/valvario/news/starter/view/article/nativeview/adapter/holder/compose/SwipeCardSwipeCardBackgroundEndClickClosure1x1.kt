/*
 * Suspend function object that, when invoked, animates the held SwipeableState back to Default and
 * suspends until that animation finishes.
 */
package ru.valvario.news.starter.view.article.nativeview.adapter.holder.compose

import androidx.compose.material.SwipeableState
import kotlinx.coroutines.CoroutineScope

internal class SwipeCardSwipeCardBackgroundEndClickClosure1x1(
    private val state: SwipeableState<RevealValue>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.animateTo(RevealValue.Default)
    }
}
