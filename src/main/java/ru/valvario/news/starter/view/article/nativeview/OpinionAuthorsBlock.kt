/*
 * List item that holds an OpinionAuthorsBodyPart, not a general body part, and reports the
 * OPINION_AUTHORS view type.
 */
package ru.valvario.news.starter.view.article.nativeview

import ru.valvario.news.starter.model.news.bodypart.OpinionAuthorsBodyPart

data class OpinionAuthorsBlock(override val newsId: String, val bodyPart: OpinionAuthorsBodyPart) : NewsViewType {

    override val viewType: Int
        get() = NewsViewTypes.OPINION_AUTHORS.type

}
