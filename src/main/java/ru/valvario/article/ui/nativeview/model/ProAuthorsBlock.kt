/*
 * Pairs a news id with a body part; its view type code comes from NewsViewTypes.PRO_AUTHORS.
 */
package ru.valvario.article.ui.nativeview.model

import ru.valvario.article.api.BodyPart

data class ProAuthorsBlock(
        override val newsId: String,
        val bodyPart: BodyPart
) : NewsViewType {
    override val viewType: Int
        get() = NewsViewTypes.PRO_AUTHORS.type
}
