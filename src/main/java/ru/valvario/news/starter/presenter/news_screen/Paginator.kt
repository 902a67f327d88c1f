/*
 * Holds one mutable list and a current IState object. The public calls go to that object, which
 * replaces currentState, updates the list and the view controller, and starts requests through
 * loadPage. Requests come from requestFactory as RxJava Singles, are kept in one
 * CompositeDisposable, and deliver into newData or fail of the state that made them. Subclasses
 * define the page keys and the three error handlers that choose the next state after a failure.
 * release() disposes every request and leaves the paginator in RELEASED.
 */
package ru.valvario.news.starter.presenter.news_screen

import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable

/**
 * The RxJava paginator of the Dagger-era screens: a state machine over a paged list. Every public
 * call goes to the current IState, and a state ignores any call it does not override.
 */
abstract class Paginator<P, T>(
    val currentData: MutableList<T>,
    private val requestFactory: (P) -> Single<List<T>>,
    protected val viewController: IPaginatorViewController<T>
) {
    /**
     * Every request subscription is added here. release() disposes them all, and a disposed
     * CompositeDisposable also disposes anything added to it later.
     */
    private val disposables = CompositeDisposable()

    /**
     * A list handed in with items starts in DATA, so loadNewPage works at once; an empty list
     * waits in EMPTY until refresh().
     */
    protected var currentState: IState<T> = if (currentData.isEmpty()) EMPTY() else DATA()

    /**
     * Set to fistPage when a first page loads and to getNextPage() after each non-empty later
     * page; the base class's failure paths leave it unchanged.
     */
    abstract var currentPage: P?

    abstract val fistPage: P?

    abstract fun getNextPage(): P?

    abstract fun handleErrorOnRefresh(error: Throwable)

    /**
     * Called from PAGE_PROGRESS.fail while the state is still PAGE_PROGRESS and the page progress
     * is still shown, so the implementation has to hide it and pick the next state.
     */
    abstract fun handleErrorOnPageProgress(error: Throwable)

    /**
     * Called after the empty progress is hidden. The state is already EMPTY_ERROR when the list is
     * empty, and otherwise is still EMPTY_PROGRESS.
     */
    abstract fun handleErrorOnEmptyProgress(error: Throwable)

    fun refresh() = currentState.refresh()

    fun loadNewPage() = currentState.loadNewPage()

    fun release() = currentState.release()

    fun restoreViewState() = currentState.restoreViewState()

    /**
     * Error subclasses match their parent's `is` check, so they report as EMPTY_ERROR or
     * ERROR_WHILE_PAGINATION.
     */
    fun getCurrentState(): PaginatorState =
        when (currentState) {
            is Paginator<*, *>.EMPTY -> PaginatorState.EMPTY
            is Paginator<*, *>.EMPTY_PROGRESS -> PaginatorState.EMPTY_PROGRESS
            is Paginator<*, *>.EMPTY_ERROR -> PaginatorState.EMPTY_ERROR
            is Paginator<*, *>.EMPTY_DATA -> PaginatorState.EMPTY_DATA
            is Paginator<*, *>.DATA -> PaginatorState.DATA
            is Paginator<*, *>.ERROR_WHILE_PAGINATION -> PaginatorState.ERROR_WHILE_PAGINATION
            is Paginator<*, *>.PAGE_PROGRESS -> PaginatorState.PAGE_PROGRESS
            is Paginator<*, *>.ALL_DATA -> PaginatorState.ALL_DATA
            is Paginator<*, *>.REFRESH -> PaginatorState.REFRESH
            is Paginator<*, *>.RELEASED -> PaginatorState.RELEASED
            else -> throw RuntimeException("Unexpected state!")
        }

    /**
     * The result goes to the state that started the request, and only while it is still current;
     * a result that arrives after the state has changed, for example after release, is dropped.
     */
    @Suppress("UNCHECKED_CAST")
    protected fun loadPage(page: P?) {
        // Every transition creates a new state object, so the identity checks in the callbacks
        // fail after any change, even a change to a state of the same kind.
        val requestState = currentState
        disposables.add(
            requestFactory(page as P).subscribe(
                { if (currentState === requestState) currentState.newData(it) },
                { if (currentState === requestState) currentState.fail(it) }
            )
        )
    }

    /**
     * Only refresh and release act here; loadNewPage is ignored until a first page has arrived.
     */
    protected inner class EMPTY : IState<T> {
        override fun refresh() {
            // The state has to change before loadPage, which captures currentState; otherwise the
            // result would be checked against EMPTY and dropped.
            currentState = EMPTY_PROGRESS()
            viewController.showEmptyProgress(true)
            loadPage(fistPage)
        }

        override fun release() {
            currentState = RELEASED()
            disposables.dispose()
        }
    }

    protected inner class EMPTY_PROGRESS : IState<T> {
        /**
         * The first page replaces whatever the list held and resets currentPage; an empty reply
         * moves to EMPTY_DATA and shows the empty view instead.
         */
        override fun newData(data: List<T>) {
            if (data.isNotEmpty()) {
                currentState = DATA()
                currentData.clear()
                currentData.addAll(data)
                currentPage = fistPage
                viewController.showData(true, currentData)
                viewController.showEmptyProgress(false)
            } else {
                currentState = EMPTY_DATA()
                viewController.showEmptyProgress(false)
                viewController.showEmptyView(true)
            }
        }

        /**
         * If the list already holds data, the state stays EMPTY_PROGRESS and the handler chooses
         * where to go.
         */
        override fun fail(error: Throwable) {
            if (currentData.isEmpty()) {
                currentState = EMPTY_ERROR()
            }
            viewController.showEmptyProgress(false)
            handleErrorOnEmptyProgress(error)
        }

        override fun restoreViewState() {
            viewController.showEmptyProgress(true)
        }

        override fun release() {
            currentState = RELEASED()
            disposables.dispose()
        }
    }

    /**
     * Its own restoreViewState is the no-op default; the server and no-connection subclasses below
     * add the error view.
     */
    protected open inner class EMPTY_ERROR : IState<T> {
        override fun refresh() {
            currentState = EMPTY_PROGRESS()
            viewController.showEmptyProgress(true)
            loadPage(fistPage)
        }

        override fun release() {
            currentState = RELEASED()
            disposables.dispose()
        }
    }

    protected inner class EMPTY_DATA : IState<T> {
        override fun refresh() {
            currentState = EMPTY_PROGRESS()
            viewController.showEmptyProgress(true)
            loadPage(fistPage)
        }

        override fun restoreViewState() {
            viewController.showEmptyView(true)
        }

        override fun release() {
            currentState = RELEASED()
            disposables.dispose()
        }
    }

    /**
     * The only steady state with data that can page: loadNewPage asks for getNextPage() while the
     * list stays shown.
     */
    protected inner class DATA : IState<T> {
        override fun refresh() {
            currentState = REFRESH()
            viewController.showRefreshProgress(true)
            loadPage(fistPage)
        }

        override fun loadNewPage() {
            currentState = PAGE_PROGRESS()
            viewController.showPageProgress(true)
            loadPage(getNextPage())
        }

        override fun restoreViewState() {
            viewController.showData(true, currentData)
            viewController.showEmptyProgress(false)
        }

        override fun release() {
            currentState = RELEASED()
            disposables.dispose()
        }
    }

    protected inner class REFRESH : IState<T> {
        /**
         * Both branches hide the refresh progress first. A non-empty reply replaces the list: with
         * 40 items shown and a first page of 20, 20 remain, and paging restarts from fistPage.
         */
        override fun newData(data: List<T>) {
            viewController.showRefreshProgress(false)
            if (data.isNotEmpty()) {
                currentState = DATA()
                currentData.clear()
                currentData.addAll(data)
                currentPage = fistPage
                viewController.showData(true, currentData)
            } else {
                currentState = EMPTY_DATA()
                currentData.clear()
                viewController.showData(false)
                viewController.showEmptyView(true)
            }
        }

        /**
         * The state stays REFRESH with the old list until handleErrorOnRefresh sets another state.
         */
        override fun fail(error: Throwable) {
            viewController.showRefreshProgress(false)
            handleErrorOnRefresh(error)
        }

        override fun restoreViewState() {
            viewController.showData(true, currentData)
            viewController.showRefreshProgress(true)
        }

        override fun release() {
            currentState = RELEASED()
            disposables.dispose()
        }
    }

    protected inner class PAGE_PROGRESS : IState<T> {
        /**
         * A refresh takes over from a pending page load: the new state makes the page result drop
         * when it arrives, and the first page is requested.
         */
        override fun refresh() {
            currentState = REFRESH()
            viewController.showPageProgress(false)
            viewController.showRefreshProgress(true)
            loadPage(fistPage)
        }

        /**
         * A non-empty page is appended, so 20 items and a next page of 20 give 40. An empty page
         * marks the end and moves to ALL_DATA.
         */
        override fun newData(data: List<T>) {
            viewController.showPageProgress(false)
            if (data.isNotEmpty()) {
                currentState = DATA()
                currentData.addAll(data)
                currentPage = getNextPage()
                viewController.showData(true, currentData)
            } else {
                currentState = ALL_DATA()
            }
        }

        /**
         * The page progress stays visible and the state stays PAGE_PROGRESS until the handler
         * acts.
         */
        override fun fail(error: Throwable) {
            handleErrorOnPageProgress(error)
        }

        override fun restoreViewState() {
            viewController.showData(true, currentData)
            viewController.showPageProgress(true)
        }

        override fun release() {
            currentState = RELEASED()
            disposables.dispose()
        }
    }

    /**
     * Both retries hide both pagination error views first, so neither error shows next to a
     * progress indicator.
     */
    protected open inner class ERROR_WHILE_PAGINATION : IState<T> {
        override fun refresh() {
            currentState = REFRESH()
            viewController.showServerErrorWhilePagination(false)
            viewController.showNoConnectionErrorWhilePagination(false)
            viewController.showRefreshProgress(true)
            loadPage(fistPage)
        }

        /**
         * In the base class a failure leaves currentPage unchanged, so getNextPage() names the
         * page that failed.
         */
        override fun loadNewPage() {
            currentState = PAGE_PROGRESS()
            viewController.showServerErrorWhilePagination(false)
            viewController.showNoConnectionErrorWhilePagination(false)
            viewController.showPageProgress(true)
            loadPage(getNextPage())
        }

        override fun restoreViewState() {
            viewController.showData(true, currentData)
        }

        override fun release() {
            currentState = RELEASED()
            disposables.dispose()
        }
    }

    /**
     * The end of the list: loadNewPage is ignored here, and only refresh restarts paging from the
     * first page.
     */
    protected inner class ALL_DATA : IState<T> {
        override fun refresh() {
            currentState = REFRESH()
            viewController.showRefreshProgress(true)
            loadPage(fistPage)
        }

        override fun restoreViewState() {
            viewController.showData(true, currentData)
            viewController.showEmptyProgress(false)
        }

        override fun release() {
            currentState = RELEASED()
            disposables.dispose()
        }
    }

    /**
     * The error subclasses change only which error view restoreViewState shows; their transitions
     * and the PaginatorState reported for them come from the parent.
     */
    protected inner class EMPTY_SERVER_ERROR : EMPTY_ERROR() {
        override fun restoreViewState() {
            viewController.showServerError(true)
        }
    }

    protected inner class EMPTY_NO_CONNECTION_ERROR : EMPTY_ERROR() {
        override fun restoreViewState() {
            viewController.showNoConnectionError(true)
        }
    }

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
     * The terminal state: every call after release() does nothing.
     */
    inner class RELEASED : IState<T>

    /**
     * Only showEmptyProgress and showData must be implemented; the other calls default to doing
     * nothing, so a controller without those views can leave them out.
     */
    interface IPaginatorViewController<in T> {
        fun showEmptyProgress(show: Boolean)

        fun showEmptyView(show: Boolean) {}

        fun showData(show: Boolean, data: List<T> = emptyList())

        fun showPageProgress(show: Boolean) {}

        fun showRefreshProgress(show: Boolean) {}

        fun showServerError(show: Boolean) {}

        fun showNoConnectionError(show: Boolean) {}

        fun showServerErrorWhilePagination(show: Boolean) {}

        fun showNoConnectionErrorWhilePagination(show: Boolean) {}
    }

    /**
     * getCurrentState maps each IState class to one of these values for code outside the
     * paginator.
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

    /**
     * newData and fail are called only from loadPage's callbacks; the other four come from the
     * paginator's public methods.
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
