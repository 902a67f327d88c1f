/*
 * Suspending callback that reports the main news as shown to the view model, ignoring the scope it
 * receives.
 */
package ru.valvario.articlelist.ui.list.compose

import kotlinx.coroutines.CoroutineScope
import ru.valvario.articlelist.ui.list.NewsListViewModel

internal class NewsListContentComposableNewsListContentClosure3x3x1x4x1x1(
  private val viewModel: NewsListViewModel
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    viewModel.onMainNewsShown()
  }
}
