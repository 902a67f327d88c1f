/*
 * Skeleton placeholder for the filter section, carrying only an id and its view type.
 */
package ru.valvario.news.starter.view.main_screen.viewdata

data class SkeletonFilterViewData(
    override val itemId: String,
) : MainScreenNewsViewType {
    override val viewType: Int
        get() = MainScreenNewsViewTypes.SKELETON_FILTER_SECTION.type
}
