/*
 * List item that carries only an id and reports the skeleton news section view type.
 */
package ru.valvario.news.starter.view.main_screen.viewdata

data class SkeletonNewsItemViewData(
    override val itemId: String
) : MainScreenNewsViewType {

    override val viewType: Int
        get() = MainScreenNewsViewTypes.SKELETON_NEWS_ITEM_SECTION.type
}
