/*
 * A composable function object that renders one LazyColumn item. It wraps the FavoriteNews given
 * at construction in Item and NewsItemViewData, draws it with TopNewsHolderRegularComposable, and
 * then places a divider below it.
 */
package ru.valvario.news.starter.common.components.holder.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import ru.valvario.news.starter.model.main_page.Item
import ru.valvario.articlelist.data.api.dto.FavoriteNews
import ru.valvario.news.starter.common.compose.RbcDividerItemDecorationComposable
import ru.valvario.news.starter.view.main_screen.viewdata.NewsItemViewData

internal class TopNewsHolderComposableTopNewsHolderRegularPreviewClosure1x1x1(
    private val favoriteNews: FavoriteNews
) : @Composable (LazyItemScope) -> Unit {

    @Composable
    override fun invoke(itemScope: LazyItemScope) {
        TopNewsHolderRegularComposable(
            newsViewData = NewsItemViewData(Item(favoriteNews))
        )
        // The divider is emitted after the holder in the same item, so it appears below it.
        RbcDividerItemDecorationComposable()
    }
}
