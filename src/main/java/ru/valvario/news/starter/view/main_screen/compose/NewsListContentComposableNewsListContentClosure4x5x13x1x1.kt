/*
 * A suspend block, shaped to be passed as a coroutine effect body, that tells the view model the
 * news choice column was shown each time it is launched.
 */
package ru.valvario.news.starter.view.main_screen.compose

import kotlinx.coroutines.CoroutineScope

import ru.valvario.news.starter.view.main_screen.view.NewsListViewModel

/**
 * Effect run once the news choice column is shown.
 */
internal class NewsListContentComposableNewsListContentClosure4x5x13x1x1(
    private val viewModel: NewsListViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.onNewsChoiceColumnShown()
    }
}
