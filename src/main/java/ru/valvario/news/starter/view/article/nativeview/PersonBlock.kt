/*
 * List item that ties a body part to a news id and reports the PERSON_BLOCK view type.
 */
package ru.valvario.news.starter.view.article.nativeview

import ru.valvario.news.starter.model.news.bodypart.BodyPart

data class PersonBlock(override val newsId: String, val bodyPart: BodyPart) : NewsViewType {

    override val viewType: Int
        get() = NewsViewTypes.PERSON_BLOCK.type

}
