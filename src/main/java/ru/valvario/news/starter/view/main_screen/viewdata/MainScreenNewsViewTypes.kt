/*
 * Lists every kind of main-screen row with the integer that MainScreenNewsViewType.viewType
 * carries. The codes run from 1 to 16 with no gaps or repeats, so a new kind would take 17.
 */
package ru.valvario.news.starter.view.main_screen.viewdata

/**
 * Codes need only be unique, since rows are told apart by them.
 */
enum class MainScreenNewsViewTypes(val type: Int) {
    NEWS_ITEM_SECTION(1),
    CURRENCY_LIST_SECTION(2),
    FEED_TITLE_SECTION(3),
    FILTER_BUTTON_SECTION(4),
    SKELETON_FILTER_SECTION(5),
    SKELETON_BASE_HEAD_SECTION(6),
    SKELETON_NEWS_ITEM_SECTION(7),
    PROGRESS_ERROR_SECTION(8),
    PURCHASE_OFFER_SECTION(9),
    CENTRAL_COLUMN_NEWS_SECTION(10),
    PRO_COLUMN_NEWS_SECTION(11),
    PRO_TECH1_BANNER_SECTION(12),
    PRO_TECH2_BANNER_SECTION(13),
    BLACKFRIDAY_BANNER_SECTION(14),
    FOOTER_SECTION(15),
    RATE_APP_SECTION(16),
}
