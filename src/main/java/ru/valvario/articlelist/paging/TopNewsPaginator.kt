package ru.valvario.articlelist.paging

import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.articlelist.api.model.Item

internal class TopNewsPaginator(
    requestFactory: suspend (pagePointer: String?) -> List<Item>,
    viewController: Paginator.IPaginatorViewController<Item>,
    news: List<Item>,
    rbcAnalytics: RbcAnalytics
) : Paginator<String?, Item>(
    currentData = news.toMutableList(),
    requestFactory = requestFactory,
    viewController = viewController,
    rbcAnalytics = rbcAnalytics
) {

    /**
     * Page, empty-list and refresh errors are all ignored here, so a failed request changes no
     * view state through this paginator.
     */
    override fun handleErrorOnPageProgress(error: Throwable) {}

    override fun handleErrorOnEmptyProgress(error: Throwable) {}

    override fun handleErrorOnRefresh(error: Throwable) {}

    override val fistPage: String? = null
    override var currentPage: String? = fistPage
    override val nextPage: String?
        get() = when {
            // The next-page cursor is "project/id" of the last loaded item, e.g.
            // "rbcfreenews/abc123"; with no data there is no cursor.
            currentData.isNotEmpty() -> "${currentData.last().project}/${currentData.last().id}"
            else -> null
        }


}
