/*
 * Exposes the view model's setVideoState as a function object through delegation.
 */
package ru.valvario.video.ui.watching

internal class WatchingVideoComposableWatchingVideoContentClosure2x1(receiver: WatchingVideoViewModel) :
    (VideoState) -> Unit by (receiver::setVideoState)
