/*
 * Item model for a translation entry. Data-class equality and hash cover newsId and bodyPart, so
 * identical parts within one article compare equal.
 */
package ru.valvario.news.starter.view.article.nativeview

import ru.valvario.news.starter.model.news.bodypart.BodyPart

/**
 * Wraps one translation body part so the list adapter renders it with the TRANSLATION view type.
 */
data class TranslationBlock(

    override val newsId: String,
    val bodyPart: BodyPart

) : NewsViewType {

    override val viewType: Int
        get() = NewsViewTypes.TRANSLATION.type

}
