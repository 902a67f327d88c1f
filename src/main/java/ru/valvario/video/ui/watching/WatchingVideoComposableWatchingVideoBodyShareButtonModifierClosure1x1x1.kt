/*
 * Anchors an element to the bottom-end corner of its parent; with no width or height set, it keeps
 * its own size.
 */
package ru.valvario.video.ui.watching

import androidx.constraintlayout.compose.ConstrainScope

internal object WatchingVideoComposableWatchingVideoBodyShareButtonModifierClosure1x1x1 : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            bottom.linkTo(parent.bottom)
            end.linkTo(parent.end)
        }
    }
}
