/*
 * Stores read state for materials, keyed by id, project and an optional modified time; it exposes
 * a Unit shared flow for mark events and a call that clears old marks.
 */
package ru.valvario.articlelist.api.repository

import kotlin.time.Instant
import kotlinx.coroutines.flow.SharedFlow

interface MaterialReadMarkRepository {

    val materialMarkedAsRead: SharedFlow<Unit>

    fun isMaterialRead(
        materialId: String,
        materialProject: String,
        materialModified: Instant?
    ): Boolean

    fun markAsRead(
        materialId: String,
        materialProject: String,
        materialModified: Instant?
    )

    fun clearOldMarks()

}
