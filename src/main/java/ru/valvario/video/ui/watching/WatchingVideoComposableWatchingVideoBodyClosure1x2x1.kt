/*
 * Sets horizontal links from the video column's end to the parent's end, and vertical links from
 * the parent top to either the share button or the parent bottom; the height fills that vertical
 * span.
 */
package ru.valvario.video.ui.watching

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class WatchingVideoComposableWatchingVideoBodyClosure1x2x1(
    private val videoColumn: ConstrainedLayoutReference,
    private val isShareButtonVisible: Boolean,
    private val shareButton: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            linkTo(videoColumn.end, parent.end)
            // When the button is shown, the element stops at the button's top so the two do not
            // overlap; otherwise it extends to the parent bottom.
            linkTo(parent.top, if (isShareButtonVisible) shareButton.top else parent.bottom)
            height = Dimension.fillToConstraints
        }
    }
}
