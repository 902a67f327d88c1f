/*
 * Function object that returns the articleId string of a FavoriteNews item.
 */
package ru.valvario.articlelist.ui.favorites

import ru.valvario.articlelist.domain.model.FavoriteNews

/**
 * Возвращает `articleId` для [FavoriteNews].
 */
internal object FavoriteListScreenViewModelStartPagingClosure4 : (FavoriteNews) -> String {
  override fun invoke(news: FavoriteNews): String = news.articleId
}
