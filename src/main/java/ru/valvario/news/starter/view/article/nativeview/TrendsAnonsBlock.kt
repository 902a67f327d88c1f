/*
 * Item model that pairs the article id with a body part. As a data class, its equality and hash
 * cover both fields.
 */
package ru.valvario.news.starter.view.article.nativeview

import ru.valvario.news.starter.model.news.bodypart.BodyPart

/**
 * Wraps a trends-announcement body part; each instance reports the TRENDS_ANONS view type.
 */
data class TrendsAnonsBlock(

    override val newsId: String,
    val bodyPart: BodyPart

) : NewsViewType {

    override val viewType: Int
        get() = NewsViewTypes.TRENDS_ANONS.type

}
