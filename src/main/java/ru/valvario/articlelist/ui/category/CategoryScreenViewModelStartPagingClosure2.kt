/*
 * Adapts a view model's pagination-state handler to a two-argument function, forwarding the
 * anchor, which may be null, and the pagination status unchanged and in the order they arrive.
 */
package ru.valvario.articlelist.ui.category

import ru.valvario.articlelist.paging.ArticlePaginationAnchor
import ru.valvario.core.utils.pagination.PaginationStatus

// Bound reference to CategoryScreenViewModel::onPaginationStateChanged
internal class CategoryScreenViewModelStartPagingClosure2(
    private val receiver: CategoryScreenViewModel,
) : (ArticlePaginationAnchor?, PaginationStatus) -> Unit {
    override fun invoke(anchor: ArticlePaginationAnchor?, status: PaginationStatus) {
        receiver.onPaginationStateChanged(anchor, status)
    }
}
