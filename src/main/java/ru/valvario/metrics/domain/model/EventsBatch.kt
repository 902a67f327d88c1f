/*
 * A serializable set of event ids with a random UUID string and a retry counter starting at 1.
 */
package ru.valvario.metrics.domain.model

import kotlin.uuid.Uuid
import kotlinx.serialization.Serializable

@Serializable
internal data class EventsBatch(
    val uuid: String = Uuid.random().toString(),
    var retryCounter: Int = 1,
    val eventIds: List<Int>
)
