/*
 * Groups one pro block's descriptive fields with the news items shown in it.
 */
package ru.valvario.news.starter.view.pro_screen

import ru.valvario.news.starter.model.pro.ProBlockStyle
import ru.valvario.news.starter.model.pro.ProBlockType
import ru.valvario.news.starter.view.main_screen.viewdata.NewsItemViewData

/**
 * As a data class, equals, hashCode and copy cover all six properties, including the news list.
 */
data class HorizontalBigProNewsGroup(
    override val name: String,
    override val description: String?,
    override val type: ProBlockType,
    override val style: ProBlockStyle,
    override val rbcmetrId: String?,
    val news: List<NewsItemViewData>,
) : IProNewsGroup
