/*
 * Accumulates items across page loads: construction launches a load of the initial page, and
 * loadNext launches a load of the stored next page in the given scope. Each load reports status
 * through onPageLoading, appends returned items to data without duplicates, and passes the merged
 * list to onDataChanged.
 */
package ru.valvario.core.utils.pagination

import kotlin.properties.Delegates
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ru.valvario.core.utils.coroutines.lifetimeScope

internal class PaginationDataSource<Page, Item>(
    initialPage: Page,
    private val scope: CoroutineScope = lifetimeScope(),
    private val pageLoader: PageLoader<Page, Item>,
    private val distincter: (item: Item) -> Any?,
    private val onPageLoading: (page: Page, status: PaginationStatus) -> Unit = { _, _ -> },
    private val onDataChanged: (data: List<Item>) -> Unit,
) {
    var currentPage: Page = initialPage
        private set

    // Every assignment reports the new status with currentPage to onPageLoading.
    var currentPageStatus: PaginationStatus by Delegates.observable(
        initialValue = PaginationStatus.Idle(),
        onChange = { _, _, new -> onPageLoading(currentPage, new) }
    )
        private set

    var data: List<Item> = emptyList()
        internal set

    // Becomes null once the loader returns data without a next page, after which loadNext loads
    // nothing.
    private var nextPage: Page? = initialPage

    /**
     * Если последняя страница загружена, то вернет true
     */
    fun isLastPageLoaded(): Boolean {
        return nextPage == null && currentPageStatus.let { status ->
            status is PaginationStatus.Idle && status.exception == null
        }
    }

    fun loadNext() {
        // Skips while a load runs; an Idle status holding an error still allows a retry.
        if (currentPageStatus == PaginationStatus.InProgress) {
            return
        }

        scope.launch {
            nextPage?.let {
                currentPage = it

                load(page = it)
            }
        }
    }

    private suspend fun load(page: Page) {
        currentPageStatus = PaginationStatus.InProgress

        val result = pageLoader.loadPage(page)

        currentPageStatus = PaginationStatus.Idle(result.exception)

        // With no data in the result, nextPage stays unchanged, so the next loadNext requests the
        // same page again.
        result.data?.let { data ->
            this.data = (this.data + data)
                .distinctBy(distincter)

            nextPage = result.nextPage

            onDataChanged(this.data)
        }
    }

    init {
        scope.launch { load(initialPage) }
    }
}
