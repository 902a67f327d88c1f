/*
 * Implemented by row data such as BlackFridayBannerViewData, which defaults viewType to its
 * section code.
 */
package ru.valvario.news.starter.view.main_screen.viewdata

/**
 * Every main-screen list row exposes an id and a view type code from MainScreenNewsViewTypes.
 */
interface MainScreenNewsViewType {
    val itemId: String
    val viewType: Int
}
