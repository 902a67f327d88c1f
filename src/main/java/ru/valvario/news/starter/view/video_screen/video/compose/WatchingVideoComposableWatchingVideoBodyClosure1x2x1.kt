/*
 * Places a layout item after the video column, reaching the parent's end, with a height that fills
 * the space from the parent top to a chosen bottom edge.
 */
package ru.valvario.news.starter.view.video_screen.video.compose

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class WatchingVideoComposableWatchingVideoBodyClosure1x2x1(
    private val videoColumn: ConstrainedLayoutReference,
    private val isShareButtonVisible: Boolean,
    private val shareButton: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.linkTo(videoColumn.end, constrainAs.parent.end)
        constrainAs.linkTo(
            constrainAs.parent.top,
            if (isShareButtonVisible) shareButton.top else constrainAs.parent.bottom,
        )
        constrainAs.height = Dimension.fillToConstraints
    }
}
