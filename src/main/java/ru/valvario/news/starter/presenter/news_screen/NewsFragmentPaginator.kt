/*
 * Maps request failures of an article feed to paginator states. A parse failure hands the screen
 * to a web view on the first load and skips the article while paging. An HTTP 504 or a timeout
 * counts as a lost connection, and anything else counts as a server error.
 */
package ru.valvario.news.starter.presenter.news_screen

import com.google.gson.JsonParseException
import com.google.gson.stream.MalformedJsonException
import io.reactivex.Single
import java.util.concurrent.TimeoutException
import retrofit2.HttpException
import ru.valvario.news.starter.repository.NewsTypeRewriteRuleThrowable
import ru.valvario.news.starter.view.article.nativeview.NewsViewType

/**
 * The RxJava paginator of NewsFragmentPresenter: page 1 is the opened article, each next page the
 * next article of its infinity feed.
 */
class NewsFragmentPaginator(
    dataList: MutableList<NewsViewType>,
    requestFactory: (Int) -> Single<List<NewsViewType>>,
    private val newsViewController: NewsFragmentPresenter.NewsFragmentPaginatorViewController
) : Paginator<Int, NewsViewType>(dataList, requestFactory, newsViewController) {

    /**
     * currentPage starts at 0, so the first getNextPage() gives 1, the same value as fistPage.
     */
    override var currentPage: Int? = 0
    override val fistPage: Int? = 1

    override fun getNextPage(): Int? = currentPage?.plus(1)

    /**
     * A failed refresh goes through the same mapping as a failed first load.
     */
    override fun handleErrorOnRefresh(error: Throwable) {
        handleErrorOnEmptyProgress(error)
    }

    override fun handleErrorOnEmptyProgress(error: Throwable) {
        when (error) {
            is NewsTypeRewriteRuleThrowable, is JsonParseException, is MalformedJsonException -> {
                // RELEASED ignores every later call and result, so the screen stays on the web
                // view.
                currentState = RELEASED()
                newsViewController.switchToWebView()
            }
            is HttpException -> {
                // Only status 504 counts as a lost connection; any other HTTP code is treated as a
                // server error.
                currentState = if (error.code() == 504) EMPTY_NO_CONNECTION_ERROR() else EMPTY_SERVER_ERROR()
                currentState.restoreViewState()
            }
            is TimeoutException -> {
                currentState = EMPTY_NO_CONNECTION_ERROR().apply { restoreViewState() }
            }
            else -> {
                currentState = EMPTY_SERVER_ERROR().apply { restoreViewState() }
            }
        }
    }

    override fun handleErrorOnPageProgress(error: Throwable) {
        when {
            error is NewsTypeRewriteRuleThrowable || error is JsonParseException -> {
                // The broken article is skipped and the one after it is loaded.
                currentPage = getNextPage()
                loadPage(getNextPage())
            }
            // MalformedJsonException is not checked here, so while paging it falls through to the
            // server error branch.
            error is HttpException && error.code() == 504 -> {
                currentState = NO_CONNECTION_ERROR_WHILE_PAGINATION()
                viewController.showPageProgress(false)
                viewController.showNoConnectionErrorWhilePagination(true)
            }
            else -> {
                currentState = SERVER_ERROR_WHILE_PAGINATION()
                viewController.showPageProgress(false)
                viewController.showServerErrorWhilePagination(true)
            }
        }
    }
}
