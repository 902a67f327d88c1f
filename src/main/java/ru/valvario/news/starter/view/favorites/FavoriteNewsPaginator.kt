/*
 * Paginates favorite news with string cursors: loading starts from a null key, and each following
 * key is built from the last loaded item. Refresh, page and empty-state errors are all ignored.
 * removeItem updates currentData and redraws the view only when something was removed.
 */
package ru.valvario.news.starter.view.favorites

import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.articlelist.data.api.dto.FavoriteNews
import ru.valvario.news.starter.utils.Paginator

class FavoriteNewsPaginator(
    dataList: List<FavoriteNews>,
    requestFactory:  suspend (String?) -> List<FavoriteNews>?,
    viewController:  Paginator.IPaginatorViewController<FavoriteNews>,
    rbcAnalytics: RbcAnalytics,
) : Paginator<String, FavoriteNews>(dataList, requestFactory, viewController, rbcAnalytics) {
    override val fistPage:String? = null

    override var currentPage:String? = fistPage

    override val nextPage:String?
        get() {
            // For example, a last item with project "a" and articleId "7" gives "a/7"; an empty
            // list gives null.
            return if (currentData.isEmpty()) null else String.format("%s/%s", currentData.last().project, currentData.last().articleId)
        }

    override fun handleErrorOnRefresh(error:Throwable) {
    }

    override fun handleErrorOnPageProgress(error:Throwable) {
    }

    override fun handleErrorOnEmptyProgress(error:Throwable) {
    }

    fun removeItem(articleId:String) {
        // Removes every item with this articleId, including duplicates.
        if (currentData.removeAll {  it.articleId == articleId } ) {
            restoreViewState()
        }
    }
}
