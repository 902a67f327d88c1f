/*
 * Zero-argument action that forwards each call to the stored onBackClicked callback.
 */
package ru.valvario.news.starter.view.video_screen.list.compose

internal class VideosListContentComposableVideosListContentComposableClosure5x1x1(
    private val onBackClicked: () -> Unit,
) : Function0<Unit> {
    override fun invoke() {
        onBackClicked()
    }
}
