/*
 * Item model for a pro material entry. It carries the body part plus the category nick and
 * material type strings, and its viewType is always PRO_MATERIAL.
 */
package ru.valvario.news.starter.view.article.nativeview

import ru.valvario.news.starter.model.news.bodypart.BodyPart

/**
 * Data class, so equality and hashCode cover newsId, bodyPart, categoryNick and materialType; any
 * change to one makes a different item.
 */
public data class ProMaterialBlock(
    override val newsId: String,
    public val bodyPart: BodyPart,
    val categoryNick: String,
    val materialType: String
) : NewsViewType {

    override val viewType: Int
        get() = NewsViewTypes.PRO_MATERIAL.type
}
