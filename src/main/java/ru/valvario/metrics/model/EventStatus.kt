/*
 * Lists the two states an event can hold: Created and SendingInProgress.
 */
package ru.valvario.metrics.model

enum class EventStatus {

    Created,

    SendingInProgress,
}
