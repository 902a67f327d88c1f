/*
 * Renders one lazy-list item for the central news column. When the item enters composition it
 * starts a one-off effect. It then draws a header whose "all" action is wired only when
 * isActionVisible is set. Below the header sits a column of viewModel.centralNews bound to the
 * caller's editorChoiceState, with views, clicks and errors routed back to the view model.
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
 * Feed item with the editor's choice (central news) column.
 */
internal class NewsListContentComposableNewsListContentClosure4x3x6(
    private val isActionVisible: Boolean,
    private val screenWidth: Int,
    private val viewModel: NewsListViewModel,
    private val editorChoiceState: LazyListState
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(
        itemScope: LazyItemScope
    ) {
        // The Unit key stops recomposition from relaunching the effect; it runs again only after
        // the item leaves and re-enters composition, for example after scrolling away in the lazy
        // list.
        LaunchedEffect(Unit, NewsListContentComposableNewsListContentClosure4x3x6x1(viewModel))

        // When isActionVisible is false, the header gets null instead of a click handler.
        BlockHeader(
            title = stringResource(R.string.news_feed_settings_central),
            actionText = stringResource(R.string.all),
            actionClickAction = if (isActionVisible) viewModel::onAllCentralNewsClicked else null
        )

        // Scroll position lives in the caller-owned editorChoiceState rather than in this item,
        // and screenWidth is read as dp, so 360 becomes 360.dp.
        ColumnHolderComposable(
            possibleItemWidth = screenWidth.dp,
            columnNews = viewModel.centralNews,
            state = editorChoiceState,
            onNewsView = viewModel::onEditorChoiceNewsViewed,
            onNewsClick = viewModel::onEditorChoiceNewsClicked,
            reportException = NewsListContentComposableNewsListContentClosure4x3x6x5(viewModel)
        )
    }
}
