/*
 * Article list item carrying an AdUnit for a news id; its view type always reads
 * NewsViewTypes.ADS_BLOCK.
 */
package ru.valvario.news.starter.presenter.news_screen

import ru.valvario.news.starter.view.article.nativeview.NewsViewType
import ru.valvario.news.starter.view.article.nativeview.NewsViewTypes
import ru.valvario.remoteconfig.api.model.AdUnit

data class AdsBlock(
    override val newsId: String,
    val adUnit: AdUnit
) : NewsViewType {
    override val viewType: Int
        get() = NewsViewTypes.ADS_BLOCK.type
}
