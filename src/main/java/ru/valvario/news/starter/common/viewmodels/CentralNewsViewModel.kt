/*
 * Supplies a paging view model with the central column news from the repository, turning each item
 * into NewsItemViewData. An update request calls refresh() and returns null instead of an update
 * result.
 */
package ru.valvario.news.starter.common.viewmodels

import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.news.starter.model.main_page.NewsFeedUpdateModel
import ru.valvario.news.starter.repository.INewsRepository
import ru.valvario.news.starter.view.main_screen.viewdata.NewsItemViewData

class CentralNewsViewModel(
    val newsRepository: INewsRepository,
    private val rbcAnalytics: RbcAnalytics
) : TopNewsPagingUpdateViewModel(
    rbcAnalytics
) {

    override suspend fun updateRequestFactory(): Result<NewsFeedUpdateModel>? {
        refresh()
        return null
    }

    /**
     * pagePointer is ignored, so every page asks for the same list. A failed repository result is
     * thrown by getOrThrow.
     */
    override suspend fun requestFactory(pagePointer: String): List<NewsItemViewData> {
        return newsRepository.getCentralColumnNews().getOrThrow().items.map(::NewsItemViewData)
    }
}
