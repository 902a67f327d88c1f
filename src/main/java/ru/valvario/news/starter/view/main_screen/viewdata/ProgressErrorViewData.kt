/*
 * Progress-or-error section entry with an optional message, tagged with the progress-error view
 * type.
 */
package ru.valvario.news.starter.view.main_screen.viewdata

data class ProgressErrorViewData(
    override val itemId: String,
    val errorMassage : String = ""
) : MainScreenNewsViewType {
    override val viewType: Int
        get() = MainScreenNewsViewTypes.PROGRESS_ERROR_SECTION.type
}
