/*
 * Like the central column but tagged pro-column; its id is the items' hash, fixed at construction.
 */
package ru.valvario.news.starter.view.main_screen.viewdata

data class ProColumnViewData(override val items: List<MainScreenNewsViewType>): ColumnViewData(items) {
    override val viewType: Int
        get() = MainScreenNewsViewTypes.PRO_COLUMN_NEWS_SECTION.type

    override val itemId: String = hashCode().toString()
}
