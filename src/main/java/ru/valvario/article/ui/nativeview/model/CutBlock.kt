/*
 * Carries a cut body part and nullable rbcServiceRequired string as a cut-type entry.
 */
package ru.valvario.article.ui.nativeview.model

import ru.valvario.article.bodypart.CutBodyPart

data class CutBlock constructor(
    override val newsId: String,
    val rbcServiceRequired: String?,
    val bodyPart: CutBodyPart
) : NewsViewType {
    override val viewType get() = NewsViewTypes.CUT_BLOCK.type
}
