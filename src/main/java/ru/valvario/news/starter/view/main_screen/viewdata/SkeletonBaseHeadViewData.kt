/*
 * Skeleton placeholder for the head section, identified by its id and fixed view type.
 */
package ru.valvario.news.starter.view.main_screen.viewdata

data class SkeletonBaseHeadViewData(
    override val itemId: String,
) : MainScreenNewsViewType {
    override val viewType: Int
        get() = MainScreenNewsViewTypes.SKELETON_BASE_HEAD_SECTION.type
}
