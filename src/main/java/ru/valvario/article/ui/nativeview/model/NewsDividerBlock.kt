/*
 * Divider item that carries only the article id and the divider view type code.
 */
package ru.valvario.article.ui.nativeview.model

data class NewsDividerBlock(
    override val newsId: String,
) : NewsViewType {
    override val viewType: Int
        get() = NewsViewTypes.NEWS_DIVIDER.type
}
