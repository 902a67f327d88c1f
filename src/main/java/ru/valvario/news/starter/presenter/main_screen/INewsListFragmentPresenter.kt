/*
 * Declares the presenter contract for the news list screen: binding and unbinding a view, loading
 * pages, recent and unread news, and a selected-category set that can be added to, removed from,
 * cleared and saved.
 */
package ru.valvario.news.starter.presenter.main_screen

import ru.valvario.news.starter.model.main_page.CategoryItem
import ru.valvario.news.starter.model.main_page.Item
import ru.valvario.news.starter.view.main_screen.INewsListFragmentView

interface INewsListFragmentPresenter {
    fun hasUnreadNews(): Boolean
    fun getRecentNews(): List<Item>?
    fun bindView(
        newsListFragmentView: INewsListFragmentView,
        refreshFeed: Boolean?
    )

    fun resetRecentIndicator(isTimer: Boolean)

    fun refreshCategories()

    fun unbindView()
    /**
     * resetNews defaults to false; the feed-state listener calls this with true.
     */
    fun loadPage(resetNews: Boolean = false)

    val categoryItems: List<CategoryItem>
    val selectedCategory: List<CategoryItem>
    fun addSelectedCategory(category: CategoryItem)
    fun removeSelectedCategory(category: CategoryItem)
    fun clearSelectedCategories()
    fun saveSelectedCategory()
}
