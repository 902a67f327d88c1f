/*
 * Carries a news id and a PhotoreportItem instead of a BodyPart, and reports the PHOTOREPORT_BLOCK
 * view type code.
 */
package ru.valvario.article.ui.nativeview.model

import ru.valvario.article.data.api.model.PhotoreportItem

data class PhotoreportBlock(
        override val newsId: String,
        val photoreportItem: PhotoreportItem
) : NewsViewType {
    override val viewType: Int
        get() = NewsViewTypes.PHOTOREPORT_BLOCK.type
}
