/*
 * Specializes the generic Paginator for the news feed. Pages are keyed by a string cursor built
 * from the last loaded item, and request failures are turned into screen states. The base class
 * holds the data list, the request factory and the state machine; this class supplies the first
 * key (null), the next-key rule and the error handlers. Errors on an empty list go to full-screen
 * empty states, errors while paging show an inline error, and a failed refresh returns to DATA
 * with a no-connection snackbar. HTTP 504 counts as no connection; any other failure, HTTP or not,
 * counts as a server error.
 */
package ru.valvario.news.starter.presenter.main_screen

import io.reactivex.Single

import retrofit2.HttpException

import ru.valvario.news.starter.presenter.news_screen.Paginator
import ru.valvario.news.starter.view.main_screen.viewdata.NewsItemViewData

class NewsListPaginator(
    dataList: MutableList<NewsItemViewData>,
    requestFactory: (String?) -> Single<List<NewsItemViewData>>,
    private val newsListViewController: NewsListFragmentPresenter.INewsListPaginatorViewController
) : Paginator<String, NewsItemViewData>(dataList, requestFactory, newsListViewController) {

    override val fistPage: String? = null
    override var currentPage: String? = fistPage

    /**
     * The cursor is "project/itemId" of the last item, so module m and id 42 give "m/42". With no
     * data it returns null, the same as fistPage.
     */
    override fun getNextPage(): String? {
        if (currentData.isNotEmpty()) {
            val id = currentData.last().itemId
            val module = currentData.last().project
            return String.format("%s/%s", module, id)
        }
        return null
    }

    /**
     * Keeps the loaded items: the state goes back to DATA and the refresh spinner is hidden. The
     * snackbar goes through newsListViewController, the news-specific controller type.
     */
    override fun handleErrorOnRefresh(error: Throwable) {
        currentState = DATA()
        viewController.showRefreshProgress(false)
        newsListViewController.showNoConnectionSnackBar()
    }

    override fun handleErrorOnEmptyProgress(error: Throwable) {
        if (error is HttpException) {
            // 504 Gateway Timeout is treated as a missing connection
            if (error.code() == 504) {
                moveToEmptyNoConnectionErrorState()
            } else {
                moveToEmptyServerErrorState()
            }
        } else {
            moveToEmptyServerErrorState()
        }
    }

    override fun handleErrorOnPageProgress(error: Throwable) {
        if (error is HttpException) {
            // 504 Gateway Timeout is treated as a missing connection
            if (error.code() == 504) {
                moveToNoConnectionErrorWhilePagination()
            } else {
                moveToServerErrorWhilePaginationState()
            }
        } else {
            moveToServerErrorWhilePaginationState()
        }
    }

    /**
     * Empty-error states call restoreViewState before becoming current. Pagination errors below
     * instead switch page progress off and show the error row directly.
     */
    private fun moveToEmptyNoConnectionErrorState() {
        val emptyNoConnectionErrorState = EMPTY_NO_CONNECTION_ERROR()
        emptyNoConnectionErrorState.restoreViewState()
        currentState = emptyNoConnectionErrorState
    }

    private fun moveToEmptyServerErrorState() {
        val emptyServerErrorState = EMPTY_SERVER_ERROR()
        emptyServerErrorState.restoreViewState()
        currentState = emptyServerErrorState
    }

    private fun moveToNoConnectionErrorWhilePagination() {
        val noConnectionErrorWhilePagination = NO_CONNECTION_ERROR_WHILE_PAGINATION()
        currentState = noConnectionErrorWhilePagination
        viewController.showPageProgress(false)
        viewController.showNoConnectionErrorWhilePagination(true)
    }

    private fun moveToServerErrorWhilePaginationState() {
        val serverErrorWhilePagination = SERVER_ERROR_WHILE_PAGINATION()
        currentState = serverErrorWhilePagination
        viewController.showPageProgress(false)
        viewController.showServerErrorWhilePagination(true)
    }
}
