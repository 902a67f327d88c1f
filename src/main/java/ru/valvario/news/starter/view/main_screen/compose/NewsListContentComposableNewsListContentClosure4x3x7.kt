/*
 * Renders the lazy-list item for the PRO news column with the same shape as the central news item.
 * It reports once that the column was shown, draws a header whose action depends on
 * isActionVisible, and shows viewModel.proNews in a column tied to proState.
 */
package ru.valvario.news.starter.view.main_screen.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import ru.valvario.news.starter.R
import ru.valvario.news.starter.common.ColumnHolderComposable
import ru.valvario.news.starter.view.main_screen.view.NewsListViewModel

/**
 * Feed item with the PRO news column.
 */
internal class NewsListContentComposableNewsListContentClosure4x3x7(
    private val isActionVisible: Boolean,
    private val screenWidth: Int,
    private val viewModel: NewsListViewModel,
    private val proState: LazyListState
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(itemScope: LazyItemScope) {
        // Calls onNewsProColumnShown once per entry into composition, and the Unit key keeps
        // recompositions from repeating the call.
        LaunchedEffect(Unit) {
            viewModel.onNewsProColumnShown()
        }

        // A false isActionVisible passes null, so the header has no all-news handler.
        BlockHeader(
            title = stringResource(R.string.news_feed_settings_pro),
            actionText = stringResource(R.string.all),
            actionClickAction = if (isActionVisible) viewModel::allProNewsClicked else null
        )

        // Column errors go straight to viewModel.reportException, and the width is screenWidth as
        // dp, so 360 gives 360.dp.
        ColumnHolderComposable(
            possibleItemWidth = screenWidth.dp,
            columnNews = viewModel.proNews,
            state = proState,
            onNewsView = viewModel::onProNewsViewed,
            onNewsClick = viewModel::onProNewsClicked,
            reportException = viewModel::reportException
        )
    }
}
