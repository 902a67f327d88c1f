package ru.valvario.news.starter.presenter.news_screen

import ru.valvario.remoteconfig.api.models.AdfoxUnit

/**
 * News-screen row holding an AdFox ad unit for one news item.
 */
data class AdFoxBlock(
    override val newsId: String,
    val adFoxUnit: AdfoxUnit
) : NewsViewType {
    override val viewType: Int
        get() = NewsViewTypes.ADFOX_BLOCK.type
}
