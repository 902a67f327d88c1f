@file:JvmName("MaterialV4PartKt")

package ru.valvario.material.domain.body.v4

import ru.valvario.material.api.domain.MaterialItem

/**
 * Maps to MaterialItem with type always empty and timestamps and rbcmetrId always null.
 * requiredRbcService is filled from rbcServiceRequired, not from material.rbcServiceNick.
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
        pictureUrl = material.picture,
        timestamp = null,
        modifiedTimestamp = null,
        requiredRbcService = material.rbcServiceRequired,
        rbcmetrId = null,
    )
