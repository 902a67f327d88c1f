/*
 * Reports to the view model that the news choice column was shown, in the suspend (CoroutineScope)
 * -> Unit shape of an effect block; the scope is unused.
 */
package ru.valvario.news.starter.view.main_screen.compose

import kotlinx.coroutines.CoroutineScope
import ru.valvario.news.starter.view.main_screen.view.NewsListViewModel

internal class NewsListContentComposableNewsListContentClosure4x3x6x1(
    private val viewModel: NewsListViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.onNewsChoiceColumnShown()
    }
}
