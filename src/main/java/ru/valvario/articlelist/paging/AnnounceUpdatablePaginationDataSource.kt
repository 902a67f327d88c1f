/*
 * Builds an updatable pagination source for news items by adapting two suspend callbacks into the
 * library's page and update loaders. A page request takes the anchor of the last item already
 * loaded. The update request returns ids to remove and items to replace. Items are keyed by id and
 * ordered by descending timestamp, so timestamps 300, 100 and 200 end up as 300, 200, 100.
 * Loading-status and data changes go straight to the caller's callbacks.
 */
package ru.valvario.articlelist.paging

import kotlinx.coroutines.CoroutineScope
import ru.valvario.articlelist.api.model.Item
import ru.valvario.articlelist.domain.model.NewsFeedModel
import ru.valvario.articlelist.domain.model.NewsFeedUpdateModel
import ru.valvario.core.utils.pagination.PageLoader
import ru.valvario.core.utils.pagination.PageLoadingResult
import ru.valvario.core.utils.pagination.PaginationStatus
import ru.valvario.core.utils.pagination.updateable.UpdatablePaginationDataSource
import ru.valvario.core.utils.pagination.updateable.UpdateLoader
import ru.valvario.core.utils.pagination.updateable.UpdateLoadingResult

fun AnnounceUpdatablePaginationDataSource(
    scope: CoroutineScope,
    pageLoad: suspend (ArticlePaginationAnchor?) -> Result<NewsFeedModel>,
    update: suspend () -> Result<NewsFeedUpdateModel>,
    onDataChanged: (List<Item>) -> Unit,
    onPageLoading: (ArticlePaginationAnchor?, PaginationStatus) -> Unit
): UpdatablePaginationDataSource<ArticlePaginationAnchor?, String, Item> =
    UpdatablePaginationDataSource(
        null,
        scope = scope,
        pageLoader = object : PageLoader<ArticlePaginationAnchor?, Item> {
            override suspend fun loadPage(anchor: ArticlePaginationAnchor?): PageLoadingResult<ArticlePaginationAnchor?, Item> {
                val page = pageLoad(anchor)
                // The next anchor is built from the project and id of the page's last item, so an
                // empty page or a failed load gives a null nextPage.
                val lastItem = page.getOrNull()?.items?.lastOrNull()
                val items = page.getOrNull()?.items

                // On failure, data is null and exception carries the Result's error; on success,
                // exception is null.
                return PageLoadingResult(
                    nextPage = lastItem?.run { ArticlePaginationAnchor(project, id) },
                    data = items,
                    exception = page.exceptionOrNull()
                )
            }
        },
        updateLoader = object : UpdateLoader<String, Item> {
            override suspend fun loadUpdate(): UpdateLoadingResult<String, Item> {
                val update = update()
                val updatedItems = update.getOrNull()
                // A failed update still reports empty removed and updated lists alongside its
                // exception, never null lists.
                return UpdateLoadingResult(
                    removedIds = updatedItems?.deletedItemIds.orEmpty(),
                    updatedItems = updatedItems?.updatedItems.orEmpty(),
                    exception = update.exceptionOrNull()
                )
            }
        },
        distincter = { it.id },
        ordering = { list -> list.sortedByDescending { it.timestamp } },
        onPageLoading = onPageLoading,
        onDataChanged = onDataChanged
    )
