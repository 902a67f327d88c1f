/*
 * Callbacks the recent-news presenter drives: news list, error, category header, subscription
 * state and a skeleton shown while reloading.
 */
package ru.valvario.news.starter.view.recent_news

import ru.valvario.news.starter.database.entities.Category
import ru.valvario.news.starter.view.main_screen.viewdata.NewsItemViewData

interface RecentView {
  fun showNews(news: List<NewsItemViewData>)
  fun showError()
  fun showCategory(category: Category)
  fun updateSubscribed(subscribed: Boolean)
  fun showSkeleton()
}
