/*
 * Fills the area below the video column. Horizontally it spans the parent's edges; vertically it
 * runs from the column's bottom to the share button's top, or to the parent bottom when the button
 * is hidden.
 */
package ru.valvario.video.ui.watching

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class WatchingVideoComposableWatchingVideoBodyClosure1x4x1(
    private val videoColumn: ConstrainedLayoutReference,
    private val isShareButtonVisible: Boolean,
    private val shareButton: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            linkTo(parent.start, parent.end)
            linkTo(videoColumn.bottom, if (isShareButtonVisible) shareButton.top else parent.bottom)
            // Both dimensions use fillToConstraints, so the element takes exactly the space
            // between its links instead of sizing to its content.
            width = Dimension.fillToConstraints
            height = Dimension.fillToConstraints
        }
    }
}
