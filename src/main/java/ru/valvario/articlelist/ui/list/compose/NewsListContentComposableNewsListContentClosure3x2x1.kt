/*
 * Wraps the view model's refresh call as a no-argument callback for the list screen.
 */
package ru.valvario.articlelist.ui.list.compose

import ru.valvario.articlelist.ui.list.NewsListViewModel

/**
 * Bound function reference to NewsListViewModel.refresh.
 */
internal class NewsListContentComposableNewsListContentClosure3x2x1(
  private val viewModel: NewsListViewModel,
) : () -> Unit {
  override fun invoke() {
    viewModel.refresh()
  }
}
