/*
 * Describes a Pro block whose news arrives as a list of lists of item view data, alongside the
 * fields shared through IProNewsGroup.
 */
package ru.valvario.news.starter.view.pro_screen

import ru.valvario.news.starter.model.pro.ProBlockStyle
import ru.valvario.news.starter.model.pro.ProBlockType
import ru.valvario.news.starter.view.main_screen.viewdata.NewsItemViewData

/**
 * Being a data class, its equality and copy cover all six properties, including the nested news
 * lists.
 */
data class HorizontalMiniProNewsGroup(
    override val name: String,
    override val description: String?,
    override val type: ProBlockType,
    override val style: ProBlockStyle,
    override val rbcmetrId: String?,
    val news: List<List<NewsItemViewData>>
) : IProNewsGroup
