/*
 * Anchors a share button to the bottom-end corner of its parent and leaves its size to wrap its
 * content.
 */
package ru.valvario.news.starter.view.video_screen.video.compose

import androidx.constraintlayout.compose.ConstrainScope

internal object WatchingVideoComposableWatchingVideoBodyShareButtonModifierClosure1x1 : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.bottom.linkTo(constrainAs.parent.bottom)
        constrainAs.end.linkTo(constrainAs.parent.end)
    }
}
