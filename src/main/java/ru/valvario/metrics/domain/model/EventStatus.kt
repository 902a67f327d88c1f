/*
 * Status of an event: newly created, or part of a send.
 */
package ru.valvario.metrics.domain.model

internal enum class EventStatus {
    Created,
    SendingInProgress
}
