/*
 * Pins a layout item to the parent's top and start and stretches its width up to the start edge of
 * the related videos column.
 */
package ru.valvario.news.starter.view.video_screen.video.compose

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class WatchingVideoComposableWatchingVideoBodyClosure1x1x1(
    private val relatedVideosColumn: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(constrainAs.parent.top)
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.end.linkTo(relatedVideosColumn.start)
        // Without this, the width would wrap its content and sit centred between the two
        // horizontal links.
        constrainAs.width = Dimension.fillToConstraints
    }
}
