/*
 * Supplies the pager with pages of radio announces from the view model's repository, turning each
 * result into a page outcome keyed by item id.
 */
package ru.valvario.articlelist.ui.radio

import ru.valvario.articlelist.api.model.Item
import ru.valvario.core.utils.pagination.PageLoader
import ru.valvario.core.utils.pagination.PageLoadingResult

internal class RadioArticleListScreenViewModelStartPagingClosure3(
    private val viewModel: RadioArticleListScreenViewModel,
) : PageLoader<String?, Item> {
    override suspend fun loadPage(page: String?): PageLoadingResult<String?, Item> {
        val response = viewModel.repository.getRadioAnnounces(
            viewModel.radioStoryNick ?: "",
            page,
        )

        // The last item's id becomes the next page key, and an empty list gives a null key; a
        // failure yields null key and data, with the exception kept.
        return PageLoadingResult(
            nextPage = response.getOrNull()?.items?.lastOrNull()?.id,
            data = response.getOrNull()?.items,
            exception = response.exceptionOrNull(),
        )
    }
}
