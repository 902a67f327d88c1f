/*
 * Wraps a PaginationDataSource and adds local item removal; loading and the last-page check are
 * delegated, and both paths report through the same onDataChanged.
 */
package ru.valvario.core.utils.pagination

import kotlinx.coroutines.CoroutineScope
import ru.valvario.core.utils.coroutines.lifetimeScope

class MutablePaginationDataSource<Page, Item : Any>(
    initialPage: Page,
    scope: CoroutineScope = lifetimeScope(),
    pageLoader: PageLoader<Page, Item>,
    distincter: (Item) -> Any?,
    onPageLoading: (Page, PaginationStatus) -> Unit = { _, _ -> },
    private val onDataChanged: (List<Item>) -> Unit
) {
    private val dataSource = PaginationDataSource(
        initialPage = initialPage,
        scope = scope,
        pageLoader = pageLoader,
        distincter = distincter,
        onPageLoading = onPageLoading,
        onDataChanged = onDataChanged
    )

    val isLastPageLoaded: Boolean
        get() = dataSource.isLastPageLoaded()

    fun remove(item: Item) {
        // List.minus drops only the first equal element; if none matches, the list is unchanged
        // but onDataChanged still fires.
        dataSource.data = dataSource.data.minus(item)
        onDataChanged(dataSource.data)
    }

    fun loadNext() = this.dataSource.loadNext()
}
