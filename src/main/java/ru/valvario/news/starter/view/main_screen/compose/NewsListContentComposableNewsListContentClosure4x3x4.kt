/*
 * Composes a brand news column as one lazy list item. BrandNewsBlock gets the view model, a
 * localized column title, a width and one of the view model's news lists. A tap on a news item in
 * the block opens it through onOpenNewsClicked.
 */
package ru.valvario.news.starter.view.main_screen.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import ru.valvario.news.starter.R
import ru.valvario.news.starter.view.main_screen.view.NewsListViewModel
import ru.valvario.news.starter.view.main_screen.viewdata.NewsItemViewData

internal class NewsListContentComposableNewsListContentClosure4x3x4(
    private val viewModel: NewsListViewModel,
    private val screenWidth: Int,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // Dp wraps the number as is, so a screenWidth of 360 gives 360.dp; the caller must supply
        // it in dp, not pixels.
        BrandNewsBlock(
               viewModel,
               stringResource(R.string.sber_column_title),
               Dp(screenWidth.toFloat()),
               viewModel.sberNews,
        ) { item: NewsItemViewData ->
            viewModel.onOpenNewsClicked(item)
        }
    }
}
