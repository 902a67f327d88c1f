/*
 * A rate-the-app row in the main list that carries only its identifier.
 */
package ru.valvario.news.starter.view.main_screen.viewdata

data class RateAppViewData(
    override val itemId: String
) : MainScreenNewsViewType {
    override val viewType: Int
        get() = MainScreenNewsViewTypes.RATE_APP_SECTION.type
}
