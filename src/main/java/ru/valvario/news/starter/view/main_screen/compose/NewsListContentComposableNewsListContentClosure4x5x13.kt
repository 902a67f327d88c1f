/*
 * Draws one lazy-grid item for the central news block: a one-time effect, a header built from
 * string resources, and a column of viewModel.centralNews sized to half the screen width. Views,
 * clicks and errors all go back to the same NewsListViewModel.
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

internal class NewsListContentComposableNewsListContentClosure4x5x13(
    val isActionVisible: Boolean,
    val screenWidth: Int,
    val viewModel: NewsListViewModel
) : @Composable (LazyGridItemScope) -> Unit {
    @Composable
    override fun invoke(itemScope: LazyGridItemScope) {
              Column {
                // Keyed on Unit, so the effect starts once when this item enters composition and
                // is cancelled when it leaves. Recomposition does not restart it.
                LaunchedEffect(Unit, NewsListContentComposableNewsListContentClosure4x5x13x1x1(viewModel))

                BlockHeader(
                  stringResource(R.string.news_feed_settings_central),
                  stringResource(R.string.all),
                  if (isActionVisible) {
                    {viewModel.onAllCentralNewsClicked()}
                  } else null
                )

                // Each column row takes half of the screen width
                val centralNewsRowWidth = 0.5 * screenWidth
                // screenWidth is used as a dp count, so 360 gives 180.0, which becomes 180.dp.
                // View and click events pass the item and its position to the view model's
                // editor-choice handlers.
                ColumnHolderComposable(
                  possibleItemWidth = centralNewsRowWidth.dp,
                  columnNews = viewModel.centralNews,
                  onNewsView = { item, position ->
                    viewModel.onEditorChoiceNewsViewed(item, position)
                  },
                  onNewsClick = { item, position ->
                    viewModel.onEditorChoiceNewsClicked(item, position)
                  },
                  reportException = NewsListContentComposableNewsListContentClosure4x5x13x1x5(viewModel)
                )
              }
    }

}
