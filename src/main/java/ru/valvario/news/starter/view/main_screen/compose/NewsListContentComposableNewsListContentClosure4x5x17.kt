/*
 * Draws the feed title header as one grid item and reports the feed as shown when the item enters
 * composition. Its action always calls feedSettingsClicked, with no visibility check.
 */
package ru.valvario.news.starter.view.main_screen.compose

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.res.stringResource
import ru.valvario.news.starter.R
import ru.valvario.news.starter.view.main_screen.view.NewsListViewModel

internal class NewsListContentComposableNewsListContentClosure4x5x17(
  val viewModel: NewsListViewModel
) : @Composable (LazyGridItemScope) -> Unit {
  @Composable
  override fun invoke(itemScope: LazyGridItemScope) {
      // The Unit key runs this once each time the item enters composition.
      LaunchedEffect(Unit) {
        viewModel.onNewsFeedShown()
      }
      BlockHeader(
        stringResource(R.string.feed_title),
        stringResource(R.string.set_up),
        { viewModel.feedSettingsClicked() },
      )
  }
}
