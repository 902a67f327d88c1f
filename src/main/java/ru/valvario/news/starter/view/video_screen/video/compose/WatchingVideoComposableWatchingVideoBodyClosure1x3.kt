/*
 * Pins a layout item to the parent's top, start and end edges and makes its width match the
 * parent's full width.
 */
package ru.valvario.news.starter.view.video_screen.video.compose

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

internal object WatchingVideoComposableWatchingVideoBodyClosure1x3 : (ConstrainScope) -> Unit {
    /**
     * No bottom link is set, so the height stays sized to the content.
     */
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(constrainAs.parent.top)
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.end.linkTo(constrainAs.parent.end)
        constrainAs.width = Dimension.matchParent
    }
}
