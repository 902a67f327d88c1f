/*
 * Groups event ids under a random uuid, with a mutable retry counter starting at one.
 */
package ru.valvario.metrics.model

import java.util.UUID

data class EventsBatch(
    val uuid: String = UUID.randomUUID().toString(),
    var retryCounter: Int = 1,
    val eventIds: List<Int>
)
