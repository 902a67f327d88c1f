/*
 * A main-list footer row holding the urgency, importance, subscription and announcement flags plus
 * per-day and per-month prices and currency as strings, typed as FOOTER_SECTION.
 */
package ru.valvario.news.starter.view.main_screen.viewdata

data class FooterViewData(
    override val itemId: String,
    val isUrgent: Boolean,
    val isImportant: Boolean,
    val isUserSubscribedOrTrial: Boolean,
    val hasNewslineAnons: Boolean,
    val priceSubscriptionPerDay: String,
    val priceSubscriptionPerMonth: String,
    val priceCurrency: String,
) : MainScreenNewsViewType {
    override val viewType: Int
        get() = MainScreenNewsViewTypes.FOOTER_SECTION.type
}
