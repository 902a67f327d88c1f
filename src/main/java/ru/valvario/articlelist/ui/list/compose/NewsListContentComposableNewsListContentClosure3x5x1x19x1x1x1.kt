/*
 * Suspending callback that calls onNewsProColumnShown on the view model and ignores its scope
 * argument.
 */
package ru.valvario.articlelist.ui.list.compose

import kotlinx.coroutines.CoroutineScope
import ru.valvario.articlelist.ui.list.NewsListViewModel

internal class NewsListContentComposableNewsListContentClosure3x5x1x19x1x1x1(
  private val viewModel: NewsListViewModel
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    viewModel.onNewsProColumnShown()
  }
}
