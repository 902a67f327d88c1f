/*
 * A coroutine-based paged list loader. Public calls go to the current IState object, which updates
 * currentData, tells the view controller what to show and starts requests through loadPage. Each
 * request runs in a main-dispatcher scope and reports an analytics event first. Its result reaches
 * the state that launched it only if that state is still current. Subclasses supply the page keys
 * and the three error handlers that pick the error state, and release() cancels the scope and
 * leaves the paginator in RELEASED.
 */
package ru.valvario.news.starter.utils

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.analytics.api.model.EventAction

/**
 * P is the page key and T the item type; requestFactory fetches one page's items for a key, and
 * viewController receives every view change.
 */
abstract class Paginator<P, T>(
    dataList: List<T>,
    private val requestFactory: suspend (page: P) -> List<T>?,
    protected val viewController: IPaginatorViewController<T>,
    protected val rbcAnalytics: RbcAnalytics,
) {
    /**
     * The caller's list itself when it is mutable, so a screen holding it sees every page added.
     */
    @Suppress("UNCHECKED_CAST")
    val currentData: MutableList<T> = dataList as? MutableList<T> ?: dataList.toMutableList()

    /**
     * A SupervisorJob keeps one failed page request from cancelling the scope for later requests.
     * Only release() ends the scope, and it stays cancelled for good.
     */
    private val job: CompletableJob = SupervisorJob()
    /**
     * Requests resume on the main dispatcher, so state changes and view calls all run on one
     * thread.
     */
    protected val coroutineScope = CoroutineScope(Dispatchers.Main + job)
    /**
     * A paginator built with data already present starts in DATA and can page right away. With no
     * data it waits in EMPTY for refresh().
     */
    protected var currentState: IState<T> = if (currentData.isEmpty()) EMPTY() else DATA()

    /**
     * Each call goes to the current state object; a state that doesn't override the matching
     * IState method ignores it.
     */
    fun refresh() = currentState.refresh()

    fun loadNewPage() = currentState.loadNewPage()

    fun release() = currentState.release()

    /**
     * Error subclasses such as EMPTY_SERVER_ERROR match their parent's `is` check, so they report
     * as EMPTY_ERROR or ERROR_WHILE_PAGINATION.
     */
    fun getCurrentState(): PaginatorState =
        when (currentState) {
            is Paginator<*, *>.EMPTY ->
                PaginatorState.EMPTY

            is Paginator<*, *>.EMPTY_PROGRESS ->
                PaginatorState.EMPTY_PROGRESS

            is Paginator<*, *>.EMPTY_ERROR ->
                PaginatorState.EMPTY_ERROR

            is Paginator<*, *>.EMPTY_DATA ->
                PaginatorState.EMPTY_DATA

            is Paginator<*, *>.DATA ->
                PaginatorState.DATA

            is Paginator<*, *>.ERROR_WHILE_PAGINATION ->
                PaginatorState.ERROR_WHILE_PAGINATION

            is Paginator<*, *>.PAGE_PROGRESS ->
                PaginatorState.PAGE_PROGRESS

            is Paginator<*, *>.ALL_DATA ->
                PaginatorState.ALL_DATA

            is Paginator<*, *>.REFRESH ->
                PaginatorState.REFRESH

            is Paginator<*, *>.RELEASED ->
                PaginatorState.RELEASED

            else -> throw RuntimeException("Unexpected state!")
        }

    /**
     * Redraws the views of the current state from currentData without starting a request.
     */
    fun restoreViewState() = currentState.restoreViewState()

    /**
     * The result goes to the state that started the request, and only while it is still current.
     * A result that arrives after the state has changed, for example after release, is dropped.
     */
    @Suppress("UNCHECKED_CAST")
    protected fun loadPage(page: P?) {
        // Every transition makes a new state object, so the identity checks below fail after any
        // transition, even one to a state of the same kind.
        val requestState = currentState
        coroutineScope.launch {
            try {
                // Compared with equals, so any page equal to fistPage is reported as a refresh.
                // The size sent is the item count before this request.
                val eventAction = when (page) {
                    fistPage -> EventAction.OnPagingRefresh(currentData.size)
                    else -> EventAction.OnPagingLoad(currentData.size)
                }
                // Reported before the request, so a request that then fails is still counted as a
                // paging event.
                rbcAnalytics.reportEvent(eventAction)
                // A null reply counts as empty: EMPTY_DATA after a first load or a refresh,
                // ALL_DATA while paging.
                val newData = requestFactory(page as P).orEmpty()
                // The state's newData or fail decides the next state. A state that doesn't
                // override them ignores the result.
                if (currentState === requestState) currentState.newData(newData)
            } catch (e: Exception) {
                // A CancellationException from release() cancelling the scope also lands here; by
                // then the state is RELEASED, so fail is skipped.
                if (currentState === requestState) currentState.fail(e)
                // Every caught exception is reported, whether or not its state was still current.
                rbcAnalytics.reportException(e)
            }
        }
    }

    /**
     * Called while still in EMPTY_PROGRESS if data already exists, or after moving to EMPTY_ERROR
     * if it doesn't. The implementation picks the error state and view.
     */
    abstract fun handleErrorOnEmptyProgress(error: Throwable)

    /**
     * The paginator stays in PAGE_PROGRESS, and its data and currentPage are unchanged. The
     * implementation must move on, for example to an ERROR_WHILE_PAGINATION subclass, or paging
     * stops.
     */
    abstract fun handleErrorOnPageProgress(error: Throwable)

    /**
     * The paginator stays in REFRESH and the old data is kept, so the implementation must leave
     * that state.
     */
    abstract fun handleErrorOnRefresh(error: Throwable)

    /**
     * Changed only after a page loads, so a failed request never moves it forward.
     */
    abstract var currentPage: P?

    abstract val fistPage: P?

    abstract val nextPage: P?


    protected inner class EMPTY : IState<T> {
        override fun refresh() {
            // The progress view is shown before the state is swapped in, so it is visible before
            // the request starts.
            val emptyProgress = EMPTY_PROGRESS()
            emptyProgress.restoreViewState()
            currentState = emptyProgress
            loadPage(fistPage)
        }

        // Nothing is drawn for EMPTY; the view keeps its initial look until refresh().
        override fun restoreViewState() {}

        // Here and in every other state, release swaps in RELEASED before cancelling, so a request
        // that finishes during cancellation finds the state changed and is dropped.
        override fun release() {
            currentState = RELEASED()
            coroutineScope.cancel()
        }
    }

    protected inner class EMPTY_PROGRESS : IState<T> {
        /**
         * An empty first page goes to EMPTY_DATA, whose restoreViewState hides the progress and
         * shows the empty view before that state becomes current.
         */
        override fun newData(data: List<T>) {
            if (data.isEmpty()) {
                val emptyData = EMPTY_DATA()
                emptyData.restoreViewState()
                currentState = emptyData
            } else {
                // The old list is replaced, not added to, because this is the first page.
                // currentPage resets so the next page counts from fistPage.
                currentState = DATA()
                currentData.clear()
                currentData.addAll(data)
                currentPage = fistPage
                // DATA.restoreViewState shows the new list and hides the empty progress.
                currentState.restoreViewState()
            }
        }

        override fun fail(error: Throwable) {
            // With no data, the state becomes EMPTY_ERROR before the handler runs, so the handler
            // sees that state.
            if (currentData.isEmpty()) {
                currentState = EMPTY_ERROR()
            }
            handleErrorOnEmptyProgress(error)
        }

        /**
         * EMPTY.refresh also uses this method to show the progress before its request starts.
         */
        override fun restoreViewState() {
            viewController.showEmptyProgress(true)
        }

        override fun release() {
            currentState = RELEASED()
            coroutineScope.cancel()
        }
    }

    protected open inner class EMPTY_ERROR : IState<T> {
        /**
         * Goes back to EMPTY_PROGRESS and hides the refresh indicator; unlike EMPTY.refresh, it
         * doesn't call showEmptyProgress.
         */
        override fun refresh() {
            currentState = EMPTY_PROGRESS()
            viewController.showRefreshProgress(false)
            loadPage(fistPage)
        }

        /**
         * Hides only the empty progress; EMPTY_SERVER_ERROR and EMPTY_NO_CONNECTION_ERROR call
         * this and then show their error view.
         */
        override fun restoreViewState() {
            viewController.showEmptyProgress(false)
        }

        override fun release() {
            currentState = RELEASED()
            coroutineScope.cancel()
        }
    }

    protected inner class EMPTY_DATA : IState<T> {
        /**
         * The empty view is hidden and the full-screen progress shown, since the list has no items
         * to keep on screen during the reload.
         */
        override fun refresh() {
            currentState = EMPTY_PROGRESS()
            viewController.showEmptyView(false)
            viewController.showEmptyProgress(true)
            viewController.showRefreshProgress(false)
            loadPage(fistPage)
        }

        override fun restoreViewState() {
            viewController.showEmptyProgress(false)
            viewController.showEmptyView(true)
        }

        override fun release() {
            currentState = RELEASED()
            coroutineScope.cancel()
        }
    }

    protected inner class DATA : IState<T> {
        /**
         * Keeps the list visible and shows the pull-to-refresh indicator; the first page then
         * replaces the list in REFRESH.newData.
         */
        override fun refresh() {
            currentState = REFRESH()
            viewController.showRefreshProgress(true)
            loadPage(fistPage)
        }

        /**
         * PAGE_PROGRESS doesn't override loadNewPage, so scroll events that repeat while a page
         * loads are ignored.
         */
        override fun loadNewPage() {
            currentState = PAGE_PROGRESS()
            viewController.showPageProgress(true)
            loadPage(nextPage)
        }

        override fun restoreViewState() {
            viewController.showData(true, currentData)
            viewController.showEmptyProgress(false)
        }

        override fun release() {
            currentState = RELEASED()
            coroutineScope.cancel()
        }
    }

    protected inner class REFRESH : IState<T> {
        override fun newData(data: List<T>) {
            // An empty first page on refresh clears the old items and shows the empty view.
            if (data.isEmpty()) {
                currentState = EMPTY_DATA()
                currentData.clear()
                viewController.showData(false)
                viewController.showRefreshProgress(false)
                viewController.showEmptyView(true)
            } else {
                // A non-empty reply replaces the list: with 40 items shown and a first page of 20,
                // 20 remain, and currentPage goes back to fistPage.
                currentState = DATA()
                currentData.clear()
                currentData.addAll(data)
                currentPage = fistPage
                viewController.showData(true, currentData)
                viewController.showRefreshProgress(false)
                viewController.showEmptyProgress(false)
            }
        }

        override fun fail(error: Throwable) {
            handleErrorOnRefresh(error)
        }

        /**
         * Redraws during a refresh: the old list with the refresh indicator shown over it.
         */
        override fun restoreViewState() {
            viewController.showData(true, currentData)
            viewController.showRefreshProgress(true)
            viewController.showEmptyProgress(false)
        }

        override fun release() {
            currentState = RELEASED()
            coroutineScope.cancel()
        }
    }

    protected inner class PAGE_PROGRESS : IState<T> {
        /**
         * A refresh during a page load replaces the page request: the new state makes the page
         * result drop when it arrives.
         */
        override fun refresh() {
            currentState = REFRESH()
            viewController.showPageProgress(false)
            viewController.showRefreshProgress(true)
            loadPage(fistPage)
        }

        override fun newData(data: List<T>) {
            // An empty page means the end of the list. ALL_DATA ignores loadNewPage from then on,
            // and only refresh() restarts paging.
            if (data.isEmpty()) {
                currentState = ALL_DATA()
                viewController.showPageProgress(false)
            } else {
                currentState = DATA()
                // Items are appended after the ones already shown. For example, 20 items plus a
                // page of 20 gives 40, and currentPage moves one step.
                currentData.addAll(data)
                currentPage = nextPage
                viewController.showPageProgress(false)
                viewController.showData(true, currentData)
            }
        }

        /**
         * The page progress stays visible, so handleErrorOnPageProgress has to hide it when it
         * leaves this state.
         */
        override fun fail(error: Throwable) {
            handleErrorOnPageProgress(error)
        }

        /**
         * Redraws the list together with the page progress and hides the empty progress.
         */
        override fun restoreViewState() {
            viewController.showData(true, currentData)
            viewController.showPageProgress(true)
            viewController.showEmptyProgress(false)
        }

        override fun release() {
            currentState = RELEASED()
            coroutineScope.cancel()
        }
    }

    protected open inner class ERROR_WHILE_PAGINATION : IState<T> {
        /**
         * Retries from the first page; if it succeeds, the result replaces the list in
         * REFRESH.newData.
         */
        override fun refresh() {
            currentState = REFRESH()
            viewController.showRefreshProgress(true)
            loadPage(fistPage)
        }

        /**
         * The pagination error is hidden before the retry so it doesn't show next to the page
         * progress.
         */
        override fun loadNewPage() {
            currentState = PAGE_PROGRESS()
            viewController.showNoConnectionErrorWhilePagination(false)
            viewController.showPageProgress(true)
            loadPage(nextPage)
        }

        override fun restoreViewState() {
            viewController.showData(true, currentData)
            viewController.showEmptyProgress(false)
        }

        override fun release() {
            currentState = RELEASED()
            coroutineScope.cancel()
        }
    }

    protected inner class ALL_DATA : IState<T> {
        override fun refresh() {
            currentState = REFRESH()
            viewController.showRefreshProgress(true)
            loadPage(fistPage)
        }

        /**
         * Redraws the full list with no page progress, since no further pages are requested from
         * this state.
         */
        override fun restoreViewState() {
            viewController.showData(true, currentData)
            viewController.showEmptyProgress(false)
        }

        override fun release() {
            currentState = RELEASED()
            coroutineScope.cancel()
        }
    }

    /**
     * Calls the parent first so the empty progress is hidden, then shows the full-screen server
     * error.
     */
    protected inner class EMPTY_SERVER_ERROR : EMPTY_ERROR() {
        override fun restoreViewState() {
            super.restoreViewState()
            viewController.showServerError(true)
        }
    }

    protected inner class EMPTY_NO_CONNECTION_ERROR : EMPTY_ERROR() {
        override fun restoreViewState() {
            super.restoreViewState()
            viewController.showNoConnectionError(true)
        }
    }

    /**
     * Redraws the list through the parent, then shows the pagination server error.
     */
    protected inner class SERVER_ERROR_WHILE_PAGINATION : ERROR_WHILE_PAGINATION() {
        override fun restoreViewState() {
            super.restoreViewState()
            viewController.showServerErrorWhilePagination(true)
        }
    }

    protected inner class NO_CONNECTION_ERROR_WHILE_PAGINATION : ERROR_WHILE_PAGINATION() {
        override fun restoreViewState() {
            super.restoreViewState()
            viewController.showNoConnectionErrorWhilePagination(true)
        }
    }

    /**
     * This is the terminal state. Every IState method is a no-op here, so calls after release() do
     * nothing.
     */
    inner class RELEASED : IState<T>

    /**
     * showEmptyProgress and showData are the only required methods; the rest default to no-ops, so
     * a view without, say, a refresh indicator can leave that method out.
     */
    interface IPaginatorViewController<in T> {
        fun showEmptyProgress(show: Boolean)

        fun showEmptyView(show: Boolean) {}

        /**
         * The data parameter defaults to an empty list, so showData(false) hides the list without
         * passing any items.
         */
        fun showData(show: Boolean, data: List<T> = emptyList())

        fun showPageProgress(show: Boolean) {}

        fun showRefreshProgress(show: Boolean) {}

        fun showServerError(show: Boolean) {}

        fun showNoConnectionError(show: Boolean) {}

        fun showServerErrorWhilePagination(show: Boolean) {}

        fun showNoConnectionErrorWhilePagination(show: Boolean) {}
    }

    /**
     * getCurrentState maps the state objects onto these values; the error subclasses have no value
     * of their own.
     */
    enum class PaginatorState {
        EMPTY,
        EMPTY_PROGRESS,
        EMPTY_ERROR,
        EMPTY_DATA,
        DATA,
        ERROR_WHILE_PAGINATION,
        PAGE_PROGRESS,
        ALL_DATA,
        REFRESH,
        RELEASED;
    }

    /**
     * Every method defaults to a no-op, so each state only overrides the transitions that are
     * valid for it.
     */
    interface IState<in T> {
        fun newData(data: List<T>) {}

        fun fail(error: Throwable) {}

        fun restoreViewState() {}

        fun refresh() {}

        fun loadNewPage() {}

        fun release() {}
    }
}
