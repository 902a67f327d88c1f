/*
 * Models a body part that embeds a link to another material, carrying its id, project, front URL,
 * browser flag, title, optional service fields, picture and category.
 */
package ru.valvario.material.domain.body.v4

import ru.valvario.material.api.domain.MaterialVirtualId

data class MaterialV4Part(
    override val materialVirtualId: MaterialVirtualId,
    val material: Material,
) : V4MaterialBodyPart {
    data class Material(
        val id: String,
        val project: String,
        val frontUrl: String,
        val showInBrowser: Boolean,
        val rbcServiceRequired: String?,
        val rbcServiceNick: String?,
        val title: String,
        val picture: String?,
        val category: Category?,
    )

    /**
     * The materialItem extension passes on only the category name; nick and url are dropped, as is
     * rbcServiceNick from Material.
     */
    data class Category(
        val name: String,
        val nick: String,
        val url: String?,
    )
}
