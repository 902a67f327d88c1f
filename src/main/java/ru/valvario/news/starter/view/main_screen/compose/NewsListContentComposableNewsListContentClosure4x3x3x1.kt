/*
 * Tells the view model that the main news was shown; its suspend (CoroutineScope) -> Unit shape is
 * the one an effect block takes, and the scope goes unused.
 */
package ru.valvario.news.starter.view.main_screen.compose

import kotlinx.coroutines.CoroutineScope
import ru.valvario.news.starter.view.main_screen.view.NewsListViewModel

internal class NewsListContentComposableNewsListContentClosure4x3x3x1(
    private val viewModel: NewsListViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.onMainNewsShown()
    }
}
