/*
 * Receives either the mapped central news list or the signal that loading failed.
 */
package ru.valvario.news.starter.view.news_screen

import ru.valvario.news.starter.view.main_screen.viewdata.NewsItemViewData

interface ICentralView {
    fun showCentralNews(news: List<NewsItemViewData>)
    fun showError()
}
