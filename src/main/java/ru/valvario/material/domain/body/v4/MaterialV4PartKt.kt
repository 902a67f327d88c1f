@file:JvmName("MaterialV4PartKt")

package ru.valvario.material.domain.body.v4

import ru.valvario.material.api.domain.MaterialItem

/**
 * Maps to MaterialItem with type always empty and thumbnail, material and textCounter always null.
 * rbcServiceNick is filled from rbcServiceRequired, not from material.rbcServiceNick.
 */
val MaterialV4Part.materialItem: MaterialItem
    get() = MaterialItem(
        id = material.id,
        project = material.project,
        frontUrl = material.frontUrl,
        showInBrowser = material.showInBrowser,
        type = "",
        title = material.title,
        category = material.category?.name,
        picture = material.picture,
        rbcServiceThumbnail = null,
        material = null,
        rbcServiceNick = material.rbcServiceRequired,
        textCounter = null,
    )
