/*
 * Stateless placeholder entry whose viewType is always the INDICATOR_SKELETON code, 1.
 */
package ru.valvario.news.starter.view.main_screen.viewdata

object IndicatorSkeleton : IndicatorAdapterViewType {
    override val viewType: Int
        get() = IndicatorAdapterViewTypes.INDICATOR_SKELETON.type
}
