/*
 * Wraps a generic body part as an entry of the downloadable-block view type.
 */
package ru.valvario.article.ui.nativeview.model

import ru.valvario.article.api.BodyPart

data class DownloadableBlock constructor(
    override val newsId: String,
    val bodyPart: BodyPart
) : NewsViewType {
    override val viewType get() = NewsViewTypes.DOWNLOADABLE_BLOCK.type
}
