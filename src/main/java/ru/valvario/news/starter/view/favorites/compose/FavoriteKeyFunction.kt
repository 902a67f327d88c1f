/*
 * Supplies LazyColumn item keys by mapping a list position to that favorite's itemId.
 */
package ru.valvario.news.starter.view.favorites.compose

import ru.valvario.news.starter.view.main_screen.viewdata.NewsItemViewData

internal class FavoriteKeyFunction(private val favoritesList: List<NewsItemViewData>) : (Int) -> Any {
    override fun invoke(position: Int): Any = favoritesList[position].itemId
}
