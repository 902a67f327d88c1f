/*
 * Item model whose viewType is always RELATED_TITLE_BLOCK; its equality depends on newsId alone.
 */
package ru.valvario.news.starter.view.article.nativeview

/**
 * Heading row placed before related news; carries only the article id.
 */
data class RelatedTitleBlock(
    override val newsId: String
) : NewsViewType {
    override val viewType: Int
        get() = NewsViewTypes.RELATED_TITLE_BLOCK.type
}
