/*
 * Shows a saved FavoriteNews as one lazy-list item. It wraps the news into an Item and then a
 * NewsItemViewData, and draws it with the regular top-news layout.
 */
package ru.valvario.news.starter.view.article.nativeview.adapter.holder.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import ru.valvario.core.components.RbcDividerItemDecorationComposable
import ru.valvario.news.starter.model.main_page.Item
import ru.valvario.articlelist.data.api.dto.FavoriteNews
import ru.valvario.news.starter.view.main_screen.viewdata.NewsItemViewData

internal class TopNewsHolderRegularPreviewContent(
    private val favoriteNews: FavoriteNews
) : LazyItemScopeComposable {

    @Composable
    override fun LazyItemScope.invoke() {
        TopNewsHolderRegularComposable(
            viewData = NewsItemViewData(Item(favoriteNews))
        )

        // The divider is emitted after the news composable within the same item scope, so each
        // item ends with its own divider.
        RbcDividerItemDecorationComposable()
    }

}
