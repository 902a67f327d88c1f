/*
 * Loads an article's news items page by page through the shared Paginator base and turns load
 * failures into screen states. Failures while the screen is empty or refreshing go to the
 * empty-state handler. Failures while fetching a further page go to the pagination handler. Each
 * handler reports the exception to analytics first, then switches to the web view, skips a page or
 * moves to an error state.
 */
package ru.valvario.article.ui.nativeview

import com.google.gson.JsonParseException
import com.google.gson.stream.MalformedJsonException
import kotlinx.coroutines.cancel
import retrofit2.HttpException
import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.article.api.Paginator
import ru.valvario.news.starter.repository.NewsTypeRewriteRuleThrowable
import ru.valvario.article.ui.nativeview.model.NewsViewType
import java.util.concurrent.TimeoutException

class NewsFragmentPaginator(
    dataList: MutableList<NewsViewType>,
    requestFactory: suspend (Int?) -> List<NewsViewType>,
    private val newsViewController: NewsFragmentViewModel.NewsFragmentPaginatorViewController,
    rbcAnalytics: RbcAnalytics,
) : Paginator<Int?, NewsViewType>(
    dataList,
    requestFactory,
    newsViewController,
    rbcAnalytics
) {
    override val fistPage: Int = 1
    private var _currentPage: Int? = 0
    override var currentPage: Int?
        get() = _currentPage
        set(value) { _currentPage = value }
    /**
     * A null current page gives a null next page; otherwise it is one more, so page 2 gives 3.
     */
    override val nextPage: Int?
        get() {
            return currentPage?.let { it + 1 }
        }

    /**
     * Refresh failures are handled exactly like failures on the empty screen.
     */
    override fun handleErrorOnRefresh(error: Throwable) {
        handleErrorOnEmptyProgress(error)
    }

    override fun handleErrorOnEmptyProgress(error: Throwable) {
        rbcAnalytics.reportException(error)
        when (error) {
            is NewsTypeRewriteRuleThrowable -> switchToWebView()
            is JsonParseException -> switchToWebView()
            is MalformedJsonException -> switchToWebView()
            is HttpException -> {
                // Status 504 counts as a connectivity problem; any other HTTP status counts as a
                // server error.
                if (error.code() == 504) {
                    moveToEmptyNoConnectionErrorState()
                } else {
                    moveToEmptyServerErrorState()
                }
            }

            is TimeoutException -> moveToEmptyNoConnectionErrorState()
            else -> moveToEmptyServerErrorState()
        }
    }



    override fun handleErrorOnPageProgress(error: Throwable) {
        rbcAnalytics.reportException(error)
        // MalformedJsonException and TimeoutException are not matched here, so they end in the
        // server error branch rather than the web view or no-connection state.
        when (error) {
            is NewsTypeRewriteRuleThrowable -> skipAndLoadPage()
            is JsonParseException -> skipAndLoadPage()
            is HttpException -> {
                if (error.code() == 504) {
                    moveToNoConnectionErrorWhilePaginationState()
                } else {
                    moveToServerErrorWhilePaginationState()
                }
            }

            else -> moveToServerErrorWhilePaginationState()
        }
    }

    private fun switchToWebView() {
        // The paginator is marked released and its coroutine scope is cancelled before the
        // handoff, so requests still running in that scope stop.
        currentState = RELEASED()
        coroutineScope.cancel()
        newsViewController.switchToWebView()
    }

    private fun moveToEmptyNoConnectionErrorState() {
        // The new state restores its view before it becomes current.
        val state = EMPTY_NO_CONNECTION_ERROR()
        state.restoreViewState()
        currentState = state
    }

    private fun moveToEmptyServerErrorState() {
        val state = EMPTY_SERVER_ERROR()
        state.restoreViewState()
        currentState = state
    }

    private fun moveToNoConnectionErrorWhilePaginationState() {
        currentState = NO_CONNECTION_ERROR_WHILE_PAGINATION()
        // The page spinner is hidden before the inline error appears.
        viewController.showPageProgress(false)
        viewController.showNoConnectionErrorWhilePagination(true)
    }

    private fun moveToServerErrorWhilePaginationState() {
        currentState = SERVER_ERROR_WHILE_PAGINATION()
        viewController.showPageProgress(false)
        viewController.showServerErrorWhilePagination(true)
    }

    private fun skipAndLoadPage() {
        // With currentPage 2, it becomes 3 and loadPage receives 4. A null page stays null in both
        // steps.
        currentPage = nextPage
        loadPage(nextPage)
    }
}
