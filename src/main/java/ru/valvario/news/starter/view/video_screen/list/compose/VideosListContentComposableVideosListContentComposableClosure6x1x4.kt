/*
 * Zero-argument action whose invoke body is empty, so calling it changes nothing.
 */
package ru.valvario.news.starter.view.video_screen.list.compose

internal object VideosListContentComposableVideosListContentComposableClosure6x1x4 : Function0<Unit> {
    override fun invoke() {

    }
}
