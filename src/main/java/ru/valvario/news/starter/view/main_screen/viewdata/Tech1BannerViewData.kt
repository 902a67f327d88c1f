/*
 * Holds the announce id and text for a banner item whose viewType defaults to
 * PRO_TECH1_BANNER_SECTION.
 */
package ru.valvario.news.starter.view.main_screen.viewdata

data class Tech1BannerViewData(
    override val itemId: String,
    override val viewType: Int = MainScreenNewsViewTypes.PRO_TECH1_BANNER_SECTION.type,
    val announceId: String,
    val title: String,
    val description: String,
) : MainScreenNewsViewType
