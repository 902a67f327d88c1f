/*
 * Loads news list items page by page on top of Paginator and maps load failures to screen states.
 * Every error is first reported to analytics. Failures on the first load or a refresh then switch
 * to a web view for unparseable or rewrite-rule content, or show a full-screen no-connection or
 * server error. Failures on later pages show an inline error footer or skip the failed page.
 */
package ru.valvario.news.starter.view.article.nativeview

import com.google.gson.JsonParseException
import com.google.gson.stream.MalformedJsonException
import java.util.concurrent.TimeoutException
import retrofit2.HttpException
import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.core.utils.coroutines.safeCancel
import ru.valvario.news.starter.repository.NewsTypeRewriteRuleThrowable
import ru.valvario.news.starter.utils.Paginator

class NewsFragmentPaginator(
    dataList: MutableList<NewsViewType>,
    requestFactory: suspend (Int?) -> List<NewsViewType>,
    private val newsViewController: NewsFragmentViewModel.NewsFragmentPaginatorViewController,
    rbcAnalytics: RbcAnalytics
) : Paginator<Int, NewsViewType>(dataList, requestFactory, newsViewController, rbcAnalytics) {
    override var currentPage: Int? = 0
    override val fistPage: Int? = 1
    /**
     * Null when currentPage is null; otherwise one past it, so 0 gives 1 and 3 gives 4.
     */
    override val nextPage: Int?
        get() = currentPage?.plus(1)

    /**
     * A failed refresh is handled exactly like a failed first load.
     */
    override fun handleErrorOnRefresh(error: Throwable) {
        handleErrorOnEmptyProgress(error)
    }

    override fun handleErrorOnEmptyProgress(error: Throwable) {
        rbcAnalytics.reportException(error)
        when (error) {
            is NewsTypeRewriteRuleThrowable, is JsonParseException, is MalformedJsonException -> {
                switchToWebView()
            }
            is HttpException -> {
                // Only status 504 counts as lost connectivity; any other code, such as 500 or 404,
                // shows the server error.
                when (error.code()) {
                    504 -> moveToEmptyNoConnectionErrorState()
                    else -> moveToEmptyServerErrorState()
                }
            }
            is TimeoutException -> {
                moveToEmptyNoConnectionErrorState()
            }
            else -> {
                moveToEmptyServerErrorState()
            }
        }
    }

    override fun handleErrorOnPageProgress(error: Throwable) {
        rbcAnalytics.reportException(error)
        when (error) {
            is NewsTypeRewriteRuleThrowable, is JsonParseException -> {
                skipAndLoadPage()
            }
            is HttpException -> {
                when (error.code()) {
                    504 -> moveToNoConnectionErrorWhilePaginationState()
                    else -> moveToServerErrorWhilePaginationState()
                }
            }
            else -> {
                moveToServerErrorWhilePaginationState()
            }
        }
    }

    /**
     * Marks the paginator released and cancels its coroutine scope so its loads stop, then lets
     * the controller show the web view.
     */
    private fun switchToWebView() {
        currentState = RELEASED()
        coroutineScope.safeCancel()
        newsViewController.switchToWebView()
    }

    private fun moveToEmptyNoConnectionErrorState() {
        currentState =
            EMPTY_NO_CONNECTION_ERROR().apply {
                restoreViewState()
            }
    }

    private fun moveToEmptyServerErrorState() {
        currentState =
            EMPTY_SERVER_ERROR().apply {
                restoreViewState()
            }
    }

    private fun moveToNoConnectionErrorWhilePaginationState() {
        currentState = NO_CONNECTION_ERROR_WHILE_PAGINATION()
        viewController.showPageProgress(false)
        viewController.showNoConnectionErrorWhilePagination(true)
    }

    private fun moveToServerErrorWhilePaginationState() {
        currentState = SERVER_ERROR_WHILE_PAGINATION()
        viewController.showPageProgress(false)
        viewController.showServerErrorWhilePagination(true)
    }

    private fun skipAndLoadPage() {
        // nextPage is read again after this assignment: with currentPage 3, currentPage becomes 4
        // and loadPage receives 5.
        currentPage = nextPage
        loadPage(nextPage)
    }
}
