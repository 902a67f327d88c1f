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
     * Page errors are ignored here. A failed first load or refresh ends the progress and shows the
     * server error, from which refresh() loads the first page again.
     */
    override fun handleErrorOnPageProgress(error: Throwable) {}

    override fun handleErrorOnEmptyProgress(error: Throwable) {
        currentState = EMPTY_SERVER_ERROR().also { it.restoreViewState() }
    }

    override fun handleErrorOnRefresh(error: Throwable) = handleErrorOnEmptyProgress(error)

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
