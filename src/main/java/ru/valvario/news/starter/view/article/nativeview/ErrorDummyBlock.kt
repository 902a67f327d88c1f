/*
 * Carries only a news id and reports the PAGE_ERROR_DUMMY view type.
 */
package ru.valvario.news.starter.view.article.nativeview

data class ErrorDummyBlock(
    override val newsId: String,
) : NewsViewType {
    override val viewType = NewsViewTypes.PAGE_ERROR_DUMMY.type
}
