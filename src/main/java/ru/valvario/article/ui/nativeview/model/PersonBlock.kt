/*
 * Pairs a news id with a body part and reports the PERSON_BLOCK view type code.
 */
package ru.valvario.article.ui.nativeview.model

import ru.valvario.article.api.BodyPart

data class PersonBlock(override val newsId: String, val bodyPart: BodyPart) : NewsViewType {
    override val viewType: Int
        get() = NewsViewTypes.PERSON_BLOCK.type
}
