/*
 * Photo-report body part that links another material through innerMaterialVirtualId, with an
 * optional title and subtitle plus a list of image URLs.
 */
package ru.valvario.material.domain.body.v3

import ru.valvario.material.api.domain.MaterialVirtualId

data class PhotoreportV3Part(
    override val materialVirtualId: MaterialVirtualId,
    val innerMaterialVirtualId: MaterialVirtualId,
    val title: String?,
    val subtitle: String?,
    val imageUrls: List<String>
) : V3MaterialBodyPart
