/*
 * Stretches a layout item across the parent's full width, and vertically between the video
 * column's bottom and a chosen bottom edge.
 */
package ru.valvario.news.starter.view.video_screen.video.compose

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class WatchingVideoComposableWatchingVideoBodyClosure1x4x1(
    private val videoColumn: ConstrainedLayoutReference,
    private val isShareButtonVisible: Boolean,
    private val shareButton: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.linkTo(constrainAs.parent.start, constrainAs.parent.end)
        constrainAs.linkTo(
            videoColumn.bottom,
            if (isShareButtonVisible) shareButton.top else constrainAs.parent.bottom,
        )
        constrainAs.width = Dimension.fillToConstraints
        constrainAs.height = Dimension.fillToConstraints
    }
}
