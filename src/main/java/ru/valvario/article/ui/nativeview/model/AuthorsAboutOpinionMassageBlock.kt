/*
 * Carries only a news id, with AUTHORS_ABOUT_OPINION_MASSAGE_BLOCK as its view type.
 */
package ru.valvario.article.ui.nativeview.model

data class AuthorsAboutOpinionMassageBlock(override val newsId: String) : NewsViewType {
    override val viewType: Int
        get() = NewsViewTypes.AUTHORS_ABOUT_OPINION_MASSAGE_BLOCK.type
}
