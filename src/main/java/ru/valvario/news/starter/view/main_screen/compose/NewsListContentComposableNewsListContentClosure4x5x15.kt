/*
 * Draws one lazy-grid item for the pro news block. On first composition it tells the view model
 * the column was shown. It then renders a header and a column of viewModel.proNews sized to half
 * the screen width, passing views, clicks and errors back to the view model.
 */
package ru.valvario.news.starter.view.main_screen.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.valvario.news.starter.R
import ru.valvario.news.starter.common.ColumnHolderComposable
import ru.valvario.news.starter.view.main_screen.view.NewsListViewModel

internal class NewsListContentComposableNewsListContentClosure4x5x15(
  val isActionVisible: Boolean,
  val screenWidth: Int,
  val viewModel: NewsListViewModel
): @Composable (LazyGridItemScope) -> Unit {
  @Composable
  override fun invoke(itemScope: LazyGridItemScope) {
        Column {
          // The Unit key makes onNewsProColumnShown run once each time the item enters
          // composition, not on every recomposition.
          LaunchedEffect(Unit) {
            viewModel.onNewsProColumnShown()
          }

          BlockHeader(
            stringResource(R.string.news_feed_settings_pro),
            stringResource(R.string.all),
            if (isActionVisible) {
              {
                viewModel.allProNewsClicked()
              }
            } else {
              null
            },
          )

          // Each column row takes half of the screen width
          val newsProRowWidth = 0.5 * screenWidth
          // With screenWidth 400 each item gets 200.dp. reportException is a bound reference, so
          // errors reach this same viewModel instance.
          ColumnHolderComposable(
            possibleItemWidth = newsProRowWidth.dp,
            columnNews = viewModel.proNews,
            onNewsView = { item, position ->
              viewModel.onProNewsViewed(item, position)
            },
            onNewsClick = { item, position ->
              viewModel.onProNewsClicked(item, position)
            },
            reportException = viewModel::reportException
          )
        }
  }
}
