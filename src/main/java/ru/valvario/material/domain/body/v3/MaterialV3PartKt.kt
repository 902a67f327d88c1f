@file:JvmName("MaterialV3PartKt")

package ru.valvario.material.domain.body.v3

import ru.valvario.material.api.domain.MaterialItem

/**
 * Builds a new MaterialItem on each read; authors, zone details and bookmark state are left null
 * because this part carries none of them.
 */
val MaterialV3Part.materialItem: MaterialItem
    get() = MaterialItem(
        id = material.id,
        project = material.project,
        frontUrl = material.frontUrl,
        showInBrowser = material.showInBrowser,
        typeName = material.typeName,
        title = material.title,
        category = material.category,
        authors = null,
        timestamp = material.timestamp,
        modified = material.modified,
        zoneDetails = null,
        isBookmarked = null,
    )
