/*
 * Has the same shape as SubheaderBlock but reports SUBHEADER_PRO_BLOCK, so the list can tell the
 * two apart.
 */
package ru.valvario.article.ui.nativeview.model

import ru.valvario.article.api.BodyPart

data class SubheaderProBlock(
    override val newsId: String,
    val bodyPart: BodyPart
) : NewsViewType {
    override val viewType: Int
        get() = NewsViewTypes.SUBHEADER_PRO_BLOCK.type
}
