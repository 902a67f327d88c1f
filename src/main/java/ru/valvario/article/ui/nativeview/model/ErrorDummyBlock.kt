/*
 * Carries only a news id, shown with the page-error dummy type.
 */
package ru.valvario.article.ui.nativeview.model

data class ErrorDummyBlock constructor(
    override val newsId: String
) : NewsViewType {
    override val viewType get() = NewsViewTypes.PAGE_ERROR_DUMMY.type
}
