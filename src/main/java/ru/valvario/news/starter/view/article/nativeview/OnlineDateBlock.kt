/*
 * List item that ties a body part to a news id and reports the ONLINE_DATE_BLOCK view type.
 */
package ru.valvario.news.starter.view.article.nativeview

import ru.valvario.news.starter.model.news.bodypart.BodyPart

data class OnlineDateBlock(override val newsId: String, val bodyPart: BodyPart) : NewsViewType {

    override val viewType: Int
        get() = NewsViewTypes.ONLINE_DATE_BLOCK.type

}
