/*
 * Constrains an element to the parent's top and start, and runs its end edge to the start of the
 * referenced column.
 */
package ru.valvario.video.ui.watching

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class WatchingVideoComposableWatchingVideoBodyClosure1x1x1(
    private val relatedVideosColumn: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(parent.top)
            start.linkTo(parent.start)
            end.linkTo(relatedVideosColumn.start)
            // fillToConstraints sets the width to the span between the parent start and the column
            // start, so the element narrows as that column widens.
            width = Dimension.fillToConstraints
        }
    }

}
