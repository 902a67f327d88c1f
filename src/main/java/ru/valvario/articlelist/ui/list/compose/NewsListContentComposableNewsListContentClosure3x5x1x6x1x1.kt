/*
 * Suspending callback that calls onNewsMainShown, a different method from onMainNewsShown, on the
 * view model; its scope argument is unused.
 */
package ru.valvario.articlelist.ui.list.compose

import kotlinx.coroutines.CoroutineScope
import ru.valvario.articlelist.ui.list.NewsListViewModel

internal class NewsListContentComposableNewsListContentClosure3x5x1x6x1x1(
  private val viewModel: NewsListViewModel
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    viewModel.onNewsMainShown()
  }
}
