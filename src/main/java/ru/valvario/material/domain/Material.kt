/*
 * Declares the read-only fields that every material exposes, whatever its body format, and derives
 * a MaterialVirtualId from the id and project.
 */
package ru.valvario.material.domain

import kotlin.time.Instant

import ru.valvario.material.api.domain.MaterialVirtualId
import ru.valvario.material.domain.body.MaterialBodyPart

sealed interface Material {
    val id: String
    val project: String
    val title: String
    val frontUrl: String
    val showInBrowser: Boolean
    val type: String
    val category: String?
    val pictureUrl: String?
    val timestamp: Instant?
    val modifiedTimestamp: Instant?
    val requiredRbcService: String?
    val rbcmetrId: String?
    val body: List<MaterialBodyPart>
}

/**
 * Built anew on each access from id and project; nothing is cached.
 */
val Material.virtualId: MaterialVirtualId
    get() = MaterialVirtualId(id, project)
