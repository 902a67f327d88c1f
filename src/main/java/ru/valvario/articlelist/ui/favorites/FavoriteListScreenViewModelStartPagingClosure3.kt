/*
 * Loads one page of favorite news through the view model's repository, passing the current anchor
 * converted by toApiAnchor, or null for the first page.
 */
package ru.valvario.articlelist.ui.favorites

import ru.valvario.articlelist.domain.model.FavoriteNews
import ru.valvario.articlelist.paging.ArticlePaginationAnchor
import ru.valvario.core.utils.pagination.PageLoader
import ru.valvario.core.utils.pagination.PageLoadingResult

/**
 * PageLoader для навигации по избранным статьям.
 *
 * Якорем следующей страницы служит последняя загруженная статья.
 */
internal class FavoriteListScreenViewModelStartPagingClosure3(
  private val viewModel: FavoriteListScreenViewModel
) : PageLoader<ArticlePaginationAnchor?, FavoriteNews> {

  override suspend fun loadPage(
    anchor: ArticlePaginationAnchor?
  ): PageLoadingResult<ArticlePaginationAnchor?, FavoriteNews> {
    val result = viewModel.articleListRepository.getFavoritesNews(anchor?.toApiAnchor())
    val news = result.getOrNull()
    // The next anchor comes from the project and articleId of the page's last item; it is null
    // when the page is empty or the load fails, and any exception is passed along.
    return PageLoadingResult(
      news?.lastOrNull()?.run { ArticlePaginationAnchor(project, articleId) },
      news,
      result.exceptionOrNull()
    )
  }
}
