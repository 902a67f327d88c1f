/*
 * Same shape as the tech-1 banner, but with view type 13 by default and no callback.
 */
package ru.valvario.articlelist.api.model

data class Tech2BannerViewData(
    override val itemId: String,
    override val itemViewType: Int =
        MainScreenNewsViewTypes.PRO_TECH2_BANNER_SECTION.type,
    val announceId: String,
    val title: String,
    val description: String,
) : MainScreenNewsViewType
