/*
 * View model contract: takes starting items with a news type, loads, and exposes TopNewsData.
 */
package ru.valvario.news.starter.view.news_screen

import ru.valvario.news.starter.view.main_screen.viewdata.NewsItemViewData

interface ITopNewsViewModel {
    fun data(): TopNewsData
    fun initData(items: List<NewsItemViewData>, newsType: NewsType)
    fun load()
}
