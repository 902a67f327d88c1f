/*
 * Describes one related-material body part: a nested material summary plus its index among related
 * entries.
 */
package ru.valvario.material.domain.body.v3

import ru.valvario.material.api.domain.MaterialVirtualId

data class RelatedMaterialV3Part(
    override val materialVirtualId: MaterialVirtualId,
    val material: Material,
    val indexInRelated: Int
) : V3MaterialBodyPart {
    /**
     * A null showInBrowser here is turned into false when the part is converted to a MaterialItem.
     */
    data class Material(
        val id: String,
        val title: String,
        val frontUrl: String,
        val project: String,
        val showInBrowser: Boolean?
    )
}
