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

/**
 * The id in the "project/id" form the user reactions API takes, e.g. project "news" and id "42"
 * give "news/42".
 */
fun MaterialVirtualId.toSlashedString(): String = "$materialProject/$materialId"
