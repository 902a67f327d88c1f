/*
 * Zero-argument action whose only effect is to call refresh on the stored list view model.
 */
package ru.valvario.news.starter.view.video_screen.list.compose

import ru.valvario.news.starter.view.video_screen.list.VideosListViewModel

internal class VideosListContentComposableVideosListContentComposableClosure6x1x1(
    private val viewModel: VideosListViewModel,
) : Function0<Unit> {
    override fun invoke() {
        viewModel.refresh()
    }
}
