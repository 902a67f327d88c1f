/*
 * List item with no content beyond its news id, reported as PAGE_LOADING_BLOCK.
 */
package ru.valvario.news.starter.view.article.nativeview

data class PageLoadingBlock(override val newsId: String) : NewsViewType {

    override val viewType: Int
        get() = NewsViewTypes.PAGE_LOADING_BLOCK.type

}
