/*
 * Converts a related-material part into a MaterialItem by reading fields from its nested material.
 */
@file:JvmName("RelatedMaterialV3PartKt")

package ru.valvario.material.domain.body.v3

import ru.valvario.material.api.domain.MaterialItem

/**
 * Builds a new MaterialItem on every access, so repeated reads return equal but separate objects.
 */
val RelatedMaterialV3Part.materialItem: MaterialItem
    get() = MaterialItem(
        material.id,
        material.project,
        material.frontUrl,
        material.showInBrowser ?: false,
        "",
        material.title,
        null,
        null,
        null,
        null,
        null,
        null,
    )
