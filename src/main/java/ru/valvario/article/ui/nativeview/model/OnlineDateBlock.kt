/*
 * Pairs a news id with one body part and reports the ONLINE_DATE_BLOCK view type code whenever
 * viewType is read.
 */
package ru.valvario.article.ui.nativeview.model

import ru.valvario.article.api.BodyPart

data class OnlineDateBlock(
        override val newsId: String,
        val bodyPart: BodyPart
) : NewsViewType {
    override val viewType: Int
        get() = NewsViewTypes.ONLINE_DATE_BLOCK.type
}
