/*
 * Wraps one BodyPart of a news item as a row that always reports the TRENDS_ANONS view type.
 */
package ru.valvario.article.ui.nativeview.model

import ru.valvario.article.api.BodyPart

data class TrendsAnonsBlock(

    override val newsId: String,
    val bodyPart: BodyPart

) : NewsViewType {

    override val viewType: Int
        get() = NewsViewTypes.TRENDS_ANONS.type

}
