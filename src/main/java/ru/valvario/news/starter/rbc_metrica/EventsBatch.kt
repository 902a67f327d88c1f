/*
 * Groups event ids into a batch under a random UUID, with a mutable retry counter.
 */
package ru.valvario.news.starter.rbc_metrica

import java.util.UUID

/**
 * retryCounter starts at 1 and is a var, so it can be changed in place.
 */
data class EventsBatch(
    val uuid: String = UUID.randomUUID().toString(),
    var retryCounter: Int = 1,
    val eventIds: List<Int>
)
