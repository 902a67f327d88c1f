/*
 * Drives a paged list through a state machine: the public refresh, loadNewPage, release and
 * restoreViewState calls go to the current state object, which replaces itself with a new state,
 * updates the view controller and starts loads through loadPage. loadPage runs requestFactory in a
 * main-dispatched coroutine and passes the result to newData or fail only if the state that asked
 * for it is still current. currentData is the shared list that every state reads and rewrites, and
 * subclasses supply the page keys and decide how errors are shown. release ends the machine: it
 * cancels the scope and leaves a state that ignores every call.
 */
package ru.valvario.articlelist.paging

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

import ru.valvario.analytics.api.analytics.RbcAnalytics

/**
 * The states clear and append to currentData in place, so the holder of the list sees those
 * changes; its contents at construction pick the starting state.
 */
abstract class Paginator<P, T>(
    val currentData: MutableList<T>,
    private val requestFactory: suspend (P) -> List<T>,
    protected val viewController: IPaginatorViewController<T>,
    protected val rbcAnalytics: RbcAnalytics
) {

    /**
     * A SupervisorJob keeps one failed child from cancelling the scope, so later loads can still
     * launch until release cancels it.
     */
    private val job: CompletableJob = SupervisorJob()
    /**
     * Loads resume on Dispatchers.Main, so newData and fail change currentState and call the view
     * controller on the main thread.
     */
    protected val coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.Main + job)

    /**
     * Every transition creates a new state instance, and loadPage relies on this to tell a stale
     * reply from a current one by identity.
     */
    protected var currentState: IState<T>
    /**
     * Set to fistPage when a first page replaces the data and to nextPage when a page is appended.
     */
    abstract var currentPage: P?
    abstract fun handleErrorOnRefresh(error: Throwable)
    abstract fun handleErrorOnPageProgress(error: Throwable)
    abstract fun handleErrorOnEmptyProgress(error: Throwable)

    /**
     * fistPage is also compared by equals in loadPage to choose the refresh analytics event.
     */
    abstract val fistPage: P
    /**
     * nextPage is read when a page load starts and again when its result is appended, and
     * currentPage takes the value of the second read.
     */
    abstract val nextPage: P

    init {
        // Existing data starts in DATA so pagination can continue at once; otherwise EMPTY ignores
        // loadNewPage and waits for refresh.
        if (currentData.isNullOrEmpty()) {
            currentState = EMPTY()
        } else {
            currentState = DATA()
        }
    }

    /**
     * IState's no-op defaults make an unsupported call do nothing; for example, loadNewPage during
     * REFRESH or PAGE_PROGRESS starts no second request.
     */
    fun refresh() = currentState.refresh()

    fun loadNewPage() = currentState.loadNewPage()

    fun release() = currentState.release()

    fun restoreViewState() = currentState.restoreViewState()
    /**
     * Entered when a page comes back empty; loadNewPage is not overridden, so pagination stops
     * until refresh reloads from fistPage.
     */
    protected inner class ALL_DATA : IState<T> {

        override fun refresh() {
            currentState = REFRESH()
            viewController.showRefreshProgress(true)
            loadPage(fistPage)
        }

        override fun release() {
            currentState = RELEASED()
            coroutineScope.cancel()
        }

        override fun restoreViewState() {
            viewController.showData(true, currentData)
            viewController.showEmptyProgress(false)
        }
    }

    /**
     * The error subclasses have no entries of their own: the is checks match subclasses, so each
     * maps to EMPTY_ERROR or ERROR_WHILE_PAGINATION.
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
        RELEASED
    }

    // Public view of the internal state object
    val currentPaginatorState: PaginatorState
        get() =
            when (currentState) {
                is Paginator<*, *>.EMPTY -> PaginatorState.EMPTY
                is Paginator<*, *>.EMPTY_PROGRESS -> PaginatorState.EMPTY_PROGRESS
                is Paginator<*, *>.EMPTY_ERROR -> PaginatorState.EMPTY_ERROR
                is Paginator<*, *>.EMPTY_DATA -> PaginatorState.EMPTY_DATA
                is Paginator<*, *>.DATA -> PaginatorState.DATA
                is Paginator<*, *>.ERROR_WHILE_PAGINATION -> PaginatorState.ERROR_WHILE_PAGINATION
                is Paginator<*, *>.PAGE_PROGRESS -> PaginatorState.PAGE_PROGRESS
                is Paginator<*, *>.ALL_DATA -> PaginatorState.ALL_DATA
                is Paginator<*, *>.RELEASED -> PaginatorState.RELEASED
                is Paginator<*, *>.REFRESH -> PaginatorState.REFRESH
                else -> throw RuntimeException("Unexpected state!")
            }
    /**
     * Data is shown and more pages may exist; only this state and ERROR_WHILE_PAGINATION can start
     * a page load.
     */
    protected inner class DATA : IState<T> {
        override fun refresh() {
            currentState = REFRESH()
            viewController.showRefreshProgress(true)
            loadPage(fistPage)
        }

        override fun loadNewPage() {
            // Switching to PAGE_PROGRESS before the launch makes repeated loadNewPage calls no-ops
            // until this page settles.
            currentState = PAGE_PROGRESS()
            viewController.showPageProgress(true)
            loadPage(nextPage)
        }

        override fun release() {
            currentState = RELEASED()
            coroutineScope.cancel()
        }

        override fun restoreViewState() {
            viewController.showData(true, currentData)
            viewController.showEmptyProgress(false)
        }
    }
    /**
     * Nothing is shown and no load is running; only refresh leaves this state.
     */
    protected inner class EMPTY : IState<T> {

        override fun refresh() {
            // The new EMPTY_PROGRESS shows the empty-list progress before the request goes out.
            currentState = EMPTY_PROGRESS().also { it.restoreViewState() }
            loadPage(fistPage)
        }

        override fun release() {
            currentState = RELEASED()
            coroutineScope.cancel()
        }
    }
    protected inner class EMPTY_DATA : IState<T> {

        override fun refresh() {
            currentState = EMPTY_PROGRESS()
            viewController.showEmptyView(false)
            viewController.showEmptyProgress(true)
            // Refresh progress is hidden so only the empty-list progress shows while there is no
            // data.
            viewController.showRefreshProgress(false)
            loadPage(fistPage)
        }

        override fun release() {
            currentState = RELEASED()
            coroutineScope.cancel()
        }

        override fun restoreViewState() {
            viewController.showEmptyProgress(false)
            viewController.showEmptyView(true)
        }
    }
    /**
     * Base for first-load failures: it only hides the empty progress, and the subclasses add the
     * specific error view. refresh hides both error views whichever one is up.
     */
    protected open inner class EMPTY_ERROR : IState<T> {

        override fun refresh() {
            currentState = EMPTY_PROGRESS()
            viewController.showNoConnectionError(false)
            viewController.showServerError(false)
            viewController.showEmptyProgress(true)
            viewController.showRefreshProgress(false)
            loadPage(fistPage)
        }

        override fun release() {
            currentState = RELEASED()
            coroutineScope.cancel()
        }

        override fun restoreViewState() {
            viewController.showEmptyProgress(false)
        }
    }
    protected inner class EMPTY_NO_CONNECTION_ERROR : EMPTY_ERROR() {
        override fun restoreViewState() {
            super.restoreViewState()
            viewController.showNoConnectionError(true)
        }
    }

    /**
     * First load in flight with nothing shown; its result replaces currentData.
     */
    protected inner class EMPTY_PROGRESS : IState<T> {

        override fun newData(data: List<T>) {
            // Example: 20 items lead to DATA with exactly those 20 in currentData and currentPage
            // = fistPage; 0 items lead to EMPTY_DATA with the empty view shown.
            if (!data.isNullOrEmpty()) {
                currentState = DATA()
                currentData.clear()
                currentData.addAll(data)
                currentPage = fistPage
                currentState.restoreViewState()
            } else {
                currentState = EMPTY_DATA().also { it.restoreViewState() }
            }
        }

        override fun fail(error: Throwable) {
            // With data already in currentData the state stays EMPTY_PROGRESS; the hook runs in
            // both cases, after any switch.
            if (currentData.isNullOrEmpty()) {
                currentState = EMPTY_ERROR()
            }
            handleErrorOnEmptyProgress(error)
        }

        override fun release() {
            currentState = RELEASED()
            coroutineScope.cancel()
        }

        override fun restoreViewState() {
            viewController.showEmptyProgress(true)
        }
    }
    protected inner class EMPTY_SERVER_ERROR : EMPTY_ERROR() {
        override fun restoreViewState() {
            super.restoreViewState()
            viewController.showServerError(true)
        }
    }
    /**
     * Data stays visible after a failed page load; loadNewPage hides the pagination connection
     * error and retries nextPage.
     */
    protected open inner class ERROR_WHILE_PAGINATION : IState<T> {

        override fun refresh() {
            currentState = REFRESH()
            viewController.showRefreshProgress(true)
            loadPage(fistPage)
        }

        override fun loadNewPage() {
            currentState = PAGE_PROGRESS()
            viewController.showNoConnectionErrorWhilePagination(false)
            viewController.showPageProgress(true)
            loadPage(nextPage)
        }

        override fun release() {
            currentState = RELEASED()
            coroutineScope.cancel()
        }

        override fun restoreViewState() {
            viewController.showData(true, currentData)
            viewController.showEmptyProgress(false)
        }
    }

    protected inner class NO_CONNECTION_ERROR_WHILE_PAGINATION : ERROR_WHILE_PAGINATION() {
        override fun restoreViewState() {
            super.restoreViewState()
            viewController.showNoConnectionErrorWhilePagination(true)
        }
    }

    /**
     * A page request is running; refresh abandons it, and loadPage's identity check then drops its
     * reply.
     */
    protected inner class PAGE_PROGRESS : IState<T> {

        override fun refresh() {
            currentState = REFRESH()
            viewController.showPageProgress(false)
            viewController.showRefreshProgress(true)
            loadPage(fistPage)
        }

        override fun newData(data: List<T>) {
            // Example: with 40 items shown, a 20-item reply gives 60 items, DATA and currentPage =
            // nextPage; an empty reply means no more pages and gives ALL_DATA.
            if (!data.isNullOrEmpty()) {
                currentState = DATA()
                currentData.addAll(data)
                currentPage = nextPage
                viewController.showPageProgress(false)
                viewController.showData(true, currentData)
            } else {
                currentState = ALL_DATA()
                viewController.showPageProgress(false)
            }
        }

        override fun fail(error: Throwable) {
            // The state stays PAGE_PROGRESS, which ignores loadNewPage, so no further page loads
            // unless the hook moves to another state; refresh still works.
            handleErrorOnPageProgress(error)
        }

        override fun release() {
            currentState = RELEASED()
            coroutineScope.cancel()
        }

        override fun restoreViewState() {
            viewController.showData(true, currentData)
            viewController.showPageProgress(true)
            viewController.showEmptyProgress(false)
        }
    }
    /**
     * Reloads from fistPage while old data stays shown; the result replaces currentData instead of
     * being appended.
     */
    protected inner class REFRESH : IState<T> {

        override fun refresh() {
            // This calls IState's no-op default, so a second refresh starts no new request and the
            // first reply still matches its state.
            super.refresh()
        }

        override fun newData(data: List<T>) {
            if (!data.isNullOrEmpty()) {
                currentState = DATA()
                currentData.clear()
                currentData.addAll(data)
                currentPage = fistPage
                viewController.showData(true, currentData)
                viewController.showRefreshProgress(false)
                viewController.showEmptyProgress(false)
            } else {
                // An empty refresh result clears the data and hides the list; showData(false)
                // passes the default empty list.
                currentState = EMPTY_DATA()
                currentData.clear()
                viewController.showData(false)
                viewController.showRefreshProgress(false)
                viewController.showEmptyView(true)
            }
        }

        override fun fail(error: Throwable) {
            // The state stays REFRESH and the old items remain in currentData.
            handleErrorOnRefresh(error)
        }

        override fun release() {
            currentState = RELEASED()
            coroutineScope.cancel()
        }

        override fun restoreViewState() {
            viewController.showData(true, currentData)
            viewController.showRefreshProgress(true)
            viewController.showEmptyProgress(false)
        }
    }
    /**
     * Final state: every IState method keeps its no-op default.
     */
    protected inner class RELEASED : IState<T>
    protected inner class SERVER_ERROR_WHILE_PAGINATION : ERROR_WHILE_PAGINATION() {
        override fun restoreViewState() {
            super.restoreViewState()
            viewController.showServerErrorWhilePagination(true)
        }
    }

    /**
     * Every action defaults to doing nothing, so each state overrides only the transitions it
     * allows.
     */
    protected interface IState<T> {

        fun refresh() = Unit

        fun loadNewPage() = Unit

        fun newData(data: List<T>) = Unit

        fun fail(error: Throwable) = Unit

        fun release() = Unit

        fun restoreViewState() = Unit
    }

    protected fun loadPage(page: P) {
        // Captured before the launch so the reply can be matched to the state that requested it.
        val requestState = currentState
        coroutineScope.launch {
            try {
                // This is inside the try, so a failure while reporting also reaches fail; the
                // event carries the item count from before the load.
                rbcAnalytics.report {
                    when (page) {
                        fistPage -> onPagingRefresh(currentData.size)
                        else -> onPagingLoad(currentData.size)
                    }
                }
                val data = requestFactory(page)
                // The result goes only to the state that started the request; a reply that
                // arrives after the state has changed, for example after a refresh, is dropped.
                if (currentState === requestState) {
                    currentState.newData(data)
                }
            } catch (e: Exception) {
                // Any Exception, including the CancellationException thrown when release() cancels
                // the scope, reaches fail() only if the state that started the request is still
                // current; after release() the state is RELEASED, so nothing happens there.
                if (currentState === requestState) {
                    currentState.fail(e)
                }
                // This runs whatever the current state is, so stale and cancelled requests are
                // reported too.
                rbcAnalytics.reportException(e)
            }
        }
    }

    /**
     * Only showEmptyProgress and showData must be implemented; the other calls default to no-ops.
     */
    interface IPaginatorViewController<T> {
        fun showEmptyProgress(show: Boolean)

        fun showEmptyView(show: Boolean) = Unit

        fun showRefreshProgress(show: Boolean) = Unit

        fun showPageProgress(show: Boolean) = Unit

        fun showNoConnectionError(show: Boolean) = Unit

        fun showNoConnectionErrorWhilePagination(show: Boolean) = Unit

        fun showServerErrorWhilePagination(show: Boolean) = Unit

        fun showServerError(show: Boolean) = Unit

        fun showData(show: Boolean, data: List<T> = emptyList())
    }
}
