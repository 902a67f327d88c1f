/*
 * Loads the professional news feed for the inherited paging and update logic. Each page comes from
 * the MAIN_ANONS_RBCPRO publisher, filtered by the interests string, and is wrapped as
 * NewsItemViewData.
 */
package ru.valvario.news.starter.common.viewmodels

import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.news.starter.model.main_page.NewsFeedUpdateModel
import ru.valvario.news.starter.model.news.presentation.PublisherTypes
import ru.valvario.news.starter.repository.IInterestsRepository
import ru.valvario.news.starter.repository.INewsRepository
import ru.valvario.news.starter.view.main_screen.viewdata.NewsItemViewData

class ProNewsViewModel(
    val newsRepository: INewsRepository,
    private val interestsRepository: IInterestsRepository,
    private val rbcAnalytics: RbcAnalytics
) : TopNewsPagingUpdateViewModel(rbcAnalytics) {

    override suspend fun requestFactory(pagePointer: String): List<NewsItemViewData> {
        // Every call sends the same publisher and current interests to the repository. getOrThrow
        // rethrows a failed result out of this method.
        return newsRepository
            .getProNewsFromPublisher(
                PublisherTypes.MAIN_ANONS_RBCPRO.value, interestsRepository.getProInterestsAsString()
            ).getOrThrow().items.map { NewsItemViewData(it) }
    }

    override suspend fun updateRequestFactory(): Result<NewsFeedUpdateModel>? {
        // Instead of producing an update result, this calls the inherited refresh and then returns
        // null.
        this.refresh()
        return null
    }
}
