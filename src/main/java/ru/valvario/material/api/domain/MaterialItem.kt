package ru.valvario.material.api.domain

import kotlin.time.Instant

/**
 * A material as the list and material screens know it, before its content is loaded.
 */
data class MaterialItem(
    val id: String,
    val project: String,
    val frontUrl: String,
    val showInBrowser: Boolean,
    val type: String,
    val title: String,
    val category: String?,
    val pictureUrl: String?,
    val timestamp: Instant?,
    val modifiedTimestamp: Instant?,
    val requiredRbcService: String?,
    val rbcmetrId: String?,
)

/**
 * The pair of id and project, the same key a loaded Material has.
 */
val MaterialItem.virtualId: MaterialVirtualId
    get() = MaterialVirtualId(id, project)
