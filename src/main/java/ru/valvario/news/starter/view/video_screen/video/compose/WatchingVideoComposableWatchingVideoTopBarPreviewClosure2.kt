/*
 * A second callback with no arguments that likewise does nothing.
 */
package ru.valvario.news.starter.view.video_screen.video.compose

internal object WatchingVideoComposableWatchingVideoTopBarPreviewClosure2 : () -> Unit {
    override fun invoke() = Unit
}
