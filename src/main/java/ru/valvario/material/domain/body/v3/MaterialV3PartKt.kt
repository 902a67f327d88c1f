@file:JvmName("MaterialV3PartKt")

package ru.valvario.material.domain.body.v3

import ru.valvario.material.api.domain.MaterialItem

/**
 * Builds a new MaterialItem on each read; picture, required service and rbcmetr id are left null
 * because this part carries none of them.
 */
val MaterialV3Part.materialItem: MaterialItem
    get() = MaterialItem(
        id = material.id,
        project = material.project,
        frontUrl = material.frontUrl,
        showInBrowser = material.showInBrowser,
        type = material.typeName,
        title = material.title,
        category = material.category,
        pictureUrl = null,
        timestamp = material.timestamp,
        modifiedTimestamp = material.modified,
        requiredRbcService = null,
        rbcmetrId = null,
    )
