package ru.valvario.material.api.domain

import kotlinx.serialization.Serializable

/**
 * Identifies a material across projects: the same id may exist in two projects.
 */
@Serializable
data class MaterialVirtualId(
    val materialId: String,
    val materialProject: String,
)
