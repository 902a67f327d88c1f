/*
 * Identifies a read material by id and project, with an optional modification time.
 */
package ru.valvario.articlelist.api

import kotlin.time.Instant

data class MaterialReadMark(
    val materialId: String,
    val materialProject: String,
    val materialModified: Instant?,
)
