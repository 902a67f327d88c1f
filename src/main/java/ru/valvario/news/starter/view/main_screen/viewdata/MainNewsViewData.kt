/*
 * Two mappers that wrap a news Item in NewsItemViewData, one typed as the general view type.
 */
package ru.valvario.news.starter.view.main_screen.viewdata

import ru.valvario.news.starter.model.main_page.Item

fun mapToNewsItemViewData(newsData: Item): NewsItemViewData {
    return NewsItemViewData(newsData)
}

fun mapToViewType(newsData: Item): MainScreenNewsViewType {
    return NewsItemViewData(newsData)
}
