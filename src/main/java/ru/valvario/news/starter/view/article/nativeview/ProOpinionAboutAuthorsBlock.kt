/*
 * Item model for the pro opinion-about-authors entry. Its viewType is always
 * PRO_OPINION_ABOUT_AUTHORS_BLOCK, and data-class equality compares newsId and the typed body
 * part.
 */
package ru.valvario.news.starter.view.article.nativeview

import ru.valvario.news.starter.model.news.ProOpinionAboutAuthorsBodyPart

/**
 * Holds the typed ProOpinionAboutAuthorsBodyPart rather than a plain BodyPart, so its renderer
 * gets that type directly.
 */
public data class ProOpinionAboutAuthorsBlock(
    override val newsId: String,
    public val bodyPart: ProOpinionAboutAuthorsBodyPart
) : NewsViewType {

    override val viewType: Int
        get() = NewsViewTypes.PRO_OPINION_ABOUT_AUTHORS_BLOCK.type
}
