/*
 * List item wrapping a NewsModel that always reports EXTENDED_NEWS_TYPE to the adapter.
 */
package ru.valvario.news.starter.view.main_screen

import ru.valvario.news.starter.model.news.NewsModel

class ViewTypeNewsModel(val newsModel: NewsModel) : NewsAdapterViewType {
    override val viewType: Int
        get() = NewsAdapterConstants.EXTENDED_NEWS_TYPE
}
