/*
 * Wraps the view model's onPaginationStateChanged as a two-argument function value, forwarding the
 * anchor and status in the same order.
 */
package ru.valvario.articlelist.ui.profeed

import ru.valvario.articlelist.paging.ArticlePaginationAnchor
import ru.valvario.core.utils.pagination.PaginationStatus

internal class ProArticleListScreenViewModelStartPagingClosure2(
    private val viewModel: ProArticleListScreenViewModel,
) : (ArticlePaginationAnchor?, PaginationStatus) -> Unit {

    override fun invoke(
        anchor: ArticlePaginationAnchor?,
        status: PaginationStatus,
    ) {
        // A null anchor is forwarded as is.
        viewModel.onPaginationStateChanged(
            anchor,
            status,
        )
    }
}
