/*
 * A callback with no arguments that does nothing when called.
 */
package ru.valvario.news.starter.view.video_screen.video.compose

internal object WatchingVideoComposableWatchingVideoTopBarPreviewClosure : () -> Unit {
    override fun invoke() = Unit
}
