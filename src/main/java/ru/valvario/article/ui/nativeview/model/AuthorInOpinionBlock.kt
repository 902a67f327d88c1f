/*
 * Carries one Authors entry for a news item under the AUTHORS_IN_OPINION_BLOCK view type.
 */
package ru.valvario.article.ui.nativeview.model

import ru.valvario.article.data.api.model.Authors

data class AuthorInOpinionBlock(
    override val newsId: String,
    val author: Authors
) : NewsViewType {
    override val viewType: Int
        get() = NewsViewTypes.AUTHORS_IN_OPINION_BLOCK.type
}
