/*
 * Draws a brand news block in a grid cell. Its items come from a dedicated list in the view model,
 * and its title comes from a string resource. A click on an item opens it through
 * onOpenNewsClicked.
 */
package ru.valvario.news.starter.view.main_screen.compose

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import ru.valvario.news.starter.R
import ru.valvario.news.starter.common.viewmodels.TopNewsPagingViewModel
import ru.valvario.news.starter.view.main_screen.view.NewsListViewModel
import ru.valvario.news.starter.view.main_screen.viewdata.NewsItemViewData

internal class NewsListContentComposableNewsListContentClosure4x5x9(
    private val viewModel: NewsListViewModel,
    private val screenWidth: Int
) {

    @Composable
    fun invoke(scope: LazyGridItemScope) {
        // Half of screenWidth is wrapped directly as Dp, with no density conversion here, so a
        // screenWidth of 360 gives Dp(180f). On click, viewModel must also be a
        // TopNewsPagingViewModel, or the cast throws ClassCastException.
        BrandNewsBlock(
            viewModel = viewModel,
            title = stringResource(R.string.sber_column_title),
            viewDataListWidth = Dp((screenWidth * 0.5).toFloat()),
            viewDataList = viewModel.sberNews,
            onItemClicked = { item: NewsItemViewData ->
                (viewModel as TopNewsPagingViewModel).onOpenNewsClicked(
                    item
                )
            }
        )
    }
}
