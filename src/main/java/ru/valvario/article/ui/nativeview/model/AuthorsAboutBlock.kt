/*
 * Carries one Authors entry for a news item under the AUTHORS_ABOUT_BLOCK view type.
 */
package ru.valvario.article.ui.nativeview.model

import ru.valvario.article.data.api.model.Authors

data class AuthorsAboutBlock(
    override val newsId: String,
    val author: Authors
) : NewsViewType {
    override val viewType: Int
        get() = NewsViewTypes.AUTHORS_ABOUT_BLOCK.type
}
