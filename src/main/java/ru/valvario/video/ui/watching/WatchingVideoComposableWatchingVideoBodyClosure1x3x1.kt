/*
 * Pins an element to the parent's top and both sides; matchParent makes it span the whole parent
 * width.
 */
package ru.valvario.video.ui.watching

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

internal object WatchingVideoComposableWatchingVideoBodyClosure1x3x1 : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(parent.top)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            width = Dimension.matchParent
        }
    }
}
