package ru.valvario.news.starter.view.tv

enum class HorizontalSection {
    /**
     * Identifies which horizontal video section a row belongs to.
     */
    POPULAR, LAST, OTHER, TV_CATEGORY, ALL
}
