/*
 * Search-text callback: each new string goes first to onSearchChanged and then to
 * viewModel.search, in that order, every time.
 */
package ru.valvario.news.starter.view.video_screen.list.compose

import ru.valvario.news.starter.view.video_screen.list.VideosListViewModel

internal class VideosListContentComposableVideosListContentComposableClosure6x1x3(
    private val onSearchChanged: (String?) -> Unit,
    private val viewModel: VideosListViewModel,
) : Function1<String, Unit> {
    override fun invoke(it: String) {
        onSearchChanged(it)
        viewModel.search(it)
    }
}
