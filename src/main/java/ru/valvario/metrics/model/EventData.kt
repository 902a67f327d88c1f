/*
 * Sealed marker for event payloads. Implementers must be in this module.
 */
package ru.valvario.metrics.model

sealed interface EventData
