/*
 * Renders one lazy-grid cell holding the brand news block, which receives the view model, a title,
 * the viewModel.vtbNews list, and clicks routed to onOpenNewsClicked.
 */
package ru.valvario.news.starter.view.main_screen.compose

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import ru.valvario.news.starter.R
import ru.valvario.news.starter.view.main_screen.view.NewsListViewModel

/**
 * Grid item with the VTB brand news block, half the screen wide.
 */
internal class NewsListContentComposableNewsListContentClosure4x5x11(
    private val viewModel: NewsListViewModel,
    private val screenWidth: Int
) : @Composable (LazyGridItemScope) -> Unit {
    @Composable
    override fun invoke(itemScope: LazyGridItemScope) {
        // The list width is half the screen width in dp, so 360 gives (360 * 0.5).dp = 180.0.dp.
        // Odd widths keep the fraction, so 375 gives 187.5.dp.
        BrandNewsBlock(
            viewModel = viewModel,
            title = stringResource(R.string.vtb_column_title),
            viewDataListWidth = (screenWidth * 0.5).dp,
            viewDataList = viewModel.vtbNews,
            onItemClicked = viewModel::onOpenNewsClicked
        )
    }
}
