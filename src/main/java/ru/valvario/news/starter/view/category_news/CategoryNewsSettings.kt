/*
 * Shared mutable state in a singleton. It holds a flag that marks a news click from category news
 * and the header color saved with it.
 */
package ru.valvario.news.starter.view.category_news

import androidx.compose.ui.graphics.Color

object CategoryNewsSettings {
    private var isFromCategoryNews: Boolean = false

    var headerColor: Color = Color.White

    fun isFromCategoryNews() = isFromCategoryNews

    fun setFromCategoryNews(isFromCategoryNews: Boolean) {
        this.isFromCategoryNews = isFromCategoryNews
    }
}
