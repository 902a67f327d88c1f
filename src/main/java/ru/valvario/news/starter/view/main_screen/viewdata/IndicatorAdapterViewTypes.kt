/*
 * Enum giving each indicator entry kind its integer viewType code.
 */
package ru.valvario.news.starter.view.main_screen.viewdata

enum class IndicatorAdapterViewTypes(val type: Int) {
    INDICATOR_TYPE(0),
    INDICATOR_SKELETON(1)
}
