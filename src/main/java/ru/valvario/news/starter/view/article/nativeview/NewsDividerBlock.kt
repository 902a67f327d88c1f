package ru.valvario.news.starter.view.article.nativeview

/**
 * Широетный блок для разделения карточек
 */
data class NewsDividerBlock(override val newsId: String) : NewsViewType {

    /**
     * Fixed divider view type; the newsId ties the divider to the card it separates.
     */
    override val viewType: Int
        get() = NewsViewTypes.NEWS_DIVIDER.type
}
