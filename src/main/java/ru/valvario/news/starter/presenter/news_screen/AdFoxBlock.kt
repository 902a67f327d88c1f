/*
 * Article list item carrying an AdfoxUnit for a news id; its view type always reads
 * NewsViewTypes.ADFOX_BLOCK.
 */
package ru.valvario.news.starter.presenter.news_screen

import ru.valvario.news.starter.view.article.nativeview.NewsViewType
import ru.valvario.news.starter.view.article.nativeview.NewsViewTypes
import ru.valvario.remoteconfig.api.model.AdfoxUnit

data class AdFoxBlock(
    override val newsId: String,
    val adFoxUnit: AdfoxUnit
) : NewsViewType {
    override val viewType: Int
        get() = NewsViewTypes.ADFOX_BLOCK.type
}
