/*
 * Holds one Black Friday banner row with view type 14 by default. Its equality also compares the
 * onAction lambda by reference.
 */
package ru.valvario.articlelist.api.model

data class BlackFridayBannerViewData(
    override val itemId: String,
    override val itemViewType: Int =
        MainScreenNewsViewTypes.BLACKFRIDAY_BANNER_SECTION.type,
    val announceId: String,
    val title: String,
    val description: String,
    val imageResId: Int,
    val onAction: () -> Unit
) : MainScreenNewsViewType
