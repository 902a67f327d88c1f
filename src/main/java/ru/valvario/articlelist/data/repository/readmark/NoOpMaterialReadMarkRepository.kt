/*
 * Used when read marks are disabled: marking and clearing do nothing, and every material reports
 * unread. The flow never emits, since nothing holds its mutable side to emit on it.
 */
package ru.valvario.articlelist.data.repository.readmark

import kotlin.time.Instant

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

import ru.valvario.articlelist.api.repository.MaterialReadMarkRepository

class NoOpMaterialReadMarkRepository : MaterialReadMarkRepository {

    override val materialMarkedAsRead: SharedFlow<Unit> =
        MutableSharedFlow<Unit>()

    override fun markAsRead(materialId: String, materialProject: String, materialModified: Instant?) = Unit

    override fun isMaterialRead(materialId: String, materialProject: String, materialModified: Instant?) = false

    override fun clearOldMarks() = Unit
}
