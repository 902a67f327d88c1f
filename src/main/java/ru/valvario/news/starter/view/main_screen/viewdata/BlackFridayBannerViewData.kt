package ru.valvario.news.starter.view.main_screen.viewdata

/**
 * The view type defaults to the Black Friday banner section; announceId is kept separate from itemId.
 */
data class BlackFridayBannerViewData(
    override val itemId: String,
    override val viewType: Int = MainScreenNewsViewTypes.BLACKFRIDAY_BANNER_SECTION.type,
    val announceId: String,
    val title: String,
    val description: String,
    val imageResId: Int,
    val onAction: () -> Unit
) : MainScreenNewsViewType
