/*
 * Pages through news with a string cursor taken from the last loaded item, starting from a null
 * cursor for the first page. Paging and loading are run by the Paginator base with the given
 * request factory and view controller.
 */
package ru.valvario.news.starter.view.favorites

import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.news.starter.utils.Paginator
import ru.valvario.news.starter.view.main_screen.viewdata.NewsItemViewData

class RecentNewsPaginator(
    requestFactory: suspend (String) -> List<NewsItemViewData>?,
    viewController: Paginator.IPaginatorViewController<NewsItemViewData>,
    news: List<NewsItemViewData>, rbcAnalytics: RbcAnalytics,
) : Paginator<String, NewsItemViewData>(news, requestFactory, viewController, rbcAnalytics) {
    override val fistPage: String? = null
    override var currentPage: String? = fistPage

    /**
     * The cursor joins the last loaded item's project and id with a slash, so project "news" and
     * id "42" give "news/42". With no data loaded it stays null.
     */
    override val nextPage: String? get() {
        var nextPage: String? = null
        if (currentData.isNotEmpty()) {
            nextPage = String.format(
                "%s/%s",
                currentData.last().project, currentData.last().itemId
            )
        }
        return nextPage
    }

    override fun handleErrorOnRefresh(error: Throwable) {

    }

    override fun handleErrorOnEmptyProgress(error: Throwable) {

    }

    override fun handleErrorOnPageProgress(error: Throwable) {

    }
}
