/*
 * Holds only a news id and reports the PAGE_LOADING_BLOCK view type code.
 */
package ru.valvario.article.ui.nativeview.model

data class PageLoadingBlock(override val newsId: String) : NewsViewType {
    override val viewType: Int
        get() = NewsViewTypes.PAGE_LOADING_BLOCK.type
}
