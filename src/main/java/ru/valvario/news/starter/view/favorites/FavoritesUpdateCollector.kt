/*
 * Handles favorite-state changes, each a pair of a flag and an item id. A false flag drops that id
 * from the paginator and shows the empty screen once no favorites remain. A true flag reloads
 * favorites from the reactions repository, shows any it gets and refreshes.
 */
package ru.valvario.news.starter.view.favorites

import kotlinx.coroutines.flow.FlowCollector
import ru.valvario.news.starter.model.main_page.Item
import ru.valvario.news.starter.view.main_screen.viewdata.NewsItemViewData

internal class FavoritesUpdateCollector(
    private val viewModel: FavoritesViewModel,
) : FlowCollector<Pair<Boolean, String>> {

    override suspend fun emit(value: Pair<Boolean, String>) {
        if (!value.first) {
            viewModel.paginator.removeItem(value.second)
            // This is checked after the removal, so removing the last favorite switches to the
            // empty screen.
            if (viewModel.favoriteNews.isEmpty()) {
                viewModel.isFavoriteNews.value = emptyList()
                viewModel.isEmptyScreen.value = true
            }
        }
        if (!value.first) return
        viewModel.reactionsRepository.getFavoritesNews().onSuccess { news ->
            if (news.isNotEmpty()) {
                viewModel.showFavoriteNews(news.map { NewsItemViewData(Item(it)) })
            }
            viewModel.refresh()
        }
    }
}
